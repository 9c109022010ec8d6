/*
 * Single error handler joining HTTP errors, lost connectivity and any other exception.
 */
package ru.jalsatro.candy.core.errorHandlers;

public interface Resolution extends RxHttpResolution, NetworkConnectivityResolution {

    void onBaseError(Exception e);
}
