/*
 * Produces the product-value repository by fetching the database context from its provider and
 * passing it to ConstructorModule, which wraps it in a new ProductValueRepository.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class ConstructorModule_ProvideProductValueRepositoryFactory implements Factory<IProductValueRepository> {
  private final ConstructorModule module;

  private final Provider<IDbContext> contextProvider;

  public ConstructorModule_ProvideProductValueRepositoryFactory(ConstructorModule module,
      Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductValueRepository get() {
    // Each call reads the context provider and builds a fresh repository. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideProductValueRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductValueRepository> create(ConstructorModule module,
      Provider<IDbContext> contextProvider) {
    return new ConstructorModule_ProvideProductValueRepositoryFactory(module, contextProvider);
  }

  /**
   * Uses a context the caller already holds and skips the null check.
   */
  public static IProductValueRepository proxyProvideProductValueRepository(ConstructorModule instance,
      IDbContext context) {
    return instance.provideProductValueRepository(context);
  }
}
