/*
 * Builds a Stock from the image_path and content columns of the current row. The row is read
 * without any id, so only these two strings are passed on.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.entities.Stock;

public class StockCursorWrapper extends CursorWrapper {
    public StockCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public Stock getStock() {
        String image = getString(getColumnIndex("image_path"));
        String content = getString(getColumnIndex("content"));
        return new Stock(image, content);
    }
}
