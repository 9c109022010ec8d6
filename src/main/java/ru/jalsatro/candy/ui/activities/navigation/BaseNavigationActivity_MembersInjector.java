/*
 * Sets the dependencies of BaseNavigationActivity for Dagger. injectMembers first calls the base
 * class's injector to set its auth and alarm-notify service fields. It then sets this class's own
 * mAuthService. A null instance raises NullPointerException before any field is touched. The
 * static injectMAuthService sets only the subclass's field.
 */
package ru.jalsatro.candy.ui.activities.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity_MembersInjector;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;

public final class BaseNavigationActivity_MembersInjector
    implements MembersInjector<BaseNavigationActivity> {
  private final Provider<IAuthService> mAuthServiceProvider;

  /**
   * Used only for the base class's alarm-notify field; BaseNavigationActivity has no field of its
   * own for it.
   */
  private final Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider;

  public BaseNavigationActivity_MembersInjector(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mAlarmNotifyServiceProvider = mAlarmNotifyServiceProvider;
  }

  public static MembersInjector<BaseNavigationActivity> create(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    return new BaseNavigationActivity_MembersInjector(
        mAuthServiceProvider, mAlarmNotifyServiceProvider);
  }

  @Override
  public void injectMembers(BaseNavigationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled before the subclass field, matching the order of the class
    // hierarchy.
    RegisterLocalBroadCastActivity_MembersInjector.injectMAuthService(instance, mAuthServiceProvider);
    RegisterLocalBroadCastActivity_MembersInjector.injectMAlarmNotifyService(instance, mAlarmNotifyServiceProvider);
    // The provider is asked a second time here, so the base field and this field hold the same
    // object only if that provider returns a shared instance.
    instance.mAuthService = mAuthServiceProvider.get();
  }

  public static void injectMAuthService(
      BaseNavigationActivity instance, Provider<IAuthService> mAuthServiceProvider) {
    instance.mAuthService = mAuthServiceProvider.get();
  }
}
