/*
 * Adapts the module's presenter method into a Factory over seven inputs: the module plus six
 * providers for the API, the next-update service and four loaders. Each get() resolves all six
 * providers in field order before calling the module. As a result, every loader and the API are
 * built or fetched even though the module does not pass the API on.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.loaderAndSaver.DictionaryLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.FilterLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.ProductLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.StockLoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.ui.services.IDownloadInfoContract;

public final class DownloadServiceModule_ProvideDownloadInfoContractPresenterFactory implements Factory<IDownloadInfoContract.Presenter> {
  private final DownloadServiceModule module;
  private final Provider<CandyApi> candyApiProvider;
  /**
   * Named for a last-update service but typed and used as INextUpdateService; it fills the
   * module's nextUpdateService parameter.
   */
  private final Provider<INextUpdateService> lastUpdateServiceProvider;
  private final Provider<DictionaryLoaderAndSaver> dictionaryLoaderAndSaverProvider;
  private final Provider<ProductLoaderAndSaver> productLoaderAndSaverProvider;
  private final Provider<StockLoaderAndSaver> stockLoaderAndSaverProvider;
  private final Provider<FilterLoaderAndSaver> filterLoaderAndSaverProvider;

  /**
   * Stores the providers without resolving them, so building this factory creates no loaders;
   * those appear only when get() runs.
   */
  public DownloadServiceModule_ProvideDownloadInfoContractPresenterFactory(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<INextUpdateService> lastUpdateServiceProvider, Provider<DictionaryLoaderAndSaver> dictionaryLoaderAndSaverProvider, Provider<ProductLoaderAndSaver> productLoaderAndSaverProvider, Provider<StockLoaderAndSaver> stockLoaderAndSaverProvider, Provider<FilterLoaderAndSaver> filterLoaderAndSaverProvider) {
    this.module = module;
    this.candyApiProvider = candyApiProvider;
    this.lastUpdateServiceProvider = lastUpdateServiceProvider;
    this.dictionaryLoaderAndSaverProvider = dictionaryLoaderAndSaverProvider;
    this.productLoaderAndSaverProvider = productLoaderAndSaverProvider;
    this.stockLoaderAndSaverProvider = stockLoaderAndSaverProvider;
    this.filterLoaderAndSaverProvider = filterLoaderAndSaverProvider;
  }

  @Override
  public IDownloadInfoContract.Presenter get() {
    // Arguments are resolved left to right: API, next-update service, then the dictionary,
    // product, stock and filter loaders. Any provider that throws stops construction before the
    // presenter is made. A null presenter is rejected with this message.
    return Preconditions.checkNotNull(module.provideDownloadInfoContractPresenter(candyApiProvider.get(), lastUpdateServiceProvider.get(), dictionaryLoaderAndSaverProvider.get(), productLoaderAndSaverProvider.get(), stockLoaderAndSaverProvider.get(), filterLoaderAndSaverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point. The provider order here must match the constructor order, since all
   * six are passed positionally.
   */
  public static Factory<IDownloadInfoContract.Presenter> create(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<INextUpdateService> lastUpdateServiceProvider, Provider<DictionaryLoaderAndSaver> dictionaryLoaderAndSaverProvider, Provider<ProductLoaderAndSaver> productLoaderAndSaverProvider, Provider<StockLoaderAndSaver> stockLoaderAndSaverProvider, Provider<FilterLoaderAndSaver> filterLoaderAndSaverProvider) {
    return new DownloadServiceModule_ProvideDownloadInfoContractPresenterFactory(module, candyApiProvider, lastUpdateServiceProvider, dictionaryLoaderAndSaverProvider, productLoaderAndSaverProvider, stockLoaderAndSaverProvider, filterLoaderAndSaverProvider);
  }

  /**
   * Calls the module directly with objects already built; the candyApi argument is passed along
   * but the module ignores it.
   */
  public static IDownloadInfoContract.Presenter proxyProvideDownloadInfoContractPresenter(DownloadServiceModule instance, CandyApi candyApi, INextUpdateService nextUpdateService, DictionaryLoaderAndSaver dictionarySaver, ProductLoaderAndSaver productSaver, StockLoaderAndSaver stockSaver, FilterLoaderAndSaver filterSaver) {
    return instance.provideDownloadInfoContractPresenter(candyApi, nextUpdateService, dictionarySaver, productSaver, stockSaver, filterSaver);
  }
}
