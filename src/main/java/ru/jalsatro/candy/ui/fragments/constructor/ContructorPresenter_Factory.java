/*
 * Dagger factory for ContructorPresenter. Each get() call pulls the view, auth service and product
 * service from their providers and constructs a new presenter. It then runs the members injector
 * over that presenter before returning it. The static create method wires a factory from those
 * four dependencies.
 */
package ru.jalsatro.candy.ui.fragments.constructor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class ContructorPresenter_Factory implements Factory<ContructorPresenter> {
  /**
   * Applied after construction, so any members it injects are filled after the presenter's
   * constructor has run.
   */
  private final MembersInjector<ContructorPresenter> contructorPresenterMembersInjector;

  private final Provider<IConstructorContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  public ContructorPresenter_Factory(
      MembersInjector<ContructorPresenter> contructorPresenterMembersInjector,
      Provider<IConstructorContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    this.contructorPresenterMembersInjector = contructorPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ContructorPresenter get() {
    // Providers are read in constructor argument order: view, then auth service, then product
    // service.
    return MembersInjectors.injectMembers(
        contructorPresenterMembersInjector,
        new ContructorPresenter(
            viewProvider.get(), authServiceProvider.get(), productServiceProvider.get()));
  }

  public static Factory<ContructorPresenter> create(
      MembersInjector<ContructorPresenter> contructorPresenterMembersInjector,
      Provider<IConstructorContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IProductService> productServiceProvider) {
    return new ContructorPresenter_Factory(
        contructorPresenterMembersInjector,
        viewProvider,
        authServiceProvider,
        productServiceProvider);
  }
}
