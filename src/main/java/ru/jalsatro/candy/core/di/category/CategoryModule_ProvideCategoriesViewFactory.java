/*
 * Returns the view held by a category module and throws if that view is null.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.category.ICategoryContract;

public final class CategoryModule_ProvideCategoriesViewFactory implements Factory<ICategoryContract.View> {
  private final CategoryModule module;

  public CategoryModule_ProvideCategoriesViewFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public ICategoryContract.View get() {
    // The module hands back its stored view each time, so a module made with a null view makes
    // every call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoriesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryContract.View> create(CategoryModule module) {
    return new CategoryModule_ProvideCategoriesViewFactory(module);
  }

  /** Proxies {@link CategoryModule#provideCategoriesView()}. */
  public static ICategoryContract.View proxyProvideCategoriesView(CategoryModule instance) {
    // Returns the stored view with no null check.
    return instance.provideCategoriesView();
  }
}
