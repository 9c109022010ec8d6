/*
 * Callback that receives a Retrofit HTTP error response as its exception.
 */
package ru.jalsatro.candy.core.errorHandlers;

import retrofit2.HttpException;

public interface RxHttpResolution {
    void onHttpException(HttpException exception);
}
