/*
 * Produces the product-image repository by fetching the database context from its provider and
 * letting ConstructorModule construct a ProductImageRepository around it.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;

public final class ConstructorModule_ProvideProductImageRepositoryFactory implements Factory<IProductImageRepository> {
  private final ConstructorModule module;

  private final Provider<IDbContext> contextProvider;

  public ConstructorModule_ProvideProductImageRepositoryFactory(ConstructorModule module,
      Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductImageRepository get() {
    // Reads the database context anew on each call and returns a fresh repository. A null module
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideProductImageRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductImageRepository> create(ConstructorModule module,
      Provider<IDbContext> contextProvider) {
    return new ConstructorModule_ProvideProductImageRepositoryFactory(module, contextProvider);
  }

  /**
   * Builds the repository from a context the caller already holds, without a null check.
   */
  public static IProductImageRepository proxyProvideProductImageRepository(ConstructorModule instance,
      IDbContext context) {
    return instance.provideProductImageRepository(context);
  }
}
