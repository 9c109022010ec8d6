/*
 * Produces an IStockService by handing an Android Context, an IAuthService, an IImgService and an
 * IStockRepository to DownloadServiceModule.provideIStockService. The constructor or the static
 * create method stores the module and the four providers. Each get() call asks every provider for
 * a value, calls the module and turns a null result into an exception. The proxy method reaches
 * the same module method with ready objects and skips both the providers and the null check.
 */
package ru.jalsatro.candy.core.di.downloadService;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.stock.IStockService;

public final class DownloadServiceModule_ProvideIStockServiceFactory implements Factory<IStockService> {
  private final DownloadServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IStockRepository> repositoryProvider;

  public DownloadServiceModule_ProvideIStockServiceFactory(
      DownloadServiceModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IStockRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached here, so every call builds through the module again.
   */
  @Override
  public IStockService get() {
    // The providers are queried in argument order: context, auth service, image service,
    // repository. If any provider throws, the module is never reached. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideIStockService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<IStockService> create(
      DownloadServiceModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IStockRepository> repositoryProvider) {
    return new DownloadServiceModule_ProvideIStockServiceFactory(
        module,
        contextProvider,
        serviceProvider,
        fileServiceProvider,
        repositoryProvider);
  }

  /** Proxies {@link DownloadServiceModule#provideIStockService(Context, IAuthService, IImgService, IStockRepository)}. */
  public static IStockService proxyProvideIStockService(
      DownloadServiceModule instance,
      Context context,
      IAuthService service,
      IImgService fileService,
      IStockRepository repository) {
    // No null check is applied on this path, so a null from the module reaches the caller.
    return instance.provideIStockService(context, service, fileService, repository);
  }
}
