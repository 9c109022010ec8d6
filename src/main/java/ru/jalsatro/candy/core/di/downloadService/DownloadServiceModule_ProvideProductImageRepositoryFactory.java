/*
 * Supplies an IProductImageRepository built by DownloadServiceModule.provideProductImageRepository
 * from a single IDbContext. The IDbContext comes from the stored provider each time get() runs,
 * and a null repository is refused. The proxy method calls the module directly with a context the
 * caller supplies.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;

public final class DownloadServiceModule_ProvideProductImageRepositoryFactory implements Factory<IProductImageRepository> {
  private final DownloadServiceModule module;

  private final Provider<IDbContext> contextProvider;

  public DownloadServiceModule_ProvideProductImageRepositoryFactory(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for a context on every call and keeps nothing, so the module builds a new
   * result each time.
   */
  @Override
  public IProductImageRepository get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideProductImageRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductImageRepository> create(
      DownloadServiceModule module, Provider<IDbContext> contextProvider) {
    return new DownloadServiceModule_ProvideProductImageRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideProductImageRepository(IDbContext)}. */
  public static IProductImageRepository proxyProvideProductImageRepository(
      DownloadServiceModule instance, IDbContext context) {
    // Returns the module's result unchecked, null included.
    return instance.provideProductImageRepository(context);
  }
}
