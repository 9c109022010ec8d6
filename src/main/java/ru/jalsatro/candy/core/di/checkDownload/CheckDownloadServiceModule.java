/*
 * Supplies the check-download screen's objects from the single view passed in at construction: the
 * view itself, an error-handling Resolution wrapped around that view, and a presenter built from
 * the view and three services that this module does not provide. The view and presenter are
 * scoped, so one subcomponent instance hands out one of each. The Resolution is unscoped and is
 * built anew for every request.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadPresenter;
import ru.jalsatro.candy.ui.activities.checkDownload.ICheckDownloadContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class CheckDownloadServiceModule {

    private final ICheckDownloadContract.View mView;

    public CheckDownloadServiceModule(ICheckDownloadContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public Resolution provideResolution() {
        return new BaseUiResolutionImpl(mView);
    }

    @Provides
    @CheckDownloadServiceScope
    ICheckDownloadContract.View provideICheckDownloadContractView() {
        return mView;
    }

    @Provides
    @CheckDownloadServiceScope
    ICheckDownloadContract.Presenter provideCheckDownloadContractPresenter(INextUpdateService nextUpdateService, IAuthService authService, IAlarmNotifyService alarmNotifyService) {
        // The argument order differs from this method's parameters: the auth service is passed
        // before the next-update service.
        return new CheckDownloadPresenter(mView, authService, nextUpdateService, alarmNotifyService);
    }
}
