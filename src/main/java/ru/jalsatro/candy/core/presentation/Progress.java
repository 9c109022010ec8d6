/*
 * Keeps one lazily created instance for the whole process, holding at most one dialog that
 * contains a bare spinner. showProgress replaces any current dialog and hideProgress dismisses and
 * drops it, so either may be called any number of times.
 */
package ru.jalsatro.candy.core.presentation;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One shared, not cancelable progress dialog for the screens' loaders.
 */
public class Progress {
    private static Progress sProgress;
    private Dialog mDialog;

    public static Progress getInstance() {
        if (sProgress == null) {
            sProgress = new Progress();
        }
        return sProgress;
    }

    public void showProgress(Context context) {
        // Without this, the replaced dialog would stay on screen with nothing left to dismiss it.
        hideProgress();
        mDialog = new Dialog(context);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideProgress() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }
}
