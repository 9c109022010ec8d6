/*
 * Callbacks for logging in and out, clearing the principal and showing navigation for an
 * ActivityEnum.
 */
package ru.jalsatro.candy.logic.listeners;

import ru.jalsatro.candy.constants.enums.ActivityEnum;

public interface IAuthListener {
    void LogIn();
    void Logout();
    void clearPrincipal();
    void viewNavigation(ActivityEnum activityEnum);
}
