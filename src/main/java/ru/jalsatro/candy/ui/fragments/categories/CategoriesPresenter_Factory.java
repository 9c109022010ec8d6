/*
 * Builds CategoriesPresenter instances for the dependency graph. Each get call makes a new
 * presenter through its constructor, using one value from each of the view, auth-service and
 * category-service providers, and then runs the members injector on that presenter before
 * returning it. create is a static shortcut for the constructor with the same four arguments.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final MembersInjector<CategoriesPresenter> categoriesPresenterMembersInjector;
  private final Provider<ICategoriesContract.View> viewProvider;
  private final Provider<IAuthService> authServiceProvider;
  private final Provider<ICategoryService> categoriesServiceProvider;

  public CategoriesPresenter_Factory(
      MembersInjector<CategoriesPresenter> categoriesPresenterMembersInjector,
      Provider<ICategoriesContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<ICategoryService> categoriesServiceProvider) {
    this.categoriesPresenterMembersInjector = categoriesPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Constructor arguments come first and member injection second, so anything the injector sets
    // exists only after construction; injectMembers hands back the same presenter it was given.
    return MembersInjectors.injectMembers(
        categoriesPresenterMembersInjector,
        new CategoriesPresenter(
            viewProvider.get(), authServiceProvider.get(), categoriesServiceProvider.get()));
  }

  public static Factory<CategoriesPresenter> create(
      MembersInjector<CategoriesPresenter> categoriesPresenterMembersInjector,
      Provider<ICategoriesContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<ICategoryService> categoriesServiceProvider) {
    return new CategoriesPresenter_Factory(
        categoriesPresenterMembersInjector,
        viewProvider,
        authServiceProvider,
        categoriesServiceProvider);
  }
}
