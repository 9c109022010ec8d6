/*
 * Supplies a ProductLoaderAndSaver built by DownloadServiceModule.provideProductLoaderAndSaver
 * from four dependencies: the CandyApi, an INextUpdateService, an IDictionaryService and an
 * IProductService. The providers for these are stored once through the constructor or create. Each
 * get() call draws one value from each provider, builds through the module and rejects a null
 * result. The proxy method runs the same module method with objects already in hand.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.ProductLoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class DownloadServiceModule_ProvideProductLoaderAndSaverFactory implements Factory<ProductLoaderAndSaver> {
  private final DownloadServiceModule module;

  private final Provider<CandyApi> candyApiProvider;

  /**
   * Despite its name, this field supplies an INextUpdateService, and get() passes it to the module
   * as the second argument.
   */
  private final Provider<INextUpdateService> lastUpdateServiceProvider;

  private final Provider<IDictionaryService> dictionaryServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  public DownloadServiceModule_ProvideProductLoaderAndSaverFactory(
      DownloadServiceModule module,
      Provider<CandyApi> candyApiProvider,
      Provider<INextUpdateService> lastUpdateServiceProvider,
      Provider<IDictionaryService> dictionaryServiceProvider,
      Provider<IProductService> productServiceProvider) {
    this.module = module;
    this.candyApiProvider = candyApiProvider;
    this.lastUpdateServiceProvider = lastUpdateServiceProvider;
    this.dictionaryServiceProvider = dictionaryServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  /**
   * Nothing is cached here, so each call yields whatever the module builds from the current
   * provider values.
   */
  @Override
  public ProductLoaderAndSaver get() {
    // The providers are queried left to right: API, next-update service, dictionary service,
    // product service. If the product service provider itself builds through the module, its
    // dependencies are resolved during this call. A null result raises NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideProductLoaderAndSaver(
            candyApiProvider.get(),
            lastUpdateServiceProvider.get(),
            dictionaryServiceProvider.get(),
            productServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, typed as the Factory interface.
   */
  public static Factory<ProductLoaderAndSaver> create(
      DownloadServiceModule module,
      Provider<CandyApi> candyApiProvider,
      Provider<INextUpdateService> lastUpdateServiceProvider,
      Provider<IDictionaryService> dictionaryServiceProvider,
      Provider<IProductService> productServiceProvider) {
    return new DownloadServiceModule_ProvideProductLoaderAndSaverFactory(
        module,
        candyApiProvider,
        lastUpdateServiceProvider,
        dictionaryServiceProvider,
        productServiceProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideProductLoaderAndSaver(CandyApi, INextUpdateService, IDictionaryService, IProductService)}. */
  public static ProductLoaderAndSaver proxyProvideProductLoaderAndSaver(
      DownloadServiceModule instance,
      CandyApi api,
      INextUpdateService lastUpdateService,
      IDictionaryService dictionaryService,
      IProductService productService) {
    // The argument order matches the module's signature; no null check is made on this path.
    return instance.provideProductLoaderAndSaver(
        api,
        lastUpdateService,
        dictionaryService,
        productService);
  }
}
