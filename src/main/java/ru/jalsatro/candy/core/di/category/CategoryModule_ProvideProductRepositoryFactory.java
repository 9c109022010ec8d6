/*
 * Builds the product repository for the category module from three inputs read from providers: the
 * database context, the product value repository and the product image repository. The module
 * method adds a category repository made from the same context. get rejects a null result and
 * create wires the factory. The static proxy calls the module method with arguments already
 * resolved.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class CategoryModule_ProvideProductRepositoryFactory
    implements Factory<IProductRepository> {
  private final CategoryModule module;

  /**
   * The three providers are read on each get call, in the order of the module method's parameters.
   */
  private final Provider<IDbContext> contextProvider;

  private final Provider<IProductValueRepository> productValueRepositoryProvider;

  private final Provider<IProductImageRepository> productImageRepositoryProvider;

  public CategoryModule_ProvideProductRepositoryFactory(
      CategoryModule module,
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
    // The context is resolved first, then the value repository, then the image repository, and
    // then the module builds a new repository. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProductRepository(
            contextProvider.get(),
            productValueRepositoryProvider.get(),
            productImageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductRepository> create(
      CategoryModule module,
      Provider<IDbContext> contextProvider,
      Provider<IProductValueRepository> productValueRepositoryProvider,
      Provider<IProductImageRepository> productImageRepositoryProvider) {
    return new CategoryModule_ProvideProductRepositoryFactory(
        module, contextProvider, productValueRepositoryProvider, productImageRepositoryProvider);
  }

  /**
   * Proxies {@link CategoryModule#provideProductRepository(IDbContext, IProductValueRepository,
   * IProductImageRepository)}.
   */
  public static IProductRepository proxyProvideProductRepository(
      CategoryModule instance,
      IDbContext context,
      IProductValueRepository valueRepository,
      IProductImageRepository imageRepository) {
    // Unlike get, there is no null check here, and the caller supplies all three dependencies.
    return instance.provideProductRepository(context, valueRepository, imageRepository);
  }
}
