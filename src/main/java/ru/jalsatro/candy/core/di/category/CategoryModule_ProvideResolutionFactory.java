/*
 * Creates the error resolution for the category module on each call, wrapping the module's stored
 * view.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CategoryModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final CategoryModule module;

  public CategoryModule_ProvideResolutionFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    // Needs no providers because the module builds the resolution only from its own view, and a
    // null result throws.
    return Preconditions.checkNotNull(
        module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(CategoryModule module) {
    return new CategoryModule_ProvideResolutionFactory(module);
  }
}
