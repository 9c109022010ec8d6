/*
 * Passes next-update reads straight to the repository. For saves, it asks the calculator for a
 * time and hands that value to the repository.
 */
package ru.jalsatro.candy.logic.services.nextUpdate;

import android.content.Context;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;

public class NextUpdateService implements INextUpdateService {
    private final Context mContext;
    private final INextUpdateRepository mNextUpdateRepository;
    private final BaseCalculateNextUpdate mNextUpdate;

    @Inject
    public NextUpdateService(Context context, INextUpdateRepository nextUpdateRepository, BaseCalculateNextUpdate nextUpdate) {
        mContext = context;
        mNextUpdateRepository = nextUpdateRepository;
        mNextUpdate = nextUpdate;
    }

    @Override
    public Observable<Long> getNextUpdateMillis() {
        return mNextUpdateRepository.getNextUpdateMillisObservable();
    }

    @Override
    public Observable<Long> saveNextUpdateMillis() {
        // The time is computed when this method is called, not when the returned stream is
        // subscribed, so a late subscriber stores a value computed earlier.
        return mNextUpdateRepository.saveNextUpdateMillisCompletable(mNextUpdate.timeForNextUpdate());
    }
}
