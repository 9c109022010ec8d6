/*
 * Base class for table repositories. A subclass names a CursorWrapper subclass as its type
 * argument. query then runs a SQLite query on the injected database and wraps the resulting cursor
 * in an instance of that class, which it finds by reflection. makePlaceholders builds the
 * comma-separated ? list used for bound IN-style arguments.
 */
package ru.jalsatro.candy.domain.repositories;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.lang.reflect.ParameterizedType;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;

public abstract class BaseRepositories<T extends CursorWrapper> {

    protected IDbContext mContext;

    public BaseRepositories(IDbContext context) {
        mContext = context;
    }

    protected T query(String table, String where, String[] whereArgs) {
        return query(table, where, whereArgs, null);
    }

    protected T query(String table, String where, String[] whereArgs, String order) {
        // Passing null for the columns selects all of them, and a null order leaves the row order
        // to SQLite.
        Cursor cursor = mContext.getDatabase().query(table, null, where, whereArgs, null, null, order);
        // This works only when the runtime class extends BaseRepositories directly with a concrete
        // class argument. The argument's toString reads like "class
        // ru.jalsatro.candy.domain.mapper.CategoryCursorWrapper", and splitting on whitespace
        // takes the name after the space. That class is loaded and its (Cursor) constructor is
        // invoked.
        try {
            // Instantiates the wrapper class given as the subclass's type argument
            return (T) Class.forName(((ParameterizedType) getClass()
                    .getGenericSuperclass())
                    .getActualTypeArguments()[0]
                    .toString()
                    .split("\\s")[1]
            ).getDeclaredConstructor(Cursor.class).newInstance(cursor);
        } catch (Exception e) {
            // Any reflection failure is only printed, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    protected String makePlaceholders(int len) {
        // A zero or negative len throws instead of returning an empty string.
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            // The capacity is exact: len question marks plus len-1 commas. For example, len 3
            // gives "?,?,?", which has length 5.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

}
