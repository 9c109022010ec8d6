/*
 * Returns the view that the module stored at construction, through the Factory interface. Having
 * no providers, get() reads the module's field every time, so it always returns the same view
 * object.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.ui.services.IDownloadInfoContract;

public final class DownloadServiceModule_ProvideDownloadInfoContractViewFactory implements Factory<IDownloadInfoContract.View> {
  private final DownloadServiceModule module;

  public DownloadServiceModule_ProvideDownloadInfoContractViewFactory(DownloadServiceModule module) {
    this.module = module;
  }

  @Override
  public IDownloadInfoContract.View get() {
    // Throws a NullPointerException with this message if the module was created with a null view,
    // because that view is returned without any check on the module's side.
    return Preconditions.checkNotNull(module.provideDownloadInfoContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDownloadInfoContract.View> create(DownloadServiceModule module) {
    return new DownloadServiceModule_ProvideDownloadInfoContractViewFactory(module);
  }

  /**
   * Reads the view straight from a given module instance, with no null check.
   */
  public static IDownloadInfoContract.View proxyProvideDownloadInfoContractView(DownloadServiceModule instance) {
    return instance.provideDownloadInfoContractView();
  }
}
