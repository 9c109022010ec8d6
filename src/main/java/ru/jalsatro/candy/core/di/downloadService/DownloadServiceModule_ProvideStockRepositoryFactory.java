/*
 * Supplies an IStockRepository built by DownloadServiceModule.provideStockRepository from an
 * IDbContext that is obtained on each get() call. A null result is rejected, while the proxy
 * method calls the module directly with a given context.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;

public final class DownloadServiceModule_ProvideStockRepositoryFactory implements Factory<IStockRepository> {
  private final DownloadServiceModule module;

  private final Provider<IDbContext> contextProvider;

  public DownloadServiceModule_ProvideStockRepositoryFactory(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so each call builds a new one through the module.
   */
  @Override
  public IStockRepository get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideStockRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStockRepository> create(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    return new DownloadServiceModule_ProvideStockRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideStockRepository(IDbContext)}. */
  public static IStockRepository proxyProvideStockRepository(
      DownloadServiceModule instance, IDbContext context) {
    // Returns the module's result unchecked.
    return instance.provideStockRepository(context);
  }
}
