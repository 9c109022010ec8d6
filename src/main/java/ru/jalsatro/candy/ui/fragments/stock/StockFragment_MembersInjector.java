/*
 * Sets StockFragment's two injected fields, mPresenter and mResolution, each from its own
 * Provider, following Dagger's MembersInjector contract.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class StockFragment_MembersInjector
    implements MembersInjector<StockFragment> {
  private final Provider<IStockContract.Presenter> mPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public StockFragment_MembersInjector(
      Provider<IStockContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<StockFragment> create(
      Provider<IStockContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new StockFragment_MembersInjector(
        mPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(StockFragment instance) {
    // A null target is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the Resolution, and each get call is resolved by the
    // provider's own binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  /**
   * Static form that sets only the presenter from the given provider, with no null check.
   */
  public static void injectMPresenter(StockFragment instance,
      Provider<IStockContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only the Resolution, likewise without a null check.
   */
  public static void injectMResolution(StockFragment instance,
      Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
