/*
 * Produces the categories presenter by reading the auth service and the category service from
 * their providers and passing them to the module method, then rejects a null result. create wires
 * a factory from a module and the two providers. The static proxy calls the module method directly
 * with arguments already resolved.
 */
package ru.jalsatro.candy.core.di.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.ui.fragments.categories.ICategoriesContract;

public final class CategoriesModule_ProvideCategoriesPresenterFactory implements Factory<ICategoriesContract.Presenter> {
  private final CategoriesModule module;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<ICategoryService> categoryServiceProvider;

  public CategoriesModule_ProvideCategoriesPresenterFactory(
      CategoriesModule module,
      Provider<IAuthService> serviceProvider,
      Provider<ICategoryService> categoryServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public ICategoriesContract.Presenter get() {
    // Each call resolves both providers again, auth first and then the category service, and
    // builds a new presenter, so nothing is cached here. A null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCategoriesPresenter(serviceProvider.get(), categoryServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoriesContract.Presenter> create(
      CategoriesModule module,
      Provider<IAuthService> serviceProvider,
      Provider<ICategoryService> categoryServiceProvider) {
    return new CategoriesModule_ProvideCategoriesPresenterFactory(
        module, serviceProvider, categoryServiceProvider);
  }

  /** Proxies {@link CategoriesModule#provideCategoriesPresenter(IAuthService, ICategoryService)}. */
  public static ICategoriesContract.Presenter proxyProvideCategoriesPresenter(
      CategoriesModule instance, IAuthService service, ICategoryService categoryService) {
    // Skips the null check that get performs, so a null from the module passes straight through.
    return instance.provideCategoriesPresenter(service, categoryService);
  }
}
