/*
 * Produces the product repository from three providers: the database context and the value and
 * image repositories. ConstructorModule combines them with a CategoryRepository it creates over
 * the same context. All four repositories therefore share one IDbContext only if the context
 * provider returns the same object each time it is asked.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class ConstructorModule_ProvideProductRepositoryFactory implements Factory<IProductRepository> {
  private final ConstructorModule module;

  private final Provider<IDbContext> contextProvider;

  private final Provider<IProductValueRepository> productValueRepositoryProvider;

  private final Provider<IProductImageRepository> productImageRepositoryProvider;

  public ConstructorModule_ProvideProductRepositoryFactory(ConstructorModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> productValueRepositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productValueRepositoryProvider = productValueRepositoryProvider;
    this.productImageRepositoryProvider = productImageRepositoryProvider;
  }

  @Override
  public IProductRepository get() {
    // The context is read first, then the value and image repositories, which may read the context
    // provider again while being built. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideProductRepository(contextProvider.get(), productValueRepositoryProvider.get(), productImageRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductRepository> create(ConstructorModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> productValueRepositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    return new ConstructorModule_ProvideProductRepositoryFactory(module, contextProvider, productValueRepositoryProvider, productImageRepositoryProvider);
  }

  /**
   * Calls the module directly with caller-supplied dependencies and no null check. The caller
   * decides which context and sub-repositories are combined.
   */
  public static IProductRepository proxyProvideProductRepository(ConstructorModule instance,
      IDbContext context, IProductValueRepository productValueRepository,
      IProductImageRepository productImageRepository) {
    return instance.provideProductRepository(context, productValueRepository, productImageRepository);
  }
}
