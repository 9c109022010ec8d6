/*
 * Base error handler that routes HTTP failures by status code to one callback per handled code,
 * leaving subclasses to supply those callbacks plus onBaseError and the connectivity callback.
 */
package ru.jalsatro.candy.core.errorHandlers;

import retrofit2.HttpException;

public abstract class ResolutionByCase implements Resolution {

    @Override
    public void onHttpException(HttpException exception) {
        // 404, 500 and 503 have their own callbacks; any other status, e.g. 401 or 502, goes to
        // onBaseError.
        switch(exception.code()) {
            case 404:
                onNotFound();
                break;
            case 500:
                onInternalServerError();
                break;
            case 503:
                onServiceUnavailable();
                break;
            default:
                onBaseError(exception);
                break;
        }
    }

    /**
     * Runs for a 500 response; onNotFound and onServiceUnavailable below take 404 and 503.
     */
    protected abstract void onInternalServerError();

    protected abstract void onNotFound();

    protected abstract void onServiceUnavailable();
}
