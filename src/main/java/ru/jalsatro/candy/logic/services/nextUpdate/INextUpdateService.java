/*
 * Contract for reading and storing the next update time as reactive streams.
 */
package ru.jalsatro.candy.logic.services.nextUpdate;

import io.reactivex.Observable;

public interface INextUpdateService {

    Observable<Long> getNextUpdateMillis();

    Observable<Long> saveNextUpdateMillis();
}
