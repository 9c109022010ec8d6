/*
 * Callback through which a listener is told that no update is required.
 */
package ru.jalsatro.candy.logic.listeners.downloadServiceListener;

public interface OnUpdateIsNotRequiredListener {
    void onUpdateIsNotRequiredView();
}
