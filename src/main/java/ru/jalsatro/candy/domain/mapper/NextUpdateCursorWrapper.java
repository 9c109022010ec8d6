/*
 * Reads a single long timestamp column from the current row.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

public class NextUpdateCursorWrapper extends CursorWrapper {
    public NextUpdateCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /**
     * Despite the method's name, it returns the nextUpdateMillis column.
     */
    public long getLastUpdate() {
        return getLong(getColumnIndex("nextUpdateMillis"));
    }
}
