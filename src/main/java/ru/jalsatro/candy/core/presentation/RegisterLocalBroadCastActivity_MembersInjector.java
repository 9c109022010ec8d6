/*
 * Assigns the injected service fields of a RegisterLocalBroadCastActivity. injectMembers sets both
 * at once, and the static helpers set one at a time. Each assignment calls the provider's get at
 * that moment, so the provider decides whether a new or shared instance is returned.
 */
package ru.jalsatro.candy.core.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;

public final class RegisterLocalBroadCastActivity_MembersInjector
    implements MembersInjector<RegisterLocalBroadCastActivity> {
  private final Provider<IAuthService> mAuthServiceProvider;

  private final Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider;

  public RegisterLocalBroadCastActivity_MembersInjector(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mAlarmNotifyServiceProvider = mAlarmNotifyServiceProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same providers.
   */
  public static MembersInjector<RegisterLocalBroadCastActivity> create(
      Provider<IAuthService> mAuthServiceProvider,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    return new RegisterLocalBroadCastActivity_MembersInjector(
        mAuthServiceProvider, mAlarmNotifyServiceProvider);
  }

  @Override
  public void injectMembers(RegisterLocalBroadCastActivity instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthService = mAuthServiceProvider.get();
    instance.mAlarmNotifyService = mAlarmNotifyServiceProvider.get();
  }

  /**
   * Sets only mAuthService and leaves the other field untouched. Unlike injectMembers it has no
   * null check, so a null instance fails with a NullPointerException at the assignment.
   */
  public static void injectMAuthService(
      RegisterLocalBroadCastActivity instance, Provider<IAuthService> mAuthServiceProvider) {
    instance.mAuthService = mAuthServiceProvider.get();
  }

  public static void injectMAlarmNotifyService(
      RegisterLocalBroadCastActivity instance,
      Provider<IAlarmNotifyService> mAlarmNotifyServiceProvider) {
    instance.mAlarmNotifyService = mAlarmNotifyServiceProvider.get();
  }
}
