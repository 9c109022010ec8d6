/*
 * Schedules the next update one day ahead.
 */
package ru.jalsatro.candy.logic.services.calculateNextUpdate;

import java.util.Calendar;

public class CalculateDateNextUpdateService extends BaseCalculateNextUpdate
{
    protected long calculateTime (long currentTime)
    {
        //Дата/время следующего обновления
        Calendar calendarNextUpdate = Calendar.getInstance();
        calendarNextUpdate.setTimeInMillis(currentTime);
        // Adding 24 hours rolls over day and month, so 10:00 on a month's last day gives 10:00 on
        // the next month's first day; the result is 86,400,000 ms after currentTime.
        calendarNextUpdate.add(Calendar.HOUR_OF_DAY, 24);
        return calendarNextUpdate.getTimeInMillis();
    }
}
