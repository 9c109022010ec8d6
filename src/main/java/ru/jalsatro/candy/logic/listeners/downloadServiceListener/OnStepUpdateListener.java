/*
 * Callback that receives an int time step through doStepUpdate.
 */
package ru.jalsatro.candy.logic.listeners.downloadServiceListener;

public interface OnStepUpdateListener {
    void doStepUpdate(int timeStep);
}
