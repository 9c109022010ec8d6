/*
 * Builds a CheckDownloadPresenter for Dagger. Each get() asks each of the four providers for a
 * value and passes the four to the presenter's constructor. It then runs the members injector on
 * the new object and returns that same object. Nothing is cached here, so every get() call
 * constructs a new presenter. create() is a static entry point that only wraps the constructor,
 * keeping the same argument order.
 */
package ru.jalsatro.candy.ui.activities.checkDownload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;

public final class CheckDownloadPresenter_Factory implements Factory<CheckDownloadPresenter> {
  /**
   * Sets the presenter's injected fields and methods once the constructor has returned.
   */
  private final MembersInjector<CheckDownloadPresenter> checkDownloadPresenterMembersInjector;

  private final Provider<ICheckDownloadContract.View> viewProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<INextUpdateService> nextUpdateServiceProvider;

  private final Provider<IAlarmNotifyService> alarmNotifyServiceProvider;

  public CheckDownloadPresenter_Factory(
      MembersInjector<CheckDownloadPresenter> checkDownloadPresenterMembersInjector,
      Provider<ICheckDownloadContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<INextUpdateService> nextUpdateServiceProvider,
      Provider<IAlarmNotifyService> alarmNotifyServiceProvider) {
    this.checkDownloadPresenterMembersInjector = checkDownloadPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.authServiceProvider = authServiceProvider;
    this.nextUpdateServiceProvider = nextUpdateServiceProvider;
    this.alarmNotifyServiceProvider = alarmNotifyServiceProvider;
  }

  @Override
  public CheckDownloadPresenter get() {
    // Construction comes first and member injection second, so injected fields are still unset
    // while the presenter's constructor runs; injectMembers hands back the same instance it
    // received.
    return MembersInjectors.injectMembers(
        checkDownloadPresenterMembersInjector,
        new CheckDownloadPresenter(
            viewProvider.get(),
            authServiceProvider.get(),
            nextUpdateServiceProvider.get(),
            alarmNotifyServiceProvider.get()));
  }

  public static Factory<CheckDownloadPresenter> create(
      MembersInjector<CheckDownloadPresenter> checkDownloadPresenterMembersInjector,
      Provider<ICheckDownloadContract.View> viewProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<INextUpdateService> nextUpdateServiceProvider,
      Provider<IAlarmNotifyService> alarmNotifyServiceProvider) {
    return new CheckDownloadPresenter_Factory(
        checkDownloadPresenterMembersInjector,
        viewProvider,
        authServiceProvider,
        nextUpdateServiceProvider,
        alarmNotifyServiceProvider);
  }
}
