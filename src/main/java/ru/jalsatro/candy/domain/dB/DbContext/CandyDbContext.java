/*
 * Opens the app's SQLite database once through CandyDbHelper and hands that same writable
 * connection to every caller of getDatabase, with @Singleton scoping the instance.
 */
package ru.jalsatro.candy.domain.dB.DbContext;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsatro.candy.domain.dB.CandyDbHelper;

@Singleton
public class CandyDbContext implements IDbContext {
    private SQLiteDatabase mDatabase;

    @Inject
    public CandyDbContext(Context context) {
        mDatabase = new CandyDbHelper(context).getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }
}
