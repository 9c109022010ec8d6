/*
 * Dagger factory for StockService that keeps four providers. On each get(), it asks every provider
 * again and builds a new service.
 */
package ru.jalsatro.candy.logic.services.stock;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public final class StockService_Factory implements Factory<StockService> {
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<IStockRepository> repositoryProvider;

  /**
   * Storing the providers calls none of them; resolution is deferred to get().
   */
  public StockService_Factory(
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IStockRepository> repositoryProvider) {  
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StockService get() {  
    // Arguments follow the StockService constructor order: context, auth service, image service,
    // repository. An exception from any provider propagates out of get().
    return new StockService(contextProvider.get(), authServiceProvider.get(), fileServiceProvider.get(), repositoryProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, returning the factory without any caching layer.
   */
  public static Factory<StockService> create(
      Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<IStockRepository> repositoryProvider) {  
    return new StockService_Factory(contextProvider, authServiceProvider, fileServiceProvider, repositoryProvider);
  }
}
