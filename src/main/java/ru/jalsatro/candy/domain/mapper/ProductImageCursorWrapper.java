/*
 * Returns the image_path string of the current row, one image path per row.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

public class ProductImageCursorWrapper extends CursorWrapper {
    public ProductImageCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public String getImage() {
        return getString(getColumnIndex("image_path"));
    }
}
