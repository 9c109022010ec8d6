/*
 * Dagger Factory for IProductValueRepository. get() resolves an IDbContext from its provider and
 * passes it to ProductModule.provideProductValueRepository, rejecting a null result. create()
 * builds the factory, and the static proxy calls the module with a context that is already
 * resolved.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class ProductModule_ProvideProductValueRepositoryFactory
    implements Factory<IProductValueRepository> {
  private final ProductModule module;

  private final Provider<IDbContext> contextProvider;

  public ProductModule_ProvideProductValueRepositoryFactory(
      ProductModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductValueRepository get() {
    // This factory keeps no instance, so each call creates a new ProductValueRepository; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductValueRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductValueRepository> create(
      ProductModule module, Provider<IDbContext> contextProvider) {
    return new ProductModule_ProvideProductValueRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link ProductModule#provideProductValueRepository(IDbContext)}. */
  public static IProductValueRepository proxyProvideProductValueRepository(
      ProductModule instance, IDbContext context) {
    // The null check in get() is skipped on this path.
    return instance.provideProductValueRepository(context);
  }
}
