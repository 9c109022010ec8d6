/*
 * Fills the two @Inject fields of CategoryFragment from Dagger providers. injectMembers sets both
 * at once, and each static inject method sets one field. Every assignment takes a value from its
 * provider's get().
 */
package ru.jalsatro.candy.ui.fragments.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ICategoryContract.Presenter> mCatPresenterProvider;

  private final Provider<Resolution> mResolutionProvider;

  public CategoryFragment_MembersInjector(
      Provider<ICategoryContract.Presenter> mCatPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    this.mCatPresenterProvider = mCatPresenterProvider;
    this.mResolutionProvider = mResolutionProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ICategoryContract.Presenter> mCatPresenterProvider,
      Provider<Resolution> mResolutionProvider) {
    return new CategoryFragment_MembersInjector(mCatPresenterProvider, mResolutionProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A null target fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in CategoryFragment, so this class in the same package can
    // assign them directly.
    instance.mCatPresenter = mCatPresenterProvider.get();
    instance.mResolution = mResolutionProvider.get();
  }

  public static void injectMCatPresenter(
      CategoryFragment instance, Provider<ICategoryContract.Presenter> mCatPresenterProvider) {
    instance.mCatPresenter = mCatPresenterProvider.get();
  }

  public static void injectMResolution(
      CategoryFragment instance, Provider<Resolution> mResolutionProvider) {
    instance.mResolution = mResolutionProvider.get();
  }
}
