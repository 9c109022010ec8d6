/*
 * View contract for presenters: loader control, the two navigation targets, error resolution, and
 * the current view and context used to show feedback.
 */
package ru.jalsatro.candy.ui.infrastructures.base.mvp;

import android.content.Context;
import android.view.View;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void viewLoader();

    void hideLoader();

    void showMain();

    void showNavigation();

    Resolution getResolution();

    View getCurrentView();

    Context getContext();

}
