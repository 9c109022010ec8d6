package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.entities.ProductValue;

public class ProductValueCursorWrapper extends CursorWrapper {

    public ProductValueCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /**
     * Builds a ProductValue from the key and value columns of the current row.
     */
    public ProductValue getProductValue() {
        int key = getInt(getColumnIndex("key"));
        String value = getString(getColumnIndex("value"));

        return new ProductValue(key, value);
    }
}
