/*
 * Dagger subcomponent that fills a StockFragment's injected fields from StockModule bindings under
 * StockScope.
 */
package ru.jalsatro.candy.core.di.stock;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.stock.StockFragment;

@StockScope
@Subcomponent(modules = StockModule.class)
public interface IStockComponent {
    void inject(StockFragment fragment);
}
