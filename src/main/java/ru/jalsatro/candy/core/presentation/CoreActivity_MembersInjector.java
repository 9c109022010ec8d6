/*
 * Fills the two service fields of a CoreActivity from the providers it was built with. Each
 * injectMembers call asks each provider once through get.
 */
package ru.jalsatro.candy.core.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<IAuthService> mAuthServiceProvider;

  private final Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider;

  public CoreActivity_MembersInjector(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mAlarmNotifyServiceProvider = mAlarmNotifyServiceProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    return new CoreActivity_MembersInjector(mAuthServiceProvider, mAlarmNotifyServiceProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    // A null target fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are declared in RegisterLocalBroadCastActivity and are reachable here because
    // they are protected and in the same package.
    instance.mAuthService = mAuthServiceProvider.get();
    instance.mAlarmNotifyService = mAlarmNotifyServiceProvider.get();
  }
}
