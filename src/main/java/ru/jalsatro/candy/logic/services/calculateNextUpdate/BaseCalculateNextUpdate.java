/*
 * Template for the next update moment: timeForNextUpdate reads the current clock and each subclass
 * shifts it by its own interval.
 */
package ru.jalsatro.candy.logic.services.calculateNextUpdate;

public abstract class BaseCalculateNextUpdate
{
    public long timeForNextUpdate()
    {
        //Текущее время в миллисекундах
        long currentTime = System.currentTimeMillis();

        return calculateTime(currentTime);
    }

    protected abstract long calculateTime (long currentTime);
}
