/*
 * Builds CategoryService instances for Dagger injection, keeping one provider per constructor
 * dependency and resolving all of them anew on each get.
 */
package ru.jalsatro.candy.logic.services.categories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public final class CategoryService_Factory implements Factory<CategoryService> {
  private final Provider<Context> contextProvider;

  private final Provider<IAuthService> authServiceProvider;

  /**
   * Supplies the image service that CategoryService receives as its third argument.
   */
  private final Provider<IImgService> fileServiceProvider;

  private final Provider<ICategoryRepository> repositoryProvider;

  public CategoryService_Factory(Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider, Provider<IImgService> fileServiceProvider,
      Provider<ICategoryRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Argument order must match the constructor: context, auth service, image service, category
   * repository; because all four types differ, a swapped pair would not compile.
   */
  @Override
  public CategoryService get() {
    return new CategoryService(contextProvider.get(), authServiceProvider.get(), fileServiceProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CategoryService> create(Provider<Context> contextProvider,
      Provider<IAuthService> authServiceProvider, Provider<IImgService> fileServiceProvider,
      Provider<ICategoryRepository> repositoryProvider) {
    return new CategoryService_Factory(contextProvider, authServiceProvider, fileServiceProvider, repositoryProvider);
  }
}
