/*
 * Dagger factory that asks RegisterModule for a new error Resolution on every get(). A null result
 * makes it throw NullPointerException.
 */
package ru.jalsatro.candy.core.di.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class RegisterModule_ProvideResolutionFactory
    implements Factory<Resolution> {
  private final RegisterModule module;

  public RegisterModule_ProvideResolutionFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    return Preconditions.checkNotNull(
        module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; no Resolution is built until get() is called.
   */
  public static Factory<Resolution> create(RegisterModule module) {
    return new RegisterModule_ProvideResolutionFactory(module);
  }
}
