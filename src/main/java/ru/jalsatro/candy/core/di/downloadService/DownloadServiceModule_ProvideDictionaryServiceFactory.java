/*
 * Exposes the module's dictionary service method as a Factory. It fetches the repository from its
 * provider on each get() and hands it to the module, so any caching must come from whatever wraps
 * this factory.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public final class DownloadServiceModule_ProvideDictionaryServiceFactory implements Factory<IDictionaryService> {
  private final DownloadServiceModule module;
  private final Provider<IDictionaryRepository> repositoryProvider;

  public DownloadServiceModule_ProvideDictionaryServiceFactory(DownloadServiceModule module, Provider<IDictionaryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDictionaryService get() {
    // The repository provider is resolved first; a null service from the module fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDictionaryService(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDictionaryService> create(DownloadServiceModule module, Provider<IDictionaryRepository> repositoryProvider) {
    return new DownloadServiceModule_ProvideDictionaryServiceFactory(module, repositoryProvider);
  }

  /**
   * Direct path to the module method for callers that already hold a repository; it does no null
   * check.
   */
  public static IDictionaryService proxyProvideDictionaryService(DownloadServiceModule instance, IDictionaryRepository repository) {
    return instance.provideDictionaryService(repository);
  }
}
