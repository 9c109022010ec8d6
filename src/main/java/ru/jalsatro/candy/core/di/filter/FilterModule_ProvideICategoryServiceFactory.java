/*
 * Creates the category service by resolving Context, IAuthService, IImgService and
 * ICategoryRepository from four providers. These are passed in that order to
 * FilterModule.provideICategoryService, and a null result is rejected with a NullPointerException.
 */
package ru.jalsatro.candy.core.di.filter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public final class FilterModule_ProvideICategoryServiceFactory implements Factory<ICategoryService> {

  private final FilterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the auth service, matched to the module's parameter named service.
   */
  private final Provider<IAuthService> serviceProvider;

  /**
   * Supplies the image service, matched to the module's fileService parameter.
   */
  private final Provider<IImgService> fileServiceProvider;

  private final Provider<ICategoryRepository> repositoryProvider;

  public FilterModule_ProvideICategoryServiceFactory(FilterModule module, Provider<Context> contextProvider, Provider<IAuthService> serviceProvider, Provider<IImgService> fileServiceProvider, Provider<ICategoryRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ICategoryService get() {
    // All four providers are resolved before the module is called, in argument order. A failure
    // while building the category repository therefore happens after Context, auth and image
    // services are already obtained.
    return Preconditions.checkNotNull(module.provideICategoryService(contextProvider.get(), serviceProvider.get(), fileServiceProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryService> create(FilterModule module, Provider<Context> contextProvider, Provider<IAuthService> serviceProvider, Provider<IImgService> fileServiceProvider, Provider<ICategoryRepository> repositoryProvider) {
    return new FilterModule_ProvideICategoryServiceFactory(module, contextProvider, serviceProvider, fileServiceProvider, repositoryProvider);
  }

  /**
   * Calls the module with four resolved arguments and skips the non-null check applied in get().
   */
  public static ICategoryService proxyProvideICategoryService(FilterModule instance, Context context, IAuthService service, IImgService fileService, ICategoryRepository categoryRepository) {
    return instance.provideICategoryService(context, service, fileService, categoryRepository);
  }
}
