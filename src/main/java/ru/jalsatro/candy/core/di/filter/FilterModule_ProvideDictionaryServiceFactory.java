/*
 * Creates the dictionary service by resolving an IDictionaryRepository from its provider and
 * passing it to FilterModule.provideDictionaryService. The result must be non-null.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public final class FilterModule_ProvideDictionaryServiceFactory implements Factory<IDictionaryService> {

  private final FilterModule module;

  private final Provider<IDictionaryRepository> repositoryProvider;

  public FilterModule_ProvideDictionaryServiceFactory(FilterModule module, Provider<IDictionaryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDictionaryService get() {
    // The repository provider is resolved before the module runs, so a failure while building the
    // repository stops this call before any service exists.
    return Preconditions.checkNotNull(module.provideDictionaryService(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDictionaryService> create(FilterModule module, Provider<IDictionaryRepository> repositoryProvider) {
    return new FilterModule_ProvideDictionaryServiceFactory(module, repositoryProvider);
  }

  /**
   * Calls the module with a ready repository and skips the non-null check done in get().
   */
  public static IDictionaryService proxyProvideDictionaryService(FilterModule instance, IDictionaryRepository repository) {
    return instance.provideDictionaryService(repository);
  }
}
