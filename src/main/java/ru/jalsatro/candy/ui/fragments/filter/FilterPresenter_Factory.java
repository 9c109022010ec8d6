/*
 * Builds FilterPresenter instances for the dependency graph: each get() call creates a new
 * presenter from the current values of four providers and then runs the members injector on it.
 * create() is a static way to make the same factory as the constructor. The factory holds only the
 * providers and keeps no presenter between calls.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are filled only once the
   * constructor has run with the view and services.
   */
  private final MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private final Provider<IFilterContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IFilterService> filterServiceProvider;

  private final Provider<ICategoryService> categoryServiceProvider;

  public FilterPresenter_Factory(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<IFilterContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IFilterService> filterServiceProvider,
      Provider<ICategoryService> categoryServiceProvider) {
    this.filterPresenterMembersInjector = filterPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public FilterPresenter get() {
    // Each call pulls a fresh value from every provider, in view, auth, filter, category order. It
    // returns the same instance that the members injector has just filled.
    return MembersInjectors.injectMembers(
        filterPresenterMembersInjector,
        new FilterPresenter(
            viewProvider.get(),
            authServiceProvider.get(),
            filterServiceProvider.get(),
            categoryServiceProvider.get()));
  }

  /**
   * Takes the same five arguments, in the same order, as the constructor and passes them straight
   * through.
   */
  public static Factory<FilterPresenter> create(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<IFilterContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IFilterService> filterServiceProvider,
      Provider<ICategoryService> categoryServiceProvider) {
    return new FilterPresenter_Factory(
        filterPresenterMembersInjector,
        viewProvider,
        authServiceProvider,
        filterServiceProvider,
        categoryServiceProvider);
  }
}
