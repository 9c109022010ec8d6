/*
 * Single-method callback that receives a result of type T through processFinish.
 */
package ru.jalsatro.candy.logic.listeners;

public interface AsyncResponse<T> {
    void processFinish(T output);
}
