/*
 * Wraps CheckDownloadServiceModule.provideResolution as a factory for the screen's Resolution.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CheckDownloadServiceModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final CheckDownloadServiceModule module;

  public CheckDownloadServiceModule_ProvideResolutionFactory(CheckDownloadServiceModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    // Nothing is cached: every call builds a new BaseUiResolutionImpl around the module's view,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(CheckDownloadServiceModule module) {
    return new CheckDownloadServiceModule_ProvideResolutionFactory(module);
  }
}
