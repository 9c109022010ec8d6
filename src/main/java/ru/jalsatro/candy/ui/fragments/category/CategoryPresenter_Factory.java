/*
 * Creates CategoryPresenter instances for Dagger. Each get() builds a new presenter from the
 * current values of the view, auth service and product service providers, then runs it through the
 * members injector and returns it. create is the static entry that wraps the four dependencies in
 * a new factory.
 */
package ru.jalsatro.candy.ui.fragments.category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter or its base classes.
   */
  private final MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

  private final Provider<ICategoryContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<ICategoryContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    this.categoryPresenterMembersInjector = categoryPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Constructor arguments are resolved first, and member injection then runs on the finished
    // object, so injected members are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        categoryPresenterMembersInjector,
        new CategoryPresenter(
            viewProvider.get(), authServiceProvider.get(), productServiceProvider.get()));
  }

  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<ICategoryContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    return new CategoryPresenter_Factory(
        categoryPresenterMembersInjector, viewProvider, authServiceProvider, productServiceProvider);
  }
}
