/*
 * Builds the product image repository for the category module from a database context read from
 * its provider, and rejects a null result.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;

public final class CategoryModule_ProvideProductImageRepositoryFactory
    implements Factory<IProductImageRepository> {
  private final CategoryModule module;

  private final Provider<IDbContext> contextProvider;

  public CategoryModule_ProvideProductImageRepositoryFactory(
      CategoryModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductImageRepository get() {
    // Reads the context provider and builds a new repository on every call, keeping nothing
    // between calls. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductImageRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductImageRepository> create(
      CategoryModule module, Provider<IDbContext> contextProvider) {
    return new CategoryModule_ProvideProductImageRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link CategoryModule#provideProductImageRepository(IDbContext)}. */
  public static IProductImageRepository proxyProvideProductImageRepository(
      CategoryModule instance, IDbContext context) {
    // Builds from a context the caller supplies and skips the null check.
    return instance.provideProductImageRepository(context);
  }
}
