/*
 * Contract for scheduling the next update alarm, either at a given epoch time in millis or without
 * one.
 */
package ru.jalsatro.candy.logic.services.notify.alarmNotifier;

import android.content.Context;

public interface IAlarmNotifyService {

    void registerNextUpdate(Context context, long nextUpdateMillis);

    void registerNextUpdate(Context context);
}
