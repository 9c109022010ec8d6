/*
 * Dagger Factory for the Resolution binding; each get() asks ProductModule for a new
 * BaseUiResolutionImpl and rejects null. Unlike the other ProductModule factories, it has no
 * static proxy method.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class ProductModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final ProductModule module;

  public ProductModule_ProvideResolutionFactory(ProductModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    return Preconditions.checkNotNull(
        module.provideResolution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(ProductModule module) {
    return new ProductModule_ProvideResolutionFactory(module);
  }
}
