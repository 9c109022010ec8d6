/*
 * Dagger factory for AuthPresenter. Each get builds a new presenter from the current view, auth
 * service and API providers, then runs the member injector on it before returning it. No instance
 * is cached here.
 */
package ru.jalsatro.candy.ui.fragments.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.auth.IAuthService;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final MembersInjector<AuthPresenter> authPresenterMembersInjector;

  private final Provider<IAuthContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<CandyApi> candyApiProvider;

  public AuthPresenter_Factory(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<IAuthContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<CandyApi> candyApiProvider) {
    this.authPresenterMembersInjector = authPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.candyApiProvider = candyApiProvider;
  }

  @Override
  public AuthPresenter get() {
    // Constructor injection comes first and member injection second, so injected members are in
    // place only after the constructor has finished.
    return MembersInjectors.injectMembers(
        authPresenterMembersInjector,
        new AuthPresenter(viewProvider.get(), authServiceProvider.get(), candyApiProvider.get()));
  }

  /**
   * Static entry point through which generated components obtain the factory.
   */
  public static Factory<AuthPresenter> create(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<IAuthContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<CandyApi> candyApiProvider) {
    return new AuthPresenter_Factory(
        authPresenterMembersInjector, viewProvider, authServiceProvider, candyApiProvider);
  }
}
