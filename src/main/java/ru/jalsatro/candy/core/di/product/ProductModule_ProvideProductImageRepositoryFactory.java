/*
 * Dagger Factory for IProductImageRepository. get() resolves an IDbContext from its provider and
 * passes it to ProductModule.provideProductImageRepository, rejecting a null result. create()
 * assembles the factory, and the static proxy calls the module with a context that is already
 * resolved.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;

public final class ProductModule_ProvideProductImageRepositoryFactory
    implements Factory<IProductImageRepository> {
  private final ProductModule module;

  private final Provider<IDbContext> contextProvider;

  public ProductModule_ProvideProductImageRepositoryFactory(
      ProductModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductImageRepository get() {
    // This factory caches nothing, so each call builds a new ProductImageRepository; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductImageRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductImageRepository> create(
      ProductModule module, Provider<IDbContext> contextProvider) {
    return new ProductModule_ProvideProductImageRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link ProductModule#provideProductImageRepository(IDbContext)}. */
  public static IProductImageRepository proxyProvideProductImageRepository(
      ProductModule instance, IDbContext context) {
    // The null check in get() is skipped on this path.
    return instance.provideProductImageRepository(context);
  }
}
