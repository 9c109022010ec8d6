/*
 * Sets CategoryHolder's image service field from a provider. injectMembers throws
 * NullPointerException for a null holder and otherwise asks the provider once per call;
 * injectMFilesService does the same assignment without the null check, and create wraps the
 * constructor.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.files.IImgService;

public final class CategoryHolder_MembersInjector implements MembersInjector<CategoryHolder> {
  private final Provider<IImgService> mFilesServiceProvider;

  public CategoryHolder_MembersInjector(Provider<IImgService> mFilesServiceProvider) {
    this.mFilesServiceProvider = mFilesServiceProvider;
  }

  public static MembersInjector<CategoryHolder> create(
      Provider<IImgService> mFilesServiceProvider) {
    return new CategoryHolder_MembersInjector(mFilesServiceProvider);
  }

  @Override
  public void injectMembers(CategoryHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilesService = mFilesServiceProvider.get();
  }

  public static void injectMFilesService(
      CategoryHolder instance, Provider<IImgService> mFilesServiceProvider) {
    instance.mFilesService = mFilesServiceProvider.get();
  }
}
