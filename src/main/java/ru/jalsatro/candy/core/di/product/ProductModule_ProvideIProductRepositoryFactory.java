/*
 * Dagger Factory that produces the IProductRepository binding. It resolves an IDbContext, an
 * IProductValueRepository and an IProductImageRepository from their providers and passes them to
 * ProductModule.provideIProductRepository. The providers are stored as fields and queried only
 * inside get(), so the dependencies are resolved at each call rather than when the factory is
 * built. create() is the static constructor that assembles the factory, and the proxy method calls
 * the module directly with arguments that are already built.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class ProductModule_ProvideIProductRepositoryFactory implements Factory<IProductRepository> {
  private final ProductModule module;

  private final Provider<IDbContext> contextProvider;

  /**
   * Supplies the product value repository, which matches the second parameter of
   * provideIProductRepository.
   */
  private final Provider<IProductValueRepository> repositoryProvider;

  private final Provider<IProductImageRepository> productImageRepositoryProvider;

  public ProductModule_ProvideIProductRepositoryFactory(
      ProductModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> repositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.productImageRepositoryProvider = productImageRepositoryProvider;
  }

  @Override
  public IProductRepository get() {
    // The providers are called in parameter order: context, value repository, then image
    // repository. A null result throws NullPointerException with the message below, and no
    // instance is cached here.
    return Preconditions.checkNotNull(
        module.provideIProductRepository(
            contextProvider.get(), repositoryProvider.get(), productImageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductRepository> create(
      ProductModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> repositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    return new ProductModule_ProvideIProductRepositoryFactory(
        module, contextProvider, repositoryProvider, productImageRepositoryProvider);
  }

  /**
   * Proxies {@link ProductModule#provideIProductRepository(IDbContext, IProductValueRepository,
   * IProductImageRepository)}.
   */
  public static IProductRepository proxyProvideIProductRepository(
      ProductModule instance,
      IDbContext context,
      IProductValueRepository productValueRepository,
      IProductImageRepository productImageRepository) {
    // Bypasses the providers and the null check that get() applies.
    return instance.provideIProductRepository(context, productValueRepository, productImageRepository);
  }
}
