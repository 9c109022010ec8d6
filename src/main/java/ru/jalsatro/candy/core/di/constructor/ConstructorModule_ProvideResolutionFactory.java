/*
 * Wraps ConstructorModule.provideResolution as a factory for the screen's Resolution.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class ConstructorModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final ConstructorModule module;

  public ConstructorModule_ProvideResolutionFactory(ConstructorModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    // Every call yields a new BaseUiResolutionImpl around the module's view. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(ConstructorModule module) {
    return new ConstructorModule_ProvideResolutionFactory(module);
  }
}
