/*
 * Contract for reading and saving one next-update time in milliseconds.
 */
package ru.jalsatro.candy.domain.repositories.nextUpdate;

import io.reactivex.Observable;

public interface INextUpdateRepository {
    Observable<Long> getNextUpdateMillisObservable();

    Observable<Long> saveNextUpdateMillisCompletable(long dateTVal);
}
