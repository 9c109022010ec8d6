/*
 * Dagger factory creating the stock presenter. get() resolves an auth service and a stock service
 * from two providers and hands them to StockModule.provideStockPresenter, which adds the view held
 * by the module. Both providers are queried on every call, and the constructor and create merely
 * store them.
 */
package ru.jalsatro.candy.core.di.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.stock.IStockService;
import ru.jalsatro.candy.ui.fragments.stock.IStockContract;

public final class StockModule_ProvideStockPresenterFactory
    implements Factory<IStockContract.Presenter> {
  private final StockModule module;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IStockService> stockServiceProvider;

  public StockModule_ProvideStockPresenterFactory(
      StockModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IStockService> stockServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.stockServiceProvider = stockServiceProvider;
  }

  @Override
  public IStockContract.Presenter get() {
    // The auth service is resolved before the stock service; a null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStockPresenter(serviceProvider.get(), stockServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStockContract.Presenter> create(
      StockModule module,
      Provider<IAuthService> serviceProvider,
      Provider<IStockService> stockServiceProvider) {
    return new StockModule_ProvideStockPresenterFactory(
        module, serviceProvider, stockServiceProvider);
  }

  /**
   * Direct module call for services that are already resolved, without the null check.
   */
  public static IStockContract.Presenter proxyProvideStockPresenter(
      StockModule instance, IAuthService authService, IStockService stockService) {
    return instance.provideStockPresenter(authService, stockService);
  }
}
