/*
 * Base activity that gets its auth and alarm services from the application component and listens
 * for the alarm-register broadcast while it exists. When the device is offline, a broadcast only
 * makes the alarm service schedule another update. Otherwise it shows a five-second Snackbar whose
 * action restarts into CheckDownloadActivity. The receiver is registered in onCreate and
 * unregistered in onDestroy, and subclasses supply the Snackbar anchor through getCurrentView.
 */
package ru.jalsatro.candy.core.presentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;

/**
 * Класс для Регистрации локального Бродкаста
 */
public abstract class RegisterLocalBroadCastActivity extends AppCompatActivity {

    @Inject
    protected IAuthService mAuthService;

    @Inject
    protected IAlarmNotifyService mAlarmNotifyService;

    private final static String TAG = "RegisterLocalBroadCastActivity";

    private AlertChangeReceiver mAlertChangeReceiver;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the receiver is registered, so the services are set by the time
        // onReceive uses them.
        App.get(this).applicationComponent().inject(this);


        IntentFilter intentFilter = new IntentFilter("ru.jalsatro.candy.ui.BROADCAST_ALARM_REGISTER");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);

        mAlertChangeReceiver = new AlertChangeReceiver();
        registerReceiver(mAlertChangeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference after unregistering keeps a repeated call from unregistering an
        // already removed receiver.
        if (null != mAlertChangeReceiver) {
            unregisterReceiver(mAlertChangeReceiver);
            mAlertChangeReceiver = null;
        }
        super.onDestroy();
    }

    protected void registerSnackBack(String text, final @Nullable String actionStr, final int color, View.OnClickListener actionlistener) {

        // setDuration(5000) replaces LENGTH_LONG, so the bar stays five seconds; the action and
        // its colour are set only when actionStr is non-null.
        Snackbar snackbar = Snackbar.make(getCurrentView(), text, Snackbar.LENGTH_LONG).setDuration(5000);
        if (null!=actionStr) {
            snackbar.setAction(actionStr, actionlistener);
            snackbar.setActionTextColor(color);
        }
        snackbar.show();
    }

    public abstract View getCurrentView();

    private class AlertChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent mIntent) {
            Log.d(TAG, "AlertChangeReceiver onReceive");

            // Offline: no message is shown, and the alarm service registers the next update
            // instead.
            if(!IntentHelper.isOnline(context))//нет интернета
            {
                mAlarmNotifyService.registerNextUpdate(context);
                return;
            }

            //выводим сообщение
            final String text = getResources().getString(R.string.have_update);
            final String action = getResources().getString(R.string.is_update);
            final int color = ContextCompat.getColor(context, R.color.colorPrimary);

            registerSnackBack(text, action, color, view -> {
                Log.d(TAG, "AlertChangeReceiver ON_CLICK");
                Intent intent = new Intent(context, CheckDownloadActivity.class);
                intent.putExtra("EXTRA_ISDOWNLOAD", true);
                // The download screen gets EXTRA_ISDOWNLOAD set to true and starts in an emptied
                // task, and finish ends this activity as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                finish();
            });
        }
    }
}
