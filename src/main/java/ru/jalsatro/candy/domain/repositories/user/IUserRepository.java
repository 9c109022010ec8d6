/*
 * Contract for the single locally stored user: reading it, reading its navigation-seen flag, and
 * changing it, each as a deferred RxJava source.
 */
package ru.jalsatro.candy.domain.repositories.user;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.jalsatro.candy.entities.User;

public interface IUserRepository {

    Observable<User> getCurrentUserObservable();

    Observable<Boolean> isViewNavigationObservable();

    Completable deleteCurrentUserCompletable();

    Completable addOrUpdateCurrentUserCompletable(User user);

    Completable logoutCurrentUserCompletable();

    Completable currentUserViewNavigationCompletable();
}
