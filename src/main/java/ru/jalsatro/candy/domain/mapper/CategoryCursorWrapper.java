/*
 * Maps the row the cursor currently points at in the category table to a Category built from its
 * _id, name and image columns.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.constants.enums.CategoryType;
import ru.jalsatro.candy.entities.Category;

public class CategoryCursorWrapper extends CursorWrapper {
    private int mId;
    private CategoryType mRole;


    public CategoryCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /**
     * Reads only the current row, so the caller must first move the cursor onto a valid row.
     */
    public Category getCategory() {
        int id = getInt(getColumnIndex("_id"));
        String name = getString(getColumnIndex("name"));
        String image = getString(getColumnIndex("image"));
        return new Category(id, name, image);
    }

}
