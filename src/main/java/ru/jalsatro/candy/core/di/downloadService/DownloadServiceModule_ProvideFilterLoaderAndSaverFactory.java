/*
 * Supplies a FilterLoaderAndSaver by resolving a CandyApi and an IFilterService and handing them
 * to the module. Obtaining the filter service in turn pulls in the filter repository and the
 * dictionary service through their own providers.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.FilterLoaderAndSaver;

public final class DownloadServiceModule_ProvideFilterLoaderAndSaverFactory implements Factory<FilterLoaderAndSaver> {
  private final DownloadServiceModule module;
  private final Provider<CandyApi> candyApiProvider;
  private final Provider<IFilterService> filterServiceProvider;

  public DownloadServiceModule_ProvideFilterLoaderAndSaverFactory(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<IFilterService> filterServiceProvider) {
    this.module = module;
    this.candyApiProvider = candyApiProvider;
    this.filterServiceProvider = filterServiceProvider;
  }

  @Override
  public FilterLoaderAndSaver get() {
    // The API is resolved before the filter service, and a null loader from the module fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.provideFilterLoaderAndSaver(candyApiProvider.get(), filterServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get() is called.
   */
  public static Factory<FilterLoaderAndSaver> create(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<IFilterService> filterServiceProvider) {
    return new DownloadServiceModule_ProvideFilterLoaderAndSaverFactory(module, candyApiProvider, filterServiceProvider);
  }

  /**
   * Direct call into the module with prepared arguments, skipping the providers and the null
   * check.
   */
  public static FilterLoaderAndSaver proxyProvideFilterLoaderAndSaver(DownloadServiceModule instance, CandyApi candyApi, IFilterService service) {
    return instance.provideFilterLoaderAndSaver(candyApi, service);
  }
}
