/*
 * Member injector for CheckDownloadActivity. It holds one Provider per injected field.
 * injectMembers first fills the two fields inherited from the base activity through that class's
 * injector, then assigns the three fields declared in the activity itself. Each call asks every
 * provider for a value again, so whether instances are shared depends on the providers. The static
 * injectM methods each set a single field on their own.
 */
package ru.jalsatro.candy.ui.activities.checkDownload;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity_MembersInjector;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;

public final class CheckDownloadActivity_MembersInjector implements MembersInjector<CheckDownloadActivity> {
  /**
   * Providers for the fields declared in the base activity; the last three serve fields declared
   * in CheckDownloadActivity.
   */
  private final Provider<IAuthService> mAuthServiceProvider;
  private final Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider;
  private final Provider<ICheckDownloadContract.Presenter> mPresenterProvider;
  private final Provider<IUpdaterDataService> mUpdaterDataServiceProvider;
  private final Provider<Resolution> mResolutionProvider;

  public CheckDownloadActivity_MembersInjector(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider,
      Provider<ICheckDownloadContract.Presenter> mPresenterProvider,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mAlarmNotifyServiceProvider = mAlarmNotifyServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUpdaterDataServiceProvider = mUpdaterDataServiceProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  /**
   * Static factory taking the same five providers, in the same order, as the constructor.
   */
  public static MembersInjector<CheckDownloadActivity> create(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider,
      Provider<ICheckDownloadContract.Presenter> mPresenterProvider,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider,
      Provider<Resolution> mResolutionProvider) {
    return new CheckDownloadActivity_MembersInjector(
        mAuthServiceProvider,
        mAlarmNotifyServiceProvider,
        mPresenterProvider,
        mUpdaterDataServiceProvider,
        mResolutionProvider);
  }

  @Override
  public void injectMembers(CheckDownloadActivity instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before subclass fields, so the subclass ones are assigned last.
    RegisterLocalBroadCastActivity_MembersInjector.injectMAuthService(
        instance, mAuthServiceProvider);
    RegisterLocalBroadCastActivity_MembersInjector.injectMAlarmNotifyService(
        instance, mAlarmNotifyServiceProvider);
    // The activity's fields are package-private, so this class, in the same package, assigns them
    // directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUpdaterDataService = mUpdaterDataServiceProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  /**
   * Sets only mPresenter, with a new value from the given provider.
   */
  public static void injectMPresenter(
      CheckDownloadActivity instance,
      Provider<ICheckDownloadContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUpdaterDataService(
      CheckDownloadActivity instance,
      Provider<IUpdaterDataService> mUpdaterDataServiceProvider) {
    instance.mUpdaterDataService = mUpdaterDataServiceProvider.get();
  }

  public static void injectMResolution(
      CheckDownloadActivity instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
