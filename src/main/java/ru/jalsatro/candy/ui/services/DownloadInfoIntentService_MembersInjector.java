/*
 * Fills the three @Inject fields of DownloadInfoIntentService from providers. injectMembers
 * assigns all three in one call, while each static inject method sets a single field. The fields
 * are written directly, which works because they have package access and this class shares their
 * package.
 */
package ru.jalsatro.candy.ui.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.IDownloadNotifierService;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;

public final class DownloadInfoIntentService_MembersInjector implements MembersInjector<DownloadInfoIntentService> {
  private final Provider<IDownloadInfoContract.Presenter> mPresenterProvider;

  private final Provider<IDownloadNotifierService> mNotifierServiceProvider;

  private final Provider<IUpdaterDataService> mUpdaterDataServiceProvider;

  /**
   * Providers are kept rather than values, so each injection calls get() anew; whether that yields
   * a fresh object depends on each provider's binding.
   */
  public DownloadInfoIntentService_MembersInjector(
      Provider<IDownloadInfoContract.Presenter> mPresenterProvider,
      Provider<IDownloadNotifierService> mNotifierServiceProvider,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNotifierServiceProvider = mNotifierServiceProvider;
    this.mUpdaterDataServiceProvider = mUpdaterDataServiceProvider;
  }

  public static MembersInjector<DownloadInfoIntentService> create(
      Provider<IDownloadInfoContract.Presenter> mPresenterProvider,
      Provider<IDownloadNotifierService> mNotifierServiceProvider,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider) {
    return new DownloadInfoIntentService_MembersInjector(
        mPresenterProvider, mNotifierServiceProvider, mUpdaterDataServiceProvider);
  }

  @Override
  public void injectMembers(DownloadInfoIntentService instance) {
    // A null target is rejected before any provider is asked for a value that could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The gets follow field declaration order: presenter, then notifier, then updater-data
    // service.
    instance.mPresenter = mPresenterProvider.get();
    instance.mNotifierService = mNotifierServiceProvider.get();
    instance.mUpdaterDataService = mUpdaterDataServiceProvider.get();
  }

  /**
   * Each static helper calls get() once and writes one field, leaving the other two untouched.
   */
  public static void injectMPresenter(
      DownloadInfoIntentService instance,
      Provider<IDownloadInfoContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMNotifierService(
      DownloadInfoIntentService instance,
      Provider<IDownloadNotifierService> mNotifierServiceProvider) {
    instance.mNotifierService = mNotifierServiceProvider.get();
  }

  public static void injectMUpdaterDataService(
      DownloadInfoIntentService instance,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider) {
    instance.mUpdaterDataService = mUpdaterDataServiceProvider.get();
  }
}
