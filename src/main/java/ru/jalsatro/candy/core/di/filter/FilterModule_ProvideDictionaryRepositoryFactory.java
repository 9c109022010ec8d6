/*
 * Creates the dictionary repository on each get() by taking an IDbContext from its provider and
 * calling FilterModule.provideDictionaryRepository. A null return becomes a NullPointerException
 * with the message shown.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;

public final class FilterModule_ProvideDictionaryRepositoryFactory implements Factory<IDictionaryRepository> {

  private final FilterModule module;

  private final Provider<IDbContext> contextProvider;

  public FilterModule_ProvideDictionaryRepositoryFactory(FilterModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDictionaryRepository get() {
    // Nothing is cached here; every call builds a new repository unless a scoped wrapper holds the
    // result.
    return Preconditions.checkNotNull(module.provideDictionaryRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDictionaryRepository> create(FilterModule module, Provider<IDbContext> contextProvider) {
    return new FilterModule_ProvideDictionaryRepositoryFactory(module, contextProvider);
  }

  /**
   * Direct call to the module with a resolved context, without the null check that get() performs.
   */
  public static IDictionaryRepository proxyProvideDictionaryRepository(FilterModule instance, IDbContext context) {
    return instance.provideDictionaryRepository(context);
  }
}
