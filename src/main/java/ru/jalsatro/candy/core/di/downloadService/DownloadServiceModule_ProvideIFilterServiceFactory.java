/*
 * Supplies the filter service by resolving three inputs, the Android Context, the filter
 * repository and the dictionary service, and passing them to the module. Because the dictionary
 * service is drawn through its own provider, the filter service shares the scoped dictionary
 * instance with the product mappers whenever both come from one scoped component.
 */
package ru.jalsatro.candy.core.di.downloadService;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;

public final class DownloadServiceModule_ProvideIFilterServiceFactory implements Factory<IFilterService> {
  private final DownloadServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IFilterRepository> repositoryProvider;
  /**
   * Resolved last in get(); through the module this makes the filter service depend on the
   * dictionary repository as well as the filter repository.
   */
  private final Provider<IDictionaryService> dictionaryServiceProvider;

  /**
   * Keeps the providers unresolved, so constructing the factory does not touch the database or the
   * context.
   */
  public DownloadServiceModule_ProvideIFilterServiceFactory(DownloadServiceModule module, Provider<Context> contextProvider, Provider<IFilterRepository> repositoryProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dictionaryServiceProvider = dictionaryServiceProvider;
  }

  @Override
  public IFilterService get() {
    // Arguments are evaluated in order: context, then repository, then dictionary service. A
    // failure in any provider aborts before the module is called, and a null service from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideIFilterService(contextProvider.get(), repositoryProvider.get(), dictionaryServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The three providers are taken positionally and must be given in the same order as the
   * constructor's parameters.
   */
  public static Factory<IFilterService> create(DownloadServiceModule module, Provider<Context> contextProvider, Provider<IFilterRepository> repositoryProvider, Provider<IDictionaryService> dictionaryServiceProvider) {
    return new DownloadServiceModule_ProvideIFilterServiceFactory(module, contextProvider, repositoryProvider, dictionaryServiceProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies invoke the module method directly,
   * without the provider lookups or the null check.
   */
  public static IFilterService proxyProvideIFilterService(DownloadServiceModule instance, Context context, IFilterRepository repository, IDictionaryService dictionaryService) {
    return instance.provideIFilterService(context, repository, dictionaryService);
  }
}
