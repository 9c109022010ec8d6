/*
 * Supplies a StockLoaderAndSaver built by DownloadServiceModule.provideStockLoaderAndSaver from
 * the CandyApi and an IStockService. Both providers are stored once, through the constructor or
 * create. Each get() call resolves them in that order, builds through the module and rejects a
 * null result. The proxy method reaches the module with objects the caller holds.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.loaderAndSaver.StockLoaderAndSaver;
import ru.jalsatro.candy.logic.services.stock.IStockService;

public final class DownloadServiceModule_ProvideStockLoaderAndSaverFactory implements Factory<StockLoaderAndSaver> {
  private final DownloadServiceModule module;

  private final Provider<CandyApi> candyApiProvider;

  private final Provider<IStockService> stockServiceProvider;

  public DownloadServiceModule_ProvideStockLoaderAndSaverFactory(
      DownloadServiceModule module,
      Provider<CandyApi> candyApiProvider,
      Provider<IStockService> stockServiceProvider) {
    this.module = module;
    this.candyApiProvider = candyApiProvider;
    this.stockServiceProvider = stockServiceProvider;
  }

  /**
   * Builds afresh on every call, because nothing is cached in this factory.
   */
  @Override
  public StockLoaderAndSaver get() {
    // The API provider is queried before the stock service provider. A null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStockLoaderAndSaver(candyApiProvider.get(), stockServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockLoaderAndSaver> create(
      DownloadServiceModule module,
      Provider<CandyApi> candyApiProvider,
      Provider<IStockService> stockServiceProvider) {
    return new DownloadServiceModule_ProvideStockLoaderAndSaverFactory(
        module,
        candyApiProvider,
        stockServiceProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideStockLoaderAndSaver(CandyApi, IStockService)}. */
  public static StockLoaderAndSaver proxyProvideStockLoaderAndSaver(
      DownloadServiceModule instance, CandyApi api, IStockService stockService) {
    // This path applies no null check.
    return instance.provideStockLoaderAndSaver(api, stockService);
  }
}
