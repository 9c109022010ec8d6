/*
 * Exposes the view stored in ConstructorModule as an injectable factory.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.constructor.IConstructorContract;

public final class ConstructorModule_ProvideConstructorViewFactory implements Factory<IConstructorContract.View> {
  private final ConstructorModule module;

  public ConstructorModule_ProvideConstructorViewFactory(ConstructorModule module) {
    this.module = module;
  }

  @Override
  public IConstructorContract.View get() {
    // Always returns the module's single view object. If that view is null, this call fails with
    // NullPointerException instead of handing null onward.
    return Preconditions.checkNotNull(module.provideConstructorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConstructorContract.View> create(ConstructorModule module) {
    return new ConstructorModule_ProvideConstructorViewFactory(module);
  }

  /**
   * Same as get(), but without the null check.
   */
  public static IConstructorContract.View proxyProvideConstructorView(ConstructorModule instance) {
    return instance.provideConstructorView();
  }
}
