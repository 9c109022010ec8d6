/*
 * Turns one cursor row holding an _id and a _value column into a Dictionary entry.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.entities.Dictionary;

public class DictionaryCursorWrapper extends CursorWrapper {

    public DictionaryCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /**
     * The row itself carries no type, so the caller passes dictionaryType, which lets this one
     * wrapper serve tables of different dictionary types.
     */
    public Dictionary getDictionary(DictionaryType dictionaryType) {
        int id = getInt(getColumnIndex("_id"));
        String value = getString(getColumnIndex("_value"));

        return new Dictionary(id, value, dictionaryType);
    }
}
