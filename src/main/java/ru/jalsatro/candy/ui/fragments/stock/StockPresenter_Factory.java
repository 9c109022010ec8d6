/*
 * Creates StockPresenter objects for injection. get asks the three providers for the view, the
 * auth service and the stock service, calls the constructor with them, and then runs the members
 * injector on the new object. Every get call builds a new presenter, so any sharing depends on how
 * this factory is bound.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.stock.IStockService;

public final class StockPresenter_Factory implements Factory<StockPresenter> {
  private final MembersInjector<StockPresenter> stockPresenterMembersInjector;

  private final Provider<IStockContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IStockService> serviceProvider;

  public StockPresenter_Factory(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<IStockContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IStockService> serviceProvider) {
    this.stockPresenterMembersInjector = stockPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StockPresenter get() {
    // Members injection runs after construction, so values the constructor set are already in
    // place when field injection happens.
    return MembersInjectors.injectMembers(
        stockPresenterMembersInjector,
        new StockPresenter(
            viewProvider.get(), authServiceProvider.get(), serviceProvider.get()));
  }

  /**
   * Static helper that only wraps the public constructor with the same four arguments.
   */
  public static Factory<StockPresenter> create(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<IStockContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IStockService> serviceProvider) {
    return new StockPresenter_Factory(
        stockPresenterMembersInjector, viewProvider, authServiceProvider, serviceProvider);
  }
}
