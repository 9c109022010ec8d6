/*
 * Turns the module's filter repository method into a Factory. Each get() fetches an IDbContext and
 * asks the module for a repository; the module builds a new one on every call.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;

public final class DownloadServiceModule_ProvideFilterRepositoryFactory implements Factory<IFilterRepository> {
  private final DownloadServiceModule module;
  private final Provider<IDbContext> contextProvider;

  public DownloadServiceModule_ProvideFilterRepositoryFactory(DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFilterRepository get() {
    // A null repository from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.provideFilterRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFilterRepository> create(DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    return new DownloadServiceModule_ProvideFilterRepositoryFactory(module, contextProvider);
  }

  /**
   * Calls the module directly with a caller-supplied database context, without the null check.
   */
  public static IFilterRepository proxyProvideFilterRepository(DownloadServiceModule instance, IDbContext context) {
    return instance.provideFilterRepository(context);
  }
}
