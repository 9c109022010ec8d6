/*
 * Dagger factory for ProductService that holds four providers. Each get() call resolves all four
 * again and constructs a new service.
 */
package ru.jalsatro.candy.logic.services.product;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public final class ProductService_Factory implements Factory<ProductService> {
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IProductRepository> repositoryProvider;

  /**
   * Providers are only stored here; none is called until get().
   */
  public ProductService_Factory(
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {  
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductService get() {  
    // Arguments follow the ProductService constructor order: context, auth service, image service,
    // repository. A provider that throws makes get() throw before any service exists.
    return new ProductService(contextProvider.get(), authServiceProvider.get(), fileServiceProvider.get(), repositoryProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; it returns the bare factory with no caching, so
   * every get() still yields a new instance.
   */
  public static Factory<ProductService> create(
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {  
    return new ProductService_Factory(contextProvider, authServiceProvider, fileServiceProvider, repositoryProvider);
  }
}
