/*
 * Factory that asks AuthModule for a Resolution on every get() call and rejects a null result.
 */
package ru.jalsatro.candy.core.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class AuthModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final AuthModule module;

  public AuthModule_ProvideResolutionFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    return Preconditions.checkNotNull(
        module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached; each get() on the returned factory creates a fresh resolution.
   */
  public static Factory<Resolution> create(AuthModule module) {
    return new AuthModule_ProvideResolutionFactory(module);
  }
}
