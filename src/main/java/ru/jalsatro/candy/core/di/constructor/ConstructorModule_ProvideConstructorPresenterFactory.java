/*
 * Produces the constructor-screen presenter. Each time get() is called, it resolves the auth and
 * product services from their providers and delegates to ConstructorModule, which builds a new
 * ContructorPresenter on every call.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.fragments.constructor.IConstructorContract;

public final class ConstructorModule_ProvideConstructorPresenterFactory implements Factory<IConstructorContract.Presenter> {
  private final ConstructorModule module;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  public ConstructorModule_ProvideConstructorPresenterFactory(ConstructorModule module,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public IConstructorContract.Presenter get() {
    // The auth service is resolved before the product service. Resolving the product service may
    // in turn build the whole product repository chain. A null from the module throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideConstructorPresenter(authServiceProvider.get(), productServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConstructorContract.Presenter> create(ConstructorModule module,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    return new ConstructorModule_ProvideConstructorPresenterFactory(module, authServiceProvider, productServiceProvider);
  }

  /**
   * Calls the module directly with already-resolved services and skips the null check.
   */
  public static IConstructorContract.Presenter proxyProvideConstructorPresenter(ConstructorModule instance,
      IAuthService authService, IProductService productService) {
    return instance.provideConstructorPresenter(authService, productService);
  }
}
