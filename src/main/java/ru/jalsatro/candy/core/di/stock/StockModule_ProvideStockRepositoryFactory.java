/*
 * Dagger factory that builds a stock repository. It resolves an IDbContext from its provider and
 * passes it to StockModule.provideStockRepository, rejecting a null result with
 * NullPointerException.
 */
package ru.jalsatro.candy.core.di.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;

public final class StockModule_ProvideStockRepositoryFactory
    implements Factory<IStockRepository> {
  private final StockModule module;

  /**
   * Provides the database context, not an Android Context.
   */
  private final Provider<IDbContext> contextProvider;

  public StockModule_ProvideStockRepositoryFactory(
      StockModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IStockRepository get() {
    return Preconditions.checkNotNull(
        module.provideStockRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStockRepository> create(
      StockModule module, Provider<IDbContext> contextProvider) {
    return new StockModule_ProvideStockRepositoryFactory(module, contextProvider);
  }

  /**
   * Direct call with a resolved IDbContext; no null check is applied.
   */
  public static IStockRepository proxyProvideStockRepository(
      StockModule instance, IDbContext dbContext) {
    return instance.provideStockRepository(dbContext);
  }
}
