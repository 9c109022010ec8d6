/*
 * Fills the injected field of LoginFragment. injectMembers takes the next-update service from its
 * provider and writes it into the fragment's protected field.
 */
package ru.jalsatro.candy.ui.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<INextUpdateService> mNextUpdateServiceProvider;

  public LoginFragment_MembersInjector(
      Provider<INextUpdateService> mNextUpdateServiceProvider) {
    this.mNextUpdateServiceProvider = mNextUpdateServiceProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null target is rejected at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is protected, so this class must stay in the fragment's package to write it.
    instance.mNextUpdateService = mNextUpdateServiceProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      Provider<INextUpdateService> mNextUpdateServiceProvider) {
    return new LoginFragment_MembersInjector(mNextUpdateServiceProvider);
  }

  /**
   * Sets only this one field, with no null check on the instance.
   */
  public static void injectMNextUpdateService(
      LoginFragment instance, Provider<INextUpdateService> mNextUpdateServiceProvider) {
    instance.mNextUpdateService = mNextUpdateServiceProvider.get();
  }
}
