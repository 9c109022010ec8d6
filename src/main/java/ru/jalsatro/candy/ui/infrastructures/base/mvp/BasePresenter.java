/*
 * Presenter contract: start the navigation-or-login check and release work on destroy.
 */
package ru.jalsatro.candy.ui.infrastructures.base.mvp;

public interface BasePresenter {

    void isViewNavigationOrLogin();

    void onDestroy();
}
