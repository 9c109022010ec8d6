/*
 * Builds DictionaryService instances for dependency injection. The factory holds a repository
 * provider, and each get call asks it for a repository and passes that to a new service.
 */
package ru.jalsatro.candy.logic.services.dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;

public final class DictionaryService_Factory implements Factory<DictionaryService> {
  private final Provider<IDictionaryRepository> repositoryProvider;

  public DictionaryService_Factory(Provider<IDictionaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DictionaryService get() {
    // A new service is made on every call, so any sharing of the repository depends on how the
    // supplied provider is scoped.
    return new DictionaryService(repositoryProvider.get());
  }

  public static Factory<DictionaryService> create(Provider<IDictionaryRepository> repositoryProvider) {
    return new DictionaryService_Factory(repositoryProvider);
  }
}
