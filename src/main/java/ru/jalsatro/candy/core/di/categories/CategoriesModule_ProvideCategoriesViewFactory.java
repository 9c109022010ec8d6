/*
 * Returns the view held by a categories module and fails fast if that view is null.
 */
package ru.jalsatro.candy.core.di.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.categories.ICategoriesContract;

public final class CategoriesModule_ProvideCategoriesViewFactory implements Factory<ICategoriesContract.View> {
  private final CategoriesModule module;

  public CategoriesModule_ProvideCategoriesViewFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public ICategoriesContract.View get() {
    // The module returns its stored view, so a module built with a null view makes every call here
    // throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoriesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoriesContract.View> create(CategoriesModule module) {
    return new CategoriesModule_ProvideCategoriesViewFactory(module);
  }

  /** Proxies {@link CategoriesModule#provideCategoriesView()}. */
  public static ICategoriesContract.View proxyProvideCategoriesView(CategoriesModule instance) {
    // Returns the stored view without the null check done in get.
    return instance.provideCategoriesView();
  }
}
