/*
 * Runs a full data download as an Android IntentService. onCreate injects the presenter, notifier
 * and updater-data service through a subcomponent built with a DownloadServiceModule holding this
 * service. onHandleIntent announces the start and hands control to the presenter, which reports
 * back through the View callbacks below; those forward progress, errors and completion to the
 * notifier. onDestroy clears the shared updater data and tears down the presenter before dropping
 * every reference.
 */
package ru.jalsatro.candy.ui.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule;
import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.IDownloadNotifierService;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;
import ru.jalsatro.candy.ui.App;

public class DownloadInfoIntentService extends IntentService implements
        IDownloadInfoContract.View {

    private static final String TAG = "DownloadInfoIntentService";

    @Inject
    IDownloadInfoContract.Presenter mPresenter;

    @Inject
    IDownloadNotifierService mNotifierService;

    @Inject
    IUpdaterDataService mUpdaterDataService;

    public DownloadInfoIntentService() {
        super("DownloadInfoIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must finish here, before onHandleIntent runs on the worker thread, because
        // every callback reads these fields.
        App.get(this)
                .applicationComponent()
                .plus(new DownloadServiceModule(this))
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "RUN handleDownloadInfo");

        mNotifierService.notifyStarted();

        mPresenter.downloadAndUpdateData();
    }

    @Override
    public void completeStepUpdate(float progress) {
        // Progress is recorded in the shared updater-data service and then passed to the notifier.
        // The presenter calls this with 0, 25, 50 and 75 between its steps, and with any value a
        // loader reports.
        mUpdaterDataService.setStepComplete(progress);
        mNotifierService.notifyNextStep(progress);
    }

    @Override
    public void doHaveError(Throwable e) {
        Log.d(TAG, "ERROR: " + e.getMessage());
        mNotifierService.notifyError(e);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        mUpdaterDataService.clearData();
        mPresenter.onDestroy();

        mPresenter = null;
        mNotifierService = null;
        mUpdaterDataService = null;
        super.onDestroy();
    }

    @Override
    public void endUpdate() {
        mNotifierService.notifyCompleted();
    }

    @Override
    public IUpdaterDataService getUpdateDataService() {
        return mUpdaterDataService;
    }


}
