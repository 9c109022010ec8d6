/*
 * Sets FilterPickerFragment's presenter and resolution fields from Dagger providers, either
 * together through injectMembers or one at a time through the static helpers.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class FilterPickerFragment_MembersInjector implements MembersInjector<FilterPickerFragment> {
  private final Provider<IFilterContract.Presenter> mPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public FilterPickerFragment_MembersInjector(
      Provider<IFilterContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<FilterPickerFragment> create(
      Provider<IFilterContract.Presenter> mPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new FilterPickerFragment_MembersInjector(mPresenterProvider, mResolutionProvider);
  }

  /**
   * Rejects a null instance before touching either provider. The presenter is assigned before the
   * resolution.
   */
  @Override
  public void injectMembers(FilterPickerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew. Whether the fragment gets a shared or a fresh presenter
    // depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  /**
   * The static setters skip the null check that injectMembers performs.
   */
  public static void injectMPresenter(
      FilterPickerFragment instance, Provider<IFilterContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMResolution(
      FilterPickerFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
