package ru.jalsatro.candy.core.errorHandlers;

import retrofit2.HttpException;

public abstract class ResolutionByCase implements Resolution {

    @Override
    public void onHttpException(HttpException exception) {
        // Only 404, 500 and 503 are dispatched; any other status, e.g. 401 or 502, reaches no
        // callback.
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
        }
    }

    protected abstract void onInternalServerError();

    protected abstract void onNotFound();

    protected abstract void onServiceUnavailable();
}
