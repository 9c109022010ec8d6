/*
 * Schedules the next update one minute ahead.
 */
package ru.jalsatro.candy.logic.services.calculateNextUpdate;

import java.util.Calendar;

public class CalculateMinuteNextUpdateService extends BaseCalculateNextUpdate
{
    protected long calculateTime (long currentTime)
    {
        //Дата/время следующего обновления
        Calendar calendarNextUpdate = Calendar.getInstance();
        calendarNextUpdate.setTimeInMillis(currentTime);
        // Carries into the hour as needed, so 12:59:30 gives 13:00:30, which is currentTime plus
        // 60,000 ms.
        calendarNextUpdate.add(Calendar.MINUTE, 1);
        return calendarNextUpdate.getTimeInMillis();
    }
}
