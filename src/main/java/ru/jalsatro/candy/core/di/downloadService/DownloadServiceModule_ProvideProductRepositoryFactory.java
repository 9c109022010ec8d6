/*
 * Supplies an IProductRepository built by DownloadServiceModule.provideProductRepository from an
 * IDbContext, an IProductValueRepository and an IProductImageRepository. The constructor or create
 * stores the three providers along with the module. Each get() call resolves all three and builds
 * through the module, so the repository is assembled on top of two other repositories. A null
 * result is refused. The proxy method takes the three objects directly.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class DownloadServiceModule_ProvideProductRepositoryFactory implements Factory<IProductRepository> {
  private final DownloadServiceModule module;

  private final Provider<IDbContext> contextProvider;

  private final Provider<IProductValueRepository> productValueRepositoryProvider;

  private final Provider<IProductImageRepository> productImageRepositoryProvider;

  public DownloadServiceModule_ProvideProductRepositoryFactory(
      DownloadServiceModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> productValueRepositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productValueRepositoryProvider = productValueRepositoryProvider;
    this.productImageRepositoryProvider = productImageRepositoryProvider;
  }

  /**
   * This factory holds no built instance, so every call runs the module again.
   */
  @Override
  public IProductRepository get() {
    // The providers are queried in order: database context first, then the value repository, then
    // the image repository. An exception from any of them stops the call before the module runs. A
    // null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProductRepository(
            contextProvider.get(),
            productValueRepositoryProvider.get(),
            productImageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<IProductRepository> create(
      DownloadServiceModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> productValueRepositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    return new DownloadServiceModule_ProvideProductRepositoryFactory(
        module,
        contextProvider,
        productValueRepositoryProvider,
        productImageRepositoryProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideProductRepository(IDbContext, IProductValueRepository, IProductImageRepository)}. */
  public static IProductRepository proxyProvideProductRepository(
      DownloadServiceModule instance,
      IDbContext context,
      IProductValueRepository productValueRepository,
      IProductImageRepository productImageRepository) {
    // Passes the caller's objects unchanged and returns the module's result without a null check.
    return instance.provideProductRepository(
        context,
        productValueRepository,
        productImageRepository);
  }
}
