/*
 * Dagger factory that builds the registration presenter on demand. It pulls an IAuthService from
 * its provider and passes it to RegisterModule.provideRegisterPresenter, which adds the view the
 * module holds. The constructor and create only store the module and provider, so nothing is
 * resolved until get() runs.
 */
package ru.jalsatro.candy.core.di.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.fragments.register.IRegisterContract;

public final class RegisterModule_ProvideRegisterPresenterFactory
    implements Factory<IRegisterContract.Presenter> {
  private final RegisterModule module;

  private final Provider<IAuthService> serviceProvider;

  public RegisterModule_ProvideRegisterPresenterFactory(
      RegisterModule module, Provider<IAuthService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IRegisterContract.Presenter get() {
    // The auth service is fetched on every call; a null presenter throws NullPointerException with
    // the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegisterContract.Presenter> create(
      RegisterModule module, Provider<IAuthService> serviceProvider) {
    return new RegisterModule_ProvideRegisterPresenterFactory(module, serviceProvider);
  }

  /**
   * Calls the module directly with an already-resolved service, skipping both the provider and the
   * null check.
   */
  public static IRegisterContract.Presenter proxyProvideRegisterPresenter(
      RegisterModule instance, IAuthService authService) {
    return instance.provideRegisterPresenter(authService);
  }
}
