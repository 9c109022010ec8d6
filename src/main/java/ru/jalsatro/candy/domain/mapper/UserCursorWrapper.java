/*
 * Maps a user row to a User, turning the stored role text into a Role constant and the integer
 * IsViewNav column into a boolean.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.entities.User;

public class UserCursorWrapper extends CursorWrapper {

    public UserCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public User getUser() {
        int id = getInt(getColumnIndex("_id"));
        String email = getString(getColumnIndex("Email"));
        // Role.valueOf throws if the stored text does not match a Role constant name exactly,
        // including case.
        String role = getString(getColumnIndex("role"));
        // Only the stored value 1 counts as true. A 0 or any other number gives false.
        boolean isViewNav = getInt(getColumnIndex("IsViewNav")) == 1;
        return new User(email, Role.valueOf(role), id, isViewNav);
    }


}
