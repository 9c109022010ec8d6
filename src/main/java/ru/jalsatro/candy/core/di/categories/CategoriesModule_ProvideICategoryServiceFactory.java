/*
 * Assembles the category service from four dependencies: the app context, the auth service, the
 * image service and the category repository, each read from its own provider. It passes them to
 * the module method and checks that the result is non-null. create only wires a factory. The
 * static proxy runs the module method with arguments the caller already holds.
 */
package ru.jalsatro.candy.core.di.categories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public final class CategoriesModule_ProvideICategoryServiceFactory
    implements Factory<ICategoryService> {
  private final CategoriesModule module;

  /**
   * The four providers are kept for the life of the factory and each is read once per get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> serviceProvider;

  private final Provider<IImgService> fileServiceProvider;

  private final Provider<ICategoryRepository> repositoryProvider;

  public CategoriesModule_ProvideICategoryServiceFactory(
      CategoriesModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<ICategoryRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ICategoryService get() {
    // Java evaluates arguments left to right, so the context, auth service, image service and
    // repository are resolved in that order before the module builds a new service. A null service
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideICategoryService(
            contextProvider.get(),
            serviceProvider.get(),
            fileServiceProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryService> create(
      CategoriesModule module,
      Provider<Context> contextProvider,
      Provider<IAuthService> serviceProvider,
      Provider<IImgService> fileServiceProvider,
      Provider<ICategoryRepository> repositoryProvider) {
    return new CategoriesModule_ProvideICategoryServiceFactory(
        module, contextProvider, serviceProvider, fileServiceProvider, repositoryProvider);
  }

  /**
   * Proxies {@link CategoriesModule#provideICategoryService(Context, IAuthService, IImgService,
   * ICategoryRepository)}.
   */
  public static ICategoryService proxyProvideICategoryService(
      CategoriesModule instance,
      Context context,
      IAuthService iAuthService,
      IImgService fileService,
      ICategoryRepository categoryRepository) {
    // Same call as get, but with no null check on the returned service.
    return instance.provideICategoryService(context, iAuthService, fileService, categoryRepository);
  }
}
