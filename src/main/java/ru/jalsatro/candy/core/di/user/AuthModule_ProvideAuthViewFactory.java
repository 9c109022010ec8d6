/*
 * Factory that returns the module's stored auth view on each get(), failing with an exception if
 * that view is null.
 */
package ru.jalsatro.candy.core.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.auth.IAuthContract;

public final class AuthModule_ProvideAuthViewFactory implements Factory<IAuthContract.View> {
  private final AuthModule module;

  public AuthModule_ProvideAuthViewFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public IAuthContract.View get() {
    // A null view passed to the AuthModule constructor surfaces here, not when the module is
    // built.
    return Preconditions.checkNotNull(
        module.provideAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthContract.View> create(AuthModule module) {
    return new AuthModule_ProvideAuthViewFactory(module);
  }

  /** Proxies {@link AuthModule#provideAuthView()}. */
  public static IAuthContract.View proxyProvideAuthView(AuthModule instance) {
    return instance.provideAuthView();
  }
}
