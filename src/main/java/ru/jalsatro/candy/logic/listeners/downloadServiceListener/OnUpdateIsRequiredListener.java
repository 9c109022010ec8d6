/*
 * Callback through which a listener is told that an update is required.
 */
package ru.jalsatro.candy.logic.listeners.downloadServiceListener;

public interface OnUpdateIsRequiredListener {
    void onUpdateIsRequiredView();
}
