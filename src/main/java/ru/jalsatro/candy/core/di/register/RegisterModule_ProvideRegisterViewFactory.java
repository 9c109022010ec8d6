/*
 * Dagger factory that hands out the view held by a RegisterModule. It checks on every get() that
 * the view is non-null.
 */
package ru.jalsatro.candy.core.di.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.register.IRegisterContract;

public final class RegisterModule_ProvideRegisterViewFactory
    implements Factory<IRegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public IRegisterContract.View get() {
    // A RegisterModule built with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNull(
        module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegisterContract.View> create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  /**
   * Returns the module's view directly, so a null view passes through unchecked.
   */
  public static IRegisterContract.View proxyProvideRegisterView(RegisterModule instance) {
    return instance.provideRegisterView();
  }
}
