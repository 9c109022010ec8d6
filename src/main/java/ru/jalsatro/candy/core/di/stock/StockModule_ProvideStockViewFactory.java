/*
 * Dagger factory returning the view a StockModule was constructed with. It throws
 * NullPointerException on any get() if that view is null.
 */
package ru.jalsatro.candy.core.di.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.stock.IStockContract;

public final class StockModule_ProvideStockViewFactory
    implements Factory<IStockContract.View> {
  private final StockModule module;

  public StockModule_ProvideStockViewFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public IStockContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStockView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStockContract.View> create(StockModule module) {
    return new StockModule_ProvideStockViewFactory(module);
  }

  /**
   * Returns the module's view directly, so a null passes through unchecked.
   */
  public static IStockContract.View proxyProvideStockView(StockModule instance) {
    return instance.provideStockView();
  }
}
