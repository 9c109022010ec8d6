/*
 * Builds a DownloadInfoPresenter from three providers. It asks the single LoaderAndSaver provider
 * four times, filling the dictionary, product, stock and filter loader parameters in that order.
 */
package ru.jalsatro.candy.ui.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.loaderAndSaver.LoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;

public final class DownloadInfoPresenter_Factory implements Factory<DownloadInfoPresenter> {
  private final Provider<IDownloadInfoContract.View> viewProvider;

  private final Provider<INextUpdateService> lastUpdateServiceProvider;

  /**
   * One provider serves all four loader slots; whether those calls return distinct loaders depends
   * on how LoaderAndSaver is bound.
   */
  private final Provider<LoaderAndSaver> loaderAndSaverProvider;

  public DownloadInfoPresenter_Factory(
      Provider<IDownloadInfoContract.View> viewProvider,
      Provider<INextUpdateService> lastUpdateServiceProvider,
      Provider<LoaderAndSaver> loaderAndSaverProvider) {
    this.viewProvider = viewProvider;
    this.lastUpdateServiceProvider = lastUpdateServiceProvider;
    this.loaderAndSaverProvider = loaderAndSaverProvider;
  }

  @Override
  public DownloadInfoPresenter get() {    
    // Each get() call resolves the dependencies at that moment, so each call builds a new
    // presenter, which registers itself on the loaders it receives.
    return new DownloadInfoPresenter(viewProvider.get(), lastUpdateServiceProvider.get(), loaderAndSaverProvider.get(), loaderAndSaverProvider.get(), loaderAndSaverProvider.get(), loaderAndSaverProvider.get());
  }

  public static Factory<DownloadInfoPresenter> create(
      Provider<IDownloadInfoContract.View> viewProvider,
      Provider<INextUpdateService> lastUpdateServiceProvider,
      Provider<LoaderAndSaver> loaderAndSaverProvider) {
    return new DownloadInfoPresenter_Factory(viewProvider, lastUpdateServiceProvider, loaderAndSaverProvider);
  }
}
