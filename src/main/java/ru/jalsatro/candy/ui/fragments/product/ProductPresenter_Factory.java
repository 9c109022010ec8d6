/*
 * Builds ProductPresenter instances for the dependency graph. get() creates a new presenter each
 * time from the view, auth and product providers, then passes it through the members injector,
 * which returns the same instance. The static create method builds the factory with the same
 * arguments as the constructor.
 */
package ru.jalsatro.candy.ui.fragments.product;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> productPresenterMembersInjector;

  private final Provider<IProductContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  public ProductPresenter_Factory(
      MembersInjector<ProductPresenter> productPresenterMembersInjector,
      Provider<IProductContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    this.productPresenterMembersInjector = productPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductPresenter get() {
    // Each call makes a new presenter and pulls fresh values from all three providers. The members
    // injector runs only after the constructor.
    return MembersInjectors.injectMembers(
        productPresenterMembersInjector,
        new ProductPresenter(
            viewProvider.get(), authServiceProvider.get(), productServiceProvider.get()));
  }

  /**
   * Arguments go to the constructor unchanged and in the same order.
   */
  public static Factory<ProductPresenter> create(
      MembersInjector<ProductPresenter> productPresenterMembersInjector,
      Provider<IProductContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    return new ProductPresenter_Factory(
        productPresenterMembersInjector,
        viewProvider,
        authServiceProvider,
        productServiceProvider);
  }
}
