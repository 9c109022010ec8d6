/*
 * Dagger member injector for AuthFragment. It writes the presenter and the error resolution
 * straight into the fragment's package-private fields, taking one fresh value from each provider
 * on every injection.
 */
package ru.jalsatro.candy.ui.fragments.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<IAuthContract.Presenter> mAuthPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public AuthFragment_MembersInjector(
      Provider<IAuthContract.Presenter> mAuthPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mAuthPresenterProvider = mAuthPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<IAuthContract.Presenter> mAuthPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new AuthFragment_MembersInjector(mAuthPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // Rejects null up front so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthPresenter = mAuthPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  /**
   * Static helpers inject one field at a time from the given provider, for callers that need only
   * that field.
   */
  public static void injectMAuthPresenter(
      AuthFragment instance, Provider<IAuthContract.Presenter> mAuthPresenterProvider) {
    instance.mAuthPresenter = mAuthPresenterProvider.get();
  }

  public static void injectMResolution(AuthFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
