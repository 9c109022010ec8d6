/*
 * Fills the two injected fields of BaseProductFragment, the presenter and the error resolution,
 * from their providers. injectMembers writes both, and the static helpers each write only one.
 * Since the fields are declared on the abstract base, the same injector serves the phone and
 * tablet subclasses.
 */
package ru.jalsatro.candy.ui.fragments.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class BaseProductFragment_MembersInjector implements MembersInjector<BaseProductFragment> {
  private final Provider<IProductContract.Presenter> mPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public BaseProductFragment_MembersInjector(
      Provider<IProductContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  @Override
  public void injectMembers(BaseProductFragment instance) {
    // A null target is rejected at once, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is written before the resolution; each provider is called once per injection.
    instance.mPresenter = mPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  public static MembersInjector<BaseProductFragment> create(
      Provider<IProductContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new BaseProductFragment_MembersInjector(mPresenterProvider, mResolutionProvider);
  }

  /**
   * Sets only the presenter and leaves mResolution unchanged.
   */
  public static void injectMPresenter(
      BaseProductFragment instance, Provider<IProductContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMResolution(
      BaseProductFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
