/*
 * Produces an IProductService by handing four dependencies to
 * DownloadServiceModule.provideIProductService. The module and the four providers are fixed once,
 * either by the constructor or by the static create method. Each get() call pulls fresh values
 * from every provider, passes them to the module and rejects a null result. The static proxy
 * method calls the same module method with objects the caller already holds, so it needs no
 * providers and does no null check.
 */
package ru.jalsatro.candy.core.di.downloadService;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public final class DownloadServiceModule_ProvideIProductServiceFactory implements Factory<IProductService> {
  private final DownloadServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IProductRepository> repositoryProvider;

  public DownloadServiceModule_ProvideIProductServiceFactory(
      DownloadServiceModule module,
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

  /**
   * This factory keeps no built instance, so each get() call runs the module method again; whether
   * the four dependencies are shared depends only on what the providers return.
   */
  @Override
  public IProductService get() {
    // Java evaluates the arguments left to right, so the context, auth, image and repository
    // providers are queried in that order. A null from the module makes Preconditions throw
    // NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideIProductService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The result is the same as calling the constructor; it is typed as Factory so callers see only
   * the provider interface.
   */
  public static Factory<IProductService> create(
      DownloadServiceModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IProductRepository> repositoryProvider) {
    return new DownloadServiceModule_ProvideIProductServiceFactory(
        module,
        contextProvider,
        serviceProvider,
        fileServiceProvider,
        repositoryProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideIProductService(Context, IAuthService, IImgService, IProductRepository)}. */
  public static IProductService proxyProvideIProductService(
      DownloadServiceModule instance,
      Context context,
      IAuthService service,
      IImgService fileService,
      IProductRepository repository) {
    // A null returned by the module passes straight through here, unlike in get().
    return instance.provideIProductService(context, service, fileService, repository);
  }
}
