/*
 * Single callback, dialogClose, telling a listener that a dialog closed.
 */
package ru.jalsatro.candy.logic.listeners;

public interface IInfoListener {
    void dialogClose();
}
