/*
 * Produces the check-download presenter on demand by pulling the next-update, auth and
 * alarm-notify services from their providers and handing them to CheckDownloadServiceModule. The
 * providers are stored at construction and queried only when get() runs. Each call may therefore
 * see fresh or shared service instances, depending on how those providers behave. Nothing is
 * cached here: every get() asks the module again, and the module builds a new presenter each time.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.ui.activities.checkDownload.ICheckDownloadContract;

public final class CheckDownloadServiceModule_ProvideCheckDownloadContractPresenterFactory implements Factory<ICheckDownloadContract.Presenter> {
  private final CheckDownloadServiceModule module;

  private final Provider<INextUpdateService> nextUpdateServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IAlarmNotifyService> alarmNotifyServiceProvider;

  public CheckDownloadServiceModule_ProvideCheckDownloadContractPresenterFactory(CheckDownloadServiceModule module,
      Provider<INextUpdateService> nextUpdateServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IAlarmNotifyService> alarmNotifyServiceProvider) {
    this.module = module;
    this.nextUpdateServiceProvider = nextUpdateServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.alarmNotifyServiceProvider = alarmNotifyServiceProvider;
  }

  @Override
  public ICheckDownloadContract.Presenter get() {
    // Providers are resolved left to right, starting with next-update. If the module returns null,
    // a NullPointerException with the quoted message is raised instead of passing null to the
    // caller.
    return Preconditions.checkNotNull(module.provideCheckDownloadContractPresenter(nextUpdateServiceProvider.get(), authServiceProvider.get(), alarmNotifyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICheckDownloadContract.Presenter> create(CheckDownloadServiceModule module,
      Provider<INextUpdateService> nextUpdateServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IAlarmNotifyService> alarmNotifyServiceProvider) {
    return new CheckDownloadServiceModule_ProvideCheckDownloadContractPresenterFactory(module, nextUpdateServiceProvider, authServiceProvider, alarmNotifyServiceProvider);
  }

  /**
   * Calls the module directly with services the caller has already resolved and, unlike get(),
   * applies no null check.
   */
  public static ICheckDownloadContract.Presenter proxyProvideCheckDownloadContractPresenter(CheckDownloadServiceModule instance,
      INextUpdateService nextUpdateService, IAuthService authService,
      IAlarmNotifyService alarmNotifyService) {
    return instance.provideCheckDownloadContractPresenter(nextUpdateService, authService, alarmNotifyService);
  }
}
