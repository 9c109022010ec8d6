/*
 * Turns the module's dictionary repository method into a Factory. It draws an IDbContext from its
 * provider on every get() and passes it to the module, which returns a new repository each time
 * the module is asked.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;

public final class DownloadServiceModule_ProvideDictionaryRepositoryFactory implements Factory<IDictionaryRepository> {
  private final DownloadServiceModule module;
  private final Provider<IDbContext> contextProvider;

  public DownloadServiceModule_ProvideDictionaryRepositoryFactory(DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDictionaryRepository get() {
    // A null from the module method raises a NullPointerException here with this message, rather
    // than returning null into the graph.
    return Preconditions.checkNotNull(module.provideDictionaryRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDictionaryRepository> create(DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    return new DownloadServiceModule_ProvideDictionaryRepositoryFactory(module, contextProvider);
  }

  /**
   * Calls the module method directly with a context the caller supplies, with no provider lookup
   * and no null check.
   */
  public static IDictionaryRepository proxyProvideDictionaryRepository(DownloadServiceModule instance, IDbContext context) {
    return instance.provideDictionaryRepository(context);
  }
}
