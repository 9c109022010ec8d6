/*
 * Sets the fragment's injected presenter and Resolution fields, each from its own provider.
 * injectMembers assigns both and rejects a null fragment with a NullPointerException; the two
 * static methods each set one field alone, without that check. create is a static way to build the
 * injector from the two providers.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CategoriesFragment_MembersInjector
    implements MembersInjector<CategoriesFragment> {
  private final Provider<ICategoriesContract.Presenter> mCatPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ICategoriesContract.Presenter> mCatPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mCatPresenterProvider = mCatPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ICategoriesContract.Presenter> mCatPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new CategoriesFragment_MembersInjector(mCatPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider once, so whether the fragment gets a shared or a fresh
    // presenter depends on that provider.
    instance.mCatPresenter = mCatPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  public static void injectMCatPresenter(
      CategoriesFragment instance, Provider<ICategoriesContract.Presenter> mCatPresenterProvider) {
    instance.mCatPresenter = mCatPresenterProvider.get();
  }

  public static void injectMResolution(
          CategoriesFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
