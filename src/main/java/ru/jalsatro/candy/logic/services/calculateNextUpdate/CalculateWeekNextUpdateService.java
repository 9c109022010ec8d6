/*
 * Schedules the next update seven days ahead.
 */
package ru.jalsatro.candy.logic.services.calculateNextUpdate;

import java.util.Calendar;

public class CalculateWeekNextUpdateService extends BaseCalculateNextUpdate
{
    protected long calculateTime (long currentTime)
    {
        //Дата/время следующего обновления
        Calendar calendarNextUpdate = Calendar.getInstance();
        calendarNextUpdate.setTimeInMillis(currentTime);
        // Adds seven calendar days in the default time zone, carrying into the month, so 10:00 on
        // the 28th of a 30-day month gives 10:00 on the 5th of the next.
        calendarNextUpdate.add(Calendar.DAY_OF_MONTH, 7);
        return calendarNextUpdate.getTimeInMillis();
    }
}
