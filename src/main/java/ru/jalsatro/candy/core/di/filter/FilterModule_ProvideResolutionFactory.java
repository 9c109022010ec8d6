/*
 * Returns the Resolution built by FilterModule.provideResolution, rejecting null with a
 * NullPointerException.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class FilterModule_ProvideResolutionFactory implements Factory<Resolution> {

  private final FilterModule module;

  public FilterModule_ProvideResolutionFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    // That binding has no scope, so each get() produces a new wrapper around the module's view.
    return Preconditions.checkNotNull(module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(FilterModule module) {
    return new FilterModule_ProvideResolutionFactory(module);
  }
}
