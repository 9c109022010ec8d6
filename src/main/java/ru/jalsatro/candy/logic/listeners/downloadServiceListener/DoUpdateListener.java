/*
 * Single callback, doUpdate, asking the listener to carry out an update.
 */
package ru.jalsatro.candy.logic.listeners.downloadServiceListener;

public interface DoUpdateListener {
    void doUpdate();
}
