/*
 * Supplies the download notifier by pulling an Android Context from its provider and passing it to
 * the module on each get(). The factory holds no instance itself; scoping, if any, is applied by
 * whatever wraps it.
 */
package ru.jalsatro.candy.core.di.downloadService;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.IDownloadNotifierService;

public final class DownloadServiceModule_ProvideDownloadNotifierServiceFactory implements Factory<IDownloadNotifierService> {
  private final DownloadServiceModule module;
  private final Provider<Context> contextProvider;

  public DownloadServiceModule_ProvideDownloadNotifierServiceFactory(DownloadServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDownloadNotifierService get() {
    // Resolves the context and then calls the module; a null notifier triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDownloadNotifierService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDownloadNotifierService> create(DownloadServiceModule module, Provider<Context> contextProvider) {
    return new DownloadServiceModule_ProvideDownloadNotifierServiceFactory(module, contextProvider);
  }

  /**
   * Calls the module method with a context the caller supplies, bypassing the provider and the
   * null check.
   */
  public static IDownloadNotifierService proxyProvideDownloadNotifierService(DownloadServiceModule instance, Context context) {
    return instance.provideDownloadNotifierService(context);
  }
}
