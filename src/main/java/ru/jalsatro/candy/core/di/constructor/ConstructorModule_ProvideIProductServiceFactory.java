/*
 * Produces the product service by pulling the Android context, auth service, image service and
 * product repository from four providers. It passes them to ConstructorModule, which constructs a
 * new ProductService on each call. The providers are held from construction and only queried
 * inside get(), so the repository chain behind productRepositoryProvider is resolved at that
 * moment.
 */
package ru.jalsatro.candy.core.di.constructor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class ConstructorModule_ProvideIProductServiceFactory implements Factory<IProductService> {
  private final ConstructorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IImgService> imgServiceProvider;

  private final Provider<IProductRepository> productRepositoryProvider;

  public ConstructorModule_ProvideIProductServiceFactory(ConstructorModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> imgServiceProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.imgServiceProvider = imgServiceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public IProductService get() {
    // Providers are read in parameter order, context first and repository last. The resulting
    // service is null-checked, and a NullPointerException is thrown on failure.
    return Preconditions.checkNotNull(module.provideIProductService(contextProvider.get(), authServiceProvider.get(), imgServiceProvider.get(), productRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductService> create(ConstructorModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> imgServiceProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new ConstructorModule_ProvideIProductServiceFactory(module, contextProvider, authServiceProvider, imgServiceProvider, productRepositoryProvider);
  }

  /**
   * Lets a caller supply all four dependencies itself. No providers are touched and no null check
   * is made.
   */
  public static IProductService proxyProvideIProductService(ConstructorModule instance, Context context,
      IAuthService authService, IImgService imgService, IProductRepository productRepository) {
    return instance.provideIProductService(context, authService, imgService, productRepository);
  }
}
