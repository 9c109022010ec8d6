package ru.jalsatro.candy.logic.services.notify.alarmNotifier;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import javax.inject.Singleton;

import ru.jalsatro.candy.constants.Constants;

@Singleton
public class AlarmNotifyService implements IAlarmNotifyService {


    @Override
    public void registerNextUpdate(Context context, long nextUpdateMillis) {

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


        // The request code and the action must stay fixed. With an equal PendingIntent, set()
        // replaces the earlier alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, Constants.ALARMDOWNLOAD_CODE, new Intent("ru.jalsatro.candy.ui.BROADCAST_ALARM_REGISTER"), PendingIntent.FLAG_UPDATE_CURRENT);

        // RTC does not wake the device. An alarm that comes due during sleep is delivered at the
        // next wake.
        mgr.set(AlarmManager.RTC, nextUpdateMillis, pi);
    }

    @Override
    public void registerNextUpdate(Context context) {
        // Ten minutes from now
        long next = System.currentTimeMillis() + 600000;
        registerNextUpdate(context, next);
    }
}
