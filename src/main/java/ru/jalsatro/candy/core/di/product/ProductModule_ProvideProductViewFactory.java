/*
 * Dagger Factory that exposes the view stored in ProductModule as the IProductContract.View
 * binding. create() builds the factory, and the static proxy reads the view without the null
 * check.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.product.IProductContract;

public final class ProductModule_ProvideProductViewFactory implements Factory<IProductContract.View> {
  private final ProductModule module;

  public ProductModule_ProvideProductViewFactory(ProductModule module) {
    this.module = module;
  }

  @Override
  public IProductContract.View get() {
    // Returns the view given to the ProductModule constructor; if that view was null, this call
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductContract.View> create(ProductModule module) {
    return new ProductModule_ProvideProductViewFactory(module);
  }

  /** Proxies {@link ProductModule#provideProductView()}. */
  public static IProductContract.View proxyProvideProductView(ProductModule instance) {
    return instance.provideProductView();
  }
}
