/*
 * Manages a single locally stored user row in the user table, exposing each operation as an RxJava
 * source that runs only when subscribed. Every operation starts from getCurrentUser, which reads
 * at most one row and falls back to User.emptyUser(); a user id of 0 is treated as no stored row.
 * All writes except delete go through addOrUpdateUser, which updates the stored row or inserts one
 * and keeps the view-navigation flag once it is set.
 */
package ru.jalsatro.candy.domain.repositories.user;

import android.content.ContentValues;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.UserCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.User;

public class UserRepository extends BaseRepositories implements IUserRepository {

    public UserRepository(IDbContext context) {

        super(context);
    }

    @Override
    public Observable<User> getCurrentUserObservable() {
        return Observable.fromCallable(this::getCurrentUser);
    }

    @Override
    public Completable addOrUpdateCurrentUserCompletable(User user) {
        return Completable.fromRunnable(()-> addOrUpdateUser(user));
    }

    @Override
    public Completable deleteCurrentUserCompletable() {
        return Completable.fromRunnable(this::deleteCurrentUser);
    }

    @Override
    public Completable logoutCurrentUserCompletable() {
        return Completable.fromRunnable(this::logoutCurrentUser);
    }

    @Override
    public Completable currentUserViewNavigationCompletable() {
        // Sets the flag and saves through addOrUpdateUser, which updates the stored row, or
        // inserts one when the id read is 0.
        return Completable.fromRunnable(()-> {
            User user = getCurrentUser();
            if (user!= null){
                user.setViewNavigation(true);
                addOrUpdateUser(user);
            }
        });
    }

    @Override
    public Observable<Boolean> isViewNavigationObservable() {
        return Observable.fromCallable(()-> getCurrentUser().isViewNavigation());
    }

    private User getCurrentUser() {

        User user = User.emptyUser();

        // The final "1" is the LIMIT argument, so at most one row is read even if the table holds
        // several.
        UserCursorWrapper userCursor =new UserCursorWrapper(mContext.getDatabase().query("user",
                                                                                            null,
                                                                                             null,
                                                                            null, null, null, null, "1"));

        try {
            if (userCursor.getCount() == 0) return user;
            userCursor.moveToFirst();
            user = userCursor.getUser();
        }
        finally {
            userCursor.close();
        }

        return user;
    }

    private void addOrUpdateUser(User user){

        User currentUser = getCurrentUser();

        mContext.getDatabase().beginTransaction();
        try {

            // Keeps the flag once set: a stored row flagged true plus an incoming user flagged
            // false still gives true; with no stored row only the incoming flag counts.
            boolean isViewNavigation = user.isViewNavigation() || (currentUser.getId() != 0 && currentUser.isViewNavigation());
            ContentValues values = getContentValues(new User(user.getEmail(), user.getRole(), user.getId(), isViewNavigation));

            // Keyed by the stored row's _id, and getContentValues writes no id, so the row id
            // never changes on update.
            if (currentUser.getId() != 0) {

                mContext.getDatabase().update("user", values, "_id =?", new String[]{String.valueOf(currentUser.getId())});
            }
            else {
                mContext.getDatabase().insert("user", null, values);
            }

            mContext.getDatabase().setTransactionSuccessful();

        } finally {
            mContext.getDatabase().endTransaction();
        }
    }

    private void deleteCurrentUser(){

        User currentUser = getCurrentUser();
        mContext.getDatabase().beginTransaction();
        try {
            // With no stored row the transaction ends without being marked successful, which
            // changes nothing.
            if (currentUser.getId() != 0) {

                mContext.getDatabase().delete("user", "_id =?", new String[]{String.valueOf(currentUser.getId())});
                mContext.getDatabase().setTransactionSuccessful();
            }

        } finally {
            mContext.getDatabase().endTransaction();
        }
    }

    private void logoutCurrentUser(){
        User currentUser = getCurrentUser();
        if (currentUser.getId() != 0){

            // Logging out keeps the row: role drops to Role.User and email is blanked, while the
            // merge in addOrUpdateUser keeps the navigation flag.
            currentUser.setRole(Role.User);
            currentUser.setEmail("");
            addOrUpdateUser(currentUser);
        }
    }

    private ContentValues getContentValues(User user){

        ContentValues values = new ContentValues();
        values.put("Email", user.getEmail());
        values.put("role", user.getRole().toString());
        values.put("IsViewNav", user.isViewNavigation() ? 1 : 0);
        return values;
    }
}
