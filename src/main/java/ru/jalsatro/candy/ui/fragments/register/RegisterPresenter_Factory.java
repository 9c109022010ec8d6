/*
 * Builds RegisterPresenter for Dagger. Each get call makes a new presenter from the current view
 * and auth service providers, then runs the members injector on it before returning it. create is
 * a static wrapper around the constructor.
 */
package ru.jalsatro.candy.ui.fragments.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<IRegisterContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<IRegisterContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The members injector runs on the finished instance, so it can set only fields and methods,
    // not constructor arguments.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(viewProvider.get(), authServiceProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<IRegisterContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider) {
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector, viewProvider, authServiceProvider);
  }
}
