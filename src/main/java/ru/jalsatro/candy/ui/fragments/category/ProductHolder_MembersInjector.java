/*
 * Sets the injected image service field of ProductHolder from a Dagger provider, either through
 * injectMembers or through the static injectMFilesService helper.
 */
package ru.jalsatro.candy.ui.fragments.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.files.IImgService;

public final class ProductHolder_MembersInjector implements MembersInjector<ProductHolder> {
  private final Provider<IImgService> mFilesServiceProvider;

  public ProductHolder_MembersInjector(Provider<IImgService> mFilesServiceProvider) {
    this.mFilesServiceProvider = mFilesServiceProvider;
  }

  public static MembersInjector<ProductHolder> create(Provider<IImgService> mFilesServiceProvider) {
    return new ProductHolder_MembersInjector(mFilesServiceProvider);
  }

  @Override
  public void injectMembers(ProductHolder instance) {
    // A null target fails with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider's get(); whether it is the same instance each time
    // depends on that provider's scope.
    instance.mFilesService = mFilesServiceProvider.get();
  }

  public static void injectMFilesService(
      ProductHolder instance, Provider<IImgService> mFilesServiceProvider) {
    instance.mFilesService = mFilesServiceProvider.get();
  }
}
