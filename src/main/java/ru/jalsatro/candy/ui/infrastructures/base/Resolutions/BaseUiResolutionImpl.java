/*
 * Turns error cases from ResolutionByCase into short snackbars on the view's current view. No
 * connectivity, internal server error, not found, service unavailable and any other base error
 * each show their own string resource for LENGTH_SHORT.
 */
package ru.jalsatro.candy.ui.infrastructures.base.Resolutions;

import android.support.design.widget.Snackbar;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.errorHandlers.ResolutionByCase;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public class BaseUiResolutionImpl extends ResolutionByCase {

    /**
     * The anchor is asked for through getCurrentView each time an error arrives, not once at
     * construction.
     */
    private final BaseView<?> snackbackView;

    public BaseUiResolutionImpl(BaseView<?> snackbackView) {
        this.snackbackView = snackbackView;
    }

    @Override
    public void onConnectivityUnavailable() {
        Snackbar.make(snackbackView.getCurrentView(), R.string.error_no_network_connection,
                Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    protected void onInternalServerError() {
        Snackbar.make(snackbackView.getCurrentView(), R.string.error_http_exception,
                Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    protected void onNotFound() {
        Snackbar.make(snackbackView.getCurrentView(), R.string.error_not_found, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    protected void onServiceUnavailable() {
        Snackbar.make(snackbackView.getCurrentView(), R.string.error_service_unavailable,
                Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onBaseError(Exception ex) {
        // The exception is not shown; every base error gets the same generic message.
        Snackbar.make(snackbackView.getCurrentView(), R.string.error_base, Snackbar.LENGTH_SHORT)
                .show();
    }
}
