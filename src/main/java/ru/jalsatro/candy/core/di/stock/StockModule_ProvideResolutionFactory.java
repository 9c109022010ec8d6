/*
 * Dagger factory that asks StockModule for a new error Resolution on every get(). It throws
 * NullPointerException if the module returns null.
 */
package ru.jalsatro.candy.core.di.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class StockModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final StockModule module;

  public StockModule_ProvideResolutionFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    return Preconditions.checkNotNull(
        module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; no Resolution exists until get() is called.
   */
  public static Factory<Resolution> create(StockModule module) {
    return new StockModule_ProvideResolutionFactory(module);
  }
}
