/*
 * Supplies an IProductValueRepository built by DownloadServiceModule.provideProductValueRepository
 * from one IDbContext. Each get() call takes the context from the stored provider, builds through
 * the module and refuses a null repository. The proxy method calls the module with a context the
 * caller already has.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class DownloadServiceModule_ProvideProductValueRepositoryFactory implements Factory<IProductValueRepository> {
  private final DownloadServiceModule module;

  private final Provider<IDbContext> contextProvider;

  public DownloadServiceModule_ProvideProductValueRepositoryFactory(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps no instance, so the module is called again on every request.
   */
  @Override
  public IProductValueRepository get() {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideProductValueRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductValueRepository> create(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    return new DownloadServiceModule_ProvideProductValueRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideProductValueRepository(IDbContext)}. */
  public static IProductValueRepository proxyProvideProductValueRepository(
      DownloadServiceModule instance, IDbContext context) {
    // Returns the module's result as is, even if it is null.
    return instance.provideProductValueRepository(context);
  }
}
