/*
 * Dagger members injector for CtorFragment. injectMembers fills the fragment's package-visible
 * mPresenter and mResolution fields, calling each provider once per call. The static inject
 * methods set one field each.
 */
package ru.jalsatro.candy.ui.fragments.constructor;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CtorFragment_MembersInjector implements MembersInjector<CtorFragment> {
  private final Provider<IConstructorContract.Presenter> mPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public CtorFragment_MembersInjector(
      Provider<IConstructorContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<CtorFragment> create(
      Provider<IConstructorContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new CtorFragment_MembersInjector(mPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(CtorFragment instance) {
    // Null is rejected up front with NullPointerException rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes need the fields to stay non-private and this class to stay in the
    // fragment's package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  public static void injectMPresenter(
      CtorFragment instance, Provider<IConstructorContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMResolution(
      CtorFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
