/*
 * Keeps one next-update time, in milliseconds, in the nextUpdate table. Reads and saves are
 * deferred RxJava sources, and saving emits the saved value so a chain can continue with it. A
 * stored 0 and an empty table look the same to the read, and saving uses that read to choose
 * between insert and update.
 */
package ru.jalsatro.candy.domain.repositories.nextUpdate;

import android.content.ContentValues;

import io.reactivex.Observable;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.NextUpdateCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;

public class NextUpdateRepository extends BaseRepositories<NextUpdateCursorWrapper> implements INextUpdateRepository {

    public NextUpdateRepository(IDbContext dbContext) {
        super(dbContext);
    }

    @Override
    public Observable<Long> getNextUpdateMillisObservable() {
        return Observable.fromCallable(this::getNextUpdateMillis);
    }

    @Override
    public Observable<Long> saveNextUpdateMillisCompletable(long dateTVal) {
        return Observable.fromCallable(() -> {
            saveNextUpdateMillis(dateTVal);
            return dateTVal;
        });
    }

    /**
     * Returns the first row's value, or 0 when the table is empty.
     */
    private long getNextUpdateMillis(){
        NextUpdateCursorWrapper cursorWrapper = query("nextUpdate", null, null);
        try {
            if (cursorWrapper.getCount() == 0)
                return 0;
            cursorWrapper.moveToFirst();
            return cursorWrapper.getLastUpdate();

        } finally {
            cursorWrapper.close();
        }
    }

    private void saveNextUpdateMillis(long time){
        long nextUpdate = getNextUpdateMillis();
        mContext.getDatabase().beginTransaction();
        try {
            ContentValues contentValues = getContentValues(time);
            // A nonzero value means a row exists, so every non-null row is overwritten. For
            // example, with 1000 stored, saving 2000 updates that row instead of adding one.
            if (nextUpdate != 0){
                mContext.getDatabase().update("nextUpdate",
                        contentValues,
                        "nextUpdateMillis IS NOT NULL",
                        null);
            }else {
                mContext.getDatabase().insert("nextUpdate", null, contentValues);
            }

            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    private ContentValues getContentValues(long time) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("nextUpdateMillis", time);

        return contentValues;
    }
}
