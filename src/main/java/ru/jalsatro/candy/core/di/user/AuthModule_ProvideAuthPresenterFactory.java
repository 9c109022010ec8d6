/*
 * Factory that builds an auth presenter on each get() call by pulling a service and an API from
 * their providers and passing them to AuthModule.provideAuthPresenter; a null result is rejected
 * with an exception. The factory itself does not cache, and the module creates a new presenter per
 * call.
 */
package ru.jalsatro.candy.core.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.fragments.auth.IAuthContract;

public final class AuthModule_ProvideAuthPresenterFactory
    implements Factory<IAuthContract.Presenter> {
  private final AuthModule module;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<CandyApi> candyApiProvider;

  public AuthModule_ProvideAuthPresenterFactory(
      AuthModule module,
      Provider<IAuthService> serviceProvider,
      Provider<CandyApi> candyApiProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.candyApiProvider = candyApiProvider;
  }

  @Override
  public IAuthContract.Presenter get() {
    // Both providers are read on every call, so the presenter gets whatever those providers return
    // at that moment.
    return Preconditions.checkNotNull(
        module.provideAuthPresenter(serviceProvider.get(), candyApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthContract.Presenter> create(
      AuthModule module,
      Provider<IAuthService> serviceProvider,
      Provider<CandyApi> candyApiProvider) {
    return new AuthModule_ProvideAuthPresenterFactory(
        module, serviceProvider, candyApiProvider);
  }

  /** Proxies {@link AuthModule#provideAuthPresenter(IAuthService, CandyApi)}. */
  public static IAuthContract.Presenter proxyProvideAuthPresenter(
      AuthModule instance, IAuthService service, CandyApi api) {
    return instance.provideAuthPresenter(service, api);
  }
}
