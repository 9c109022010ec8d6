/*
 * Creates the filter repository on each get() by fetching an IDbContext from its provider and
 * calling FilterModule.provideFilterRepository. A null result raises a NullPointerException.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;

public final class FilterModule_ProvideFilterRepositoryFactory implements Factory<IFilterRepository> {

  private final FilterModule module;

  private final Provider<IDbContext> contextProvider;

  public FilterModule_ProvideFilterRepositoryFactory(FilterModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFilterRepository get() {
    // Each call reaches the module again; a single shared repository per scope comes only from a
    // scoped wrapper.
    return Preconditions.checkNotNull(module.provideFilterRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFilterRepository> create(FilterModule module, Provider<IDbContext> contextProvider) {
    return new FilterModule_ProvideFilterRepositoryFactory(module, contextProvider);
  }

  /**
   * Module call with a caller-supplied context, without the null check.
   */
  public static IFilterRepository proxyProvideFilterRepository(FilterModule instance, IDbContext context) {
    return instance.provideFilterRepository(context);
  }
}
