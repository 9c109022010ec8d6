/*
 * Produces the category presenter by reading the auth service and the product service from their
 * providers and handing them to the module method, which adds the module's view. create wires a
 * factory from a module and the two providers. The static proxy calls the module method directly
 * with arguments already resolved.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.fragments.category.ICategoryContract;

public final class CategoryModule_ProvideCategoryPresenterFactory
    implements Factory<ICategoryContract.Presenter> {
  private final CategoryModule module;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IProductService> productServiceProvider;

  public CategoryModule_ProvideCategoryPresenterFactory(
      CategoryModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IProductService> productServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ICategoryContract.Presenter get() {
    // Auth is resolved before the product service on each call, and a new presenter is built every
    // time. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryPresenter(serviceProvider.get(), productServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryContract.Presenter> create(
      CategoryModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IProductService> productServiceProvider) {
    return new CategoryModule_ProvideCategoryPresenterFactory(
        module, serviceProvider, productServiceProvider);
  }

  /** Proxies {@link CategoryModule#provideCategoryPresenter(IAuthService, IProductService)}. */
  public static ICategoryContract.Presenter proxyProvideCategoryPresenter(
      CategoryModule instance, IAuthService service, IProductService productService) {
    // Bypasses the null check done in get, so a null presenter is returned as is.
    return instance.provideCategoryPresenter(service, productService);
  }
}
