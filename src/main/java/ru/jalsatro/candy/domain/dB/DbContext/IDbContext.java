/*
 * Contract that repositories use to reach the SQLite database without opening it themselves.
 */
package ru.jalsatro.candy.domain.dB.DbContext;

import android.database.sqlite.SQLiteDatabase;

public interface IDbContext {
    SQLiteDatabase getDatabase();
}
