/*
 * Contract for sign-in, registration, sign-out, the navigation flag and the current role,
 * implemented by AuthService.
 */
package ru.jalsatro.candy.logic.services.auth;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.core.helpers.OperationResult;
import ru.jalsatro.candy.entities.Register;

public interface IAuthService
{
    Observable<OperationResult<Boolean>> authClient(String login, String password);
    Observable<OperationResult<Boolean>>  registerClient(Register model);
    Completable logOut();
    Completable viewNavigation();
    Observable<Boolean> isViewNavigation();
    /**
     * Returns its value directly, unlike the other members, which return Rx streams.
     */
    Role getRole();
}
