/*
 * Creates the filter presenter by resolving the auth, filter and category services from their
 * providers and passing them to FilterModule.provideFilterPresenter. The module supplies the held
 * view as the fourth constructor argument. Null results are rejected.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.ui.fragments.filter.IFilterContract;

public final class FilterModule_ProvideFilterPresenterFactory implements Factory<IFilterContract.Presenter> {

  private final FilterModule module;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IFilterService> serviceProvider;

  private final Provider<ICategoryService> categoryServiceProvider;

  public FilterModule_ProvideFilterPresenterFactory(FilterModule module, Provider<IAuthService> authServiceProvider, Provider<IFilterService> serviceProvider, Provider<ICategoryService> categoryServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.serviceProvider = serviceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public IFilterContract.Presenter get() {
    // The three providers are resolved left to right before the module call. Building the filter
    // service may therefore trigger the dictionary chain first, and the category service then
    // triggers its repository.
    return Preconditions.checkNotNull(module.provideFilterPresenter(authServiceProvider.get(), serviceProvider.get(), categoryServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFilterContract.Presenter> create(FilterModule module, Provider<IAuthService> authServiceProvider, Provider<IFilterService> serviceProvider, Provider<ICategoryService> categoryServiceProvider) {
    return new FilterModule_ProvideFilterPresenterFactory(module, authServiceProvider, serviceProvider, categoryServiceProvider);
  }

  /**
   * Builds the presenter from already resolved services and bypasses the null check in get().
   */
  public static IFilterContract.Presenter proxyProvideFilterPresenter(FilterModule instance, IAuthService authService, IFilterService service, ICategoryService categoryService) {
    return instance.provideFilterPresenter(authService, service, categoryService);
  }
}
