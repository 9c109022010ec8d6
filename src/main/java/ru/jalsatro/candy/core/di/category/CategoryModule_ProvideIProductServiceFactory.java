/*
 * Assembles the product service from the app context, the auth service, the image service and the
 * product repository, each read from its own provider. It hands them to the module method, and get
 * rejects a null service. create only wires the factory. The static proxy runs the module method
 * with arguments the caller has already resolved.
 */
package ru.jalsatro.candy.core.di.category;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class CategoryModule_ProvideIProductServiceFactory
    implements Factory<IProductService> {
  private final CategoryModule module;

  /**
   * Kept for the life of the factory and read once per get call, in field order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IProductRepository> repositoryProvider;

  public CategoryModule_ProvideIProductServiceFactory(
      CategoryModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IProductService get() {
    // Arguments are evaluated left to right, so the repository is resolved last. Each call yields
    // a new service, and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideIProductService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductService> create(
      CategoryModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {
    return new CategoryModule_ProvideIProductServiceFactory(
        module, contextProvider, serviceProvider, fileServiceProvider, repositoryProvider);
  }

  /**
   * Proxies {@link CategoryModule#provideIProductService(Context, IAuthService, IImgService,
   * IProductRepository)}.
   */
  public static IProductService proxyProvideIProductService(
      CategoryModule instance,
      Context context,
      IAuthService iAuthService,
      IImgService fileService,
      IProductRepository repository) {
    // Same call as get, but without the null check.
    return instance.provideIProductService(context, iAuthService, fileService, repository);
  }
}
