/*
 * Supplies a DictionaryLoaderAndSaver by pulling a CandyApi and an IDictionaryService from their
 * providers and calling the matching module method. get() builds through the module on each call
 * and does no caching of its own; the static proxy reaches the same method with arguments that are
 * already resolved.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.DictionaryLoaderAndSaver;

public final class DownloadServiceModule_ProvideDictionaryLoaderAndSaverFactory implements Factory<DictionaryLoaderAndSaver> {
  private final DownloadServiceModule module;
  private final Provider<CandyApi> candyApiProvider;
  private final Provider<IDictionaryService> dictionaryServiceProvider;

  public DownloadServiceModule_ProvideDictionaryLoaderAndSaverFactory(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    this.module = module;
    this.candyApiProvider = candyApiProvider;
    this.dictionaryServiceProvider = dictionaryServiceProvider;
  }

  @Override
  public DictionaryLoaderAndSaver get() {
    // Resolves the API before the service, following Java's left-to-right evaluation of arguments.
    // A null result fails at once with a NullPointerException carrying this message, instead of
    // reaching consumers.
    return Preconditions.checkNotNull(module.provideDictionaryLoaderAndSaver(candyApiProvider.get(), dictionaryServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used to wire this factory into a component; it only stores the module and
   * the providers.
   */
  public static Factory<DictionaryLoaderAndSaver> create(DownloadServiceModule module, Provider<CandyApi> candyApiProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    return new DownloadServiceModule_ProvideDictionaryLoaderAndSaverFactory(module, candyApiProvider, dictionaryServiceProvider);
  }

  /**
   * Skips the providers and the null check, calling the module method directly with the given
   * arguments.
   */
  public static DictionaryLoaderAndSaver proxyProvideDictionaryLoaderAndSaver(DownloadServiceModule instance, CandyApi candyApi, IDictionaryService service) {
    return instance.provideDictionaryLoaderAndSaver(candyApi, service);
  }
}
