/*
 * Fills StockAdapter's injected mFilesService field from a Provider, following Dagger's
 * MembersInjector contract.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.files.IImgService;

public final class StockAdapter_MembersInjector
    implements MembersInjector<StockAdapter> {
  private final Provider<IImgService> mFilesServiceProvider;

  public StockAdapter_MembersInjector(Provider<IImgService> mFilesServiceProvider) {
    this.mFilesServiceProvider = mFilesServiceProvider;
  }

  public static MembersInjector<StockAdapter> create(
      Provider<IImgService> mFilesServiceProvider) {
    return new StockAdapter_MembersInjector(mFilesServiceProvider);
  }

  @Override
  public void injectMembers(StockAdapter instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilesService = mFilesServiceProvider.get();
  }

  /**
   * Static single-field form that takes the provider on each call and has no null check, so a null
   * instance fails on the field write.
   */
  public static void injectMFilesService(StockAdapter instance,
      Provider<IImgService> mFilesServiceProvider) {
    instance.mFilesService = mFilesServiceProvider.get();
  }
}
