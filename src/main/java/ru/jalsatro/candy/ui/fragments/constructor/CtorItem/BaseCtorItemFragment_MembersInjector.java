/*
 * Sets BaseCtorItemFragment's mFilesService from a Dagger provider, either through an injector
 * instance or through the static helper.
 */
package ru.jalsatro.candy.ui.fragments.constructor.CtorItem;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.files.IImgService;

public final class BaseCtorItemFragment_MembersInjector implements MembersInjector<BaseCtorItemFragment> {
  private final Provider<IImgService> mFilesServiceProvider;

  public BaseCtorItemFragment_MembersInjector(Provider<IImgService> mFilesServiceProvider) {
    this.mFilesServiceProvider = mFilesServiceProvider;
  }

  public static MembersInjector<BaseCtorItemFragment> create(Provider<IImgService> mFilesServiceProvider) {
    return new BaseCtorItemFragment_MembersInjector(mFilesServiceProvider);
  }

  @Override
  public void injectMembers(BaseCtorItemFragment instance) {
    // A null target is rejected with an exception before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilesService = mFilesServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on the instance.
   */
  public static void injectMFilesService(BaseCtorItemFragment instance, Provider<IImgService> mFilesServiceProvider) {
    instance.mFilesService = mFilesServiceProvider.get();
  }
}
