/*
 * Dagger Factory for the product presenter. get() resolves the auth service and the product
 * service from their providers and hands them to ProductModule.provideProductPresenter, which
 * pairs them with the module's stored view. create() assembles the factory from the module and
 * providers, and the static proxy calls the module method with services that are already built.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.fragments.product.IProductContract;

public final class ProductModule_ProvideProductPresenterFactory
    implements Factory<IProductContract.Presenter> {
  private final ProductModule module;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IProductService> productServiceProvider;

  public ProductModule_ProvideProductPresenterFactory(
      ProductModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IProductService> productServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public IProductContract.Presenter get() {
    // Resolves the auth service first, then the product service; a null presenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductPresenter(serviceProvider.get(), productServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductContract.Presenter> create(
      ProductModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IProductService> productServiceProvider) {
    return new ProductModule_ProvideProductPresenterFactory(
        module, serviceProvider, productServiceProvider);
  }

  /**
   * Proxies {@link ProductModule#provideProductPresenter(IAuthService, IProductService)}.
   */
  public static IProductContract.Presenter proxyProvideProductPresenter(
      ProductModule instance, IAuthService service, IProductService productService) {
    // Bypasses the providers and the null check, but the presenter still receives the module's
    // stored view.
    return instance.provideProductPresenter(service, productService);
  }
}
