/*
 * Assembles FilterService instances for dependency injection from three providers, one per
 * constructor argument, drawing a value from each on every get call.
 */
package ru.jalsatro.candy.logic.services.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public final class FilterService_Factory implements Factory<FilterService> {
  private final Provider<Context> contextProvider;

  private final Provider<IFilterRepository> repositoryProvider;

  private final Provider<IDictionaryService> dictionaryServiceProvider;

  public FilterService_Factory(
      Provider<Context> contextProvider,
      Provider<IFilterRepository> repositoryProvider,
      Provider<IDictionaryService> dictionaryServiceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dictionaryServiceProvider = dictionaryServiceProvider;
  }

  @Override
  public FilterService get() {
    // Arguments must stay in the order of the FilterService constructor: context, filter
    // repository, dictionary service. Their types differ, so a swap fails to compile rather than
    // wiring the wrong dependency.
    return new FilterService(
        contextProvider.get(), repositoryProvider.get(), dictionaryServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory typed as
   * Factory<FilterService>.
   */
  public static Factory<FilterService> create(Provider<Context> contextProvider,
      Provider<IFilterRepository> repositoryProvider,
      Provider<IDictionaryService> dictionaryServiceProvider) {
    return new FilterService_Factory(contextProvider, repositoryProvider, dictionaryServiceProvider);
  }
}
