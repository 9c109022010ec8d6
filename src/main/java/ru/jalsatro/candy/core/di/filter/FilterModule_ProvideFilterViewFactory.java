/*
 * Returns the view held by FilterModule through provideFilterView. A module constructed with a
 * null view therefore fails here with a NullPointerException on the first get().
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.fragments.filter.IFilterContract;

public final class FilterModule_ProvideFilterViewFactory implements Factory<IFilterContract.View> {

  private final FilterModule module;

  public FilterModule_ProvideFilterViewFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public IFilterContract.View get() {
    return Preconditions.checkNotNull(module.provideFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFilterContract.View> create(FilterModule module) {
    return new FilterModule_ProvideFilterViewFactory(module);
  }

  /**
   * Reads the module's view directly and can return null, unlike get().
   */
  public static IFilterContract.View proxyProvideFilterView(FilterModule instance) {
    return instance.provideFilterView();
  }
}
