/*
 * Creates the category repository on each get() by fetching an IDbContext from its provider and
 * passing it to FilterModule.provideCategoryRepository. A null result is rejected with a
 * NullPointerException.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;

public final class FilterModule_ProvideCategoryRepositoryFactory implements Factory<ICategoryRepository> {

  private final FilterModule module;

  private final Provider<IDbContext> contextProvider;

  public FilterModule_ProvideCategoryRepositoryFactory(FilterModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICategoryRepository get() {
    // Calls the module every time, so this class caches nothing; one instance per scope needs a
    // scoped wrapper around it.
    return Preconditions.checkNotNull(module.provideCategoryRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryRepository> create(FilterModule module, Provider<IDbContext> contextProvider) {
    return new FilterModule_ProvideCategoryRepositoryFactory(module, contextProvider);
  }

  /**
   * Calls the module with a context the caller already has, skipping the null check that get()
   * applies.
   */
  public static ICategoryRepository proxyProvideCategoryRepository(FilterModule instance, IDbContext context) {
    return instance.provideCategoryRepository(context);
  }
}
