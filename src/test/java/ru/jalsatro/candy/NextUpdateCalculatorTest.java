/*
 * Checks that the week, day and minute calculators each return an instant exactly one interval
 * after the moment of the call.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.Test;

import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.CalculateDateNextUpdateService;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.CalculateMinuteNextUpdateService;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.CalculateWeekNextUpdateService;

/** The next update lies a week, a day or a minute ahead of now. */
public class NextUpdateCalculatorTest {

    /**
     * The lower bound is read before the call and the upper bound after it, so time spent in the
     * call is allowed; for a minute, next must lie between before + 60000 and after + 60000.
     */
    private static void assertAhead(BaseCalculateNextUpdate calculator, long interval) {
        long before = System.currentTimeMillis();
        long next = calculator.timeForNextUpdate();
        assertTrue(next >= before + interval && next <= System.currentTimeMillis() + interval);
    }

    @Test
    public void nextUpdateIsOneIntervalAhead() {
        // The caller's zone is saved so the finally block can put it back for later tests.
        TimeZone zone = TimeZone.getDefault();
        // a zone without summer time, so a week is always 7 × 24 hours
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertAhead(new CalculateWeekNextUpdateService(), 7L * 24 * 3600 * 1000);
            assertAhead(new CalculateDateNextUpdateService(), 24L * 3600 * 1000);
            assertAhead(new CalculateMinuteNextUpdateService(), 60000L);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
