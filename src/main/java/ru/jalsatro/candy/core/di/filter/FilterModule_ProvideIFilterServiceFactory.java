/*
 * Creates the filter service by resolving Context, IFilterRepository and IDictionaryService from
 * their providers and passing them to FilterModule.provideIFilterService. A null return is turned
 * into a NullPointerException.
 */
package ru.jalsatro.candy.core.di.filter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;

public final class FilterModule_ProvideIFilterServiceFactory implements Factory<IFilterService> {

  private final FilterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the filter repository; with the scoped binding every service built in one component
   * shares the same instance.
   */
  private final Provider<IFilterRepository> repositoryProvider;

  private final Provider<IDictionaryService> dictionaryServiceProvider;

  public FilterModule_ProvideIFilterServiceFactory(FilterModule module, Provider<Context> contextProvider, Provider<IFilterRepository> repositoryProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dictionaryServiceProvider = dictionaryServiceProvider;
  }

  @Override
  public IFilterService get() {
    // Arguments are resolved in order before the module runs. The dictionary service provider may
    // in turn resolve its own repository from IDbContext.
    return Preconditions.checkNotNull(module.provideIFilterService(contextProvider.get(), repositoryProvider.get(), dictionaryServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFilterService> create(FilterModule module, Provider<Context> contextProvider, Provider<IFilterRepository> repositoryProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    return new FilterModule_ProvideIFilterServiceFactory(module, contextProvider, repositoryProvider, dictionaryServiceProvider);
  }

  /**
   * Direct module call with resolved arguments, without the null check of get().
   */
  public static IFilterService proxyProvideIFilterService(FilterModule instance, Context context, IFilterRepository repository, IDictionaryService dictionaryService) {
    return instance.provideIFilterService(context, repository, dictionaryService);
  }
}
