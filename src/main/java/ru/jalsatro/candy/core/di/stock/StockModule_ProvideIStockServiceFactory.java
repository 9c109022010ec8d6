/*
 * Dagger factory producing the stock service. On each get() it resolves the Android context, auth
 * service, image service and stock repository from their providers, in that order. It then passes
 * them to StockModule.provideIStockService. The constructor and create only store the providers,
 * so nothing is resolved until get() runs.
 */
package ru.jalsatro.candy.core.di.stock;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.stock.IStockService;

public final class StockModule_ProvideIStockServiceFactory
    implements Factory<IStockService> {
  private final StockModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  /**
   * Supplies the IImgService argument passed third to the module method.
   */
  private final Provider<IImgService> fileServiceProvider;

  /**
   * Supplies the repository, which the module itself binds under StockScope.
   */
  private final Provider<IStockRepository> repositoryProvider;

  public StockModule_ProvideIStockServiceFactory(
      StockModule module,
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

  @Override
  public IStockService get() {
    // A null service from the module throws NullPointerException with the message below; any
    // scoping is applied by whatever wraps this factory, not here.
    return Preconditions.checkNotNull(
        module.provideIStockService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStockService> create(
      StockModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IStockRepository> repositoryProvider) {
    return new StockModule_ProvideIStockServiceFactory(
        module, contextProvider, serviceProvider, fileServiceProvider, repositoryProvider);
  }

  /**
   * Calls the module with already-resolved arguments, bypassing the providers and the null check.
   */
  public static IStockService proxyProvideIStockService(
      StockModule instance,
      Context context,
      IAuthService authService,
      IImgService imgService,
      IStockRepository repository) {
    return instance.provideIStockService(context, authService, imgService, repository);
  }
}
