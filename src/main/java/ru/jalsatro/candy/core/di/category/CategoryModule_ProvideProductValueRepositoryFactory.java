/*
 * Builds the product value repository for the category module from a database context read from
 * its provider, and rejects a null result.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;

public final class CategoryModule_ProvideProductValueRepositoryFactory
    implements Factory<IProductValueRepository> {
  private final CategoryModule module;

  private final Provider<IDbContext> contextProvider;

  public CategoryModule_ProvideProductValueRepositoryFactory(
      CategoryModule module, Provider<IDbContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductValueRepository get() {
    // Each call reads the context provider and builds a new repository, keeping nothing between
    // calls. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductValueRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductValueRepository> create(
      CategoryModule module, Provider<IDbContext> contextProvider) {
    return new CategoryModule_ProvideProductValueRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link CategoryModule#provideProductValueRepository(IDbContext)}. */
  public static IProductValueRepository proxyProvideProductValueRepository(
      CategoryModule instance, IDbContext context) {
    // Builds from a context the caller supplies, with no null check.
    return instance.provideProductValueRepository(context);
  }
}
