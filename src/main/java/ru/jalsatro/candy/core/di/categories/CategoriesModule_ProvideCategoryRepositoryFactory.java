/*
 * Builds the category repository for the categories module from a database context read from its
 * provider, and rejects a null result.
 */
package ru.jalsatro.candy.core.di.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;

public final class CategoriesModule_ProvideCategoryRepositoryFactory
    implements Factory<ICategoryRepository> {
  private final CategoriesModule module;

  private final Provider<IDbContext> contextProvider;

  public CategoriesModule_ProvideCategoryRepositoryFactory(
      CategoriesModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICategoryRepository get() {
    // Reads the context provider on every call and builds a fresh repository, keeping no instance
    // between calls. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryRepository> create(
      CategoriesModule module, Provider<IDbContext> contextProvider) {
    return new CategoriesModule_ProvideCategoryRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link CategoriesModule#provideCategoryRepository(IDbContext)}. */
  public static ICategoryRepository proxyProvideCategoryRepository(
      CategoriesModule instance, IDbContext context) {
    // Same construction as get, but with a context supplied by the caller and no null check.
    return instance.provideCategoryRepository(context);
  }
}
