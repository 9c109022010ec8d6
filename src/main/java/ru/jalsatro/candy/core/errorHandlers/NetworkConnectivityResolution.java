/*
 * Callback for when no network connection is available to a request.
 */
package ru.jalsatro.candy.core.errorHandlers;

public interface NetworkConnectivityResolution {

    void onConnectivityUnavailable();
}
