/*
 * Dagger Factory for the IProductService binding. It resolves an Android Context, an auth service,
 * an image service and a product repository from four providers, then passes them to
 * ProductModule.provideIProductService. The providers are held as fields and queried only inside
 * get(), so each call resolves them again. create() assembles the factory, and the static proxy
 * invokes the module method directly with instances that are already built.
 */
package ru.jalsatro.candy.core.di.product;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class ProductModule_ProvideIProductServiceFactory implements Factory<IProductService> {
  private final ProductModule module;

  /**
   * Supplies the Context that becomes ProductService's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IProductRepository> repositoryProvider;

  public ProductModule_ProvideIProductServiceFactory(
      ProductModule module,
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
    // Resolves context, auth service, image service and repository in that order, matching the
    // module method's parameters. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIProductService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductService> create(
      ProductModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {
    return new ProductModule_ProvideIProductServiceFactory(
        module, contextProvider, serviceProvider, fileServiceProvider, repositoryProvider);
  }

  /**
   * Proxies {@link ProductModule#provideIProductService(Context, IAuthService, IImgService, IProductRepository)}.
   */
  public static IProductService proxyProvideIProductService(
      ProductModule instance,
      Context context,
      IAuthService service,
      IImgService fileService,
      IProductRepository repository) {
    // Calls the module with the given arguments and skips the null check that get() performs.
    return instance.provideIProductService(context, service, fileService, repository);
  }
}
