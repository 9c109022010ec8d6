/*
 * Turns download progress events into in-process broadcasts. Each public method maps to one status
 * constant and calls a shared builder, which packs the status, step and optional error into one
 * intent.
 */
package ru.jalsatro.candy.logic.services.notify.broadcastNotifier;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import ru.jalsatro.candy.constants.Constants;

public class DownloadNotifierService implements IDownloadNotifierService {

    private LocalBroadcastManager mBroadcaster;

    public DownloadNotifierService(Context context) {
        // The manager is obtained once and reused for every send; its broadcasts reach only
        // receivers registered in the same process.
        mBroadcaster = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public void notifyStarted() {

        // Non-step events send 0f as the step, so the step is meaningful only with the next-step
        // status.
        initIntent(Constants.STATE_ACTION_STARTED, 0f, null);
    }

    @Override
    public void notifyNextStep(float step) {
        initIntent(Constants.STATE_ACTION_NEXTSTEP, step, null);
    }

    @Override
    public void notifyError(Throwable error) {
        initIntent(Constants.STATE_ACTION_ERROR, 0f, error);
    }

    @Override
    public void notifyCompleted() {
        initIntent(Constants.STATE_ACTION_COMPLETE, 0f, null);
    }

    // Status codes: 0 started, 1 next step, 2 error, 4 completed
    private void initIntent(int status, float step, Throwable error) {
        Intent intent = new Intent();
        intent.setAction("ru.jalsatro.candy.ui.BROADCAST");
        intent.putExtra("ru.jalsatro.candy.ui.download.STATUS", status);
        intent.putExtra("ru.jalsatro.candy.ui.download.STEP", step);
        // The error extra is absent when error is null, so receivers must read a missing error as
        // no error; a Throwable goes in as a Serializable extra.
        if (error != null) {
            intent.putExtra("ru.jalsatro.candy.ui.download.ERROR", error);
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        mBroadcaster.sendBroadcast(intent);
    }
}
