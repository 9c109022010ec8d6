/*
 * Fills the two injected fields of RegisterFragment from Dagger providers. injectMembers reads
 * each provider once per call and assigns the results directly, which works because the fields are
 * package-private in this package. The static methods each set a single field from a given
 * provider.
 */
package ru.jalsatro.candy.ui.fragments.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<IRegisterContract.Presenter> mRegisterPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public RegisterFragment_MembersInjector(
      Provider<IRegisterContract.Presenter> mRegisterPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<IRegisterContract.Presenter> mRegisterPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new RegisterFragment_MembersInjector(mRegisterPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  public static void injectMRegisterPresenter(RegisterFragment instance,
      Provider<IRegisterContract.Presenter> mRegisterPresenterProvider) {
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static void injectMResolution(RegisterFragment instance,
      Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
