/*
 * Hands out the check-download view that CheckDownloadServiceModule was constructed with, as an
 * injectable factory.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.activities.checkDownload.ICheckDownloadContract;

public final class CheckDownloadServiceModule_ProvideICheckDownloadContractViewFactory implements Factory<ICheckDownloadContract.View> {
  private final CheckDownloadServiceModule module;

  public CheckDownloadServiceModule_ProvideICheckDownloadContractViewFactory(CheckDownloadServiceModule module) {
    this.module = module;
  }

  @Override
  public ICheckDownloadContract.View get() {
    // Each call returns the same view object stored in the module. A null view fails here with
    // NullPointerException rather than later, where it is used.
    return Preconditions.checkNotNull(module.provideICheckDownloadContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICheckDownloadContract.View> create(CheckDownloadServiceModule module) {
    return new CheckDownloadServiceModule_ProvideICheckDownloadContractViewFactory(module);
  }

  /**
   * Same lookup as get(), but without the null check.
   */
  public static ICheckDownloadContract.View proxyProvideICheckDownloadContractView(CheckDownloadServiceModule instance) {
    return instance.provideICheckDownloadContractView();
  }
}
