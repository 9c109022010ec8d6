/*
 * Process-wide helper, created on the first get(), that maps each ActivityEnum to a phone or a
 * tablet Activity class, builds Intents for it and starts them with a fixed transition animation.
 * The constructor reads the isTablet resource and loads a custom font once, from the Activity
 * passed on that first call. Later get() or setContext calls only swap the weakly held current
 * Activity that createIntent and startActivityWithAnim use, so that Activity must still be
 * reachable when those run.
 */
package ru.jalsatro.candy.core.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.ui.activities.category.phone.CategoryActivity;
import ru.jalsatro.candy.ui.activities.constructor.phone.CtorActivity;
import ru.jalsatro.candy.ui.activities.login.phone.LoginActivity;
import ru.jalsatro.candy.ui.activities.main.phone.MainActivity;
import ru.jalsatro.candy.ui.activities.navigation.phone.NavigationActivity;
import ru.jalsatro.candy.ui.activities.product.phone.ProductActivity;
import ru.jalsatro.candy.ui.activities.stock.phone.StockActivity;

public class IntentHelper {

    private static final String TAG = "IntentHelper";
    /**
     * Created once and never reset, so the tablet flag and font stay those read from the first
     * Activity.
     */
    private static IntentHelper sIntentHelper;
    // Held weakly, so the singleton never keeps a finished or destroyed Activity alive.
    private WeakReference<Activity> mContext;
    /**
     * Fixed lookup table filled in the constructor, one entry per screen.
     */
    private List<IntentClass> Intents;
    private Typeface customTypeFace;
    /**
     * Read from a resource once in the constructor; later get() calls with other Activities do not
     * reread it.
     */
    private boolean isTabletSize;

    private IntentHelper(Activity context) {
        Log.d(TAG, "CREATE");
        this.mContext = new WeakReference<>(context);

        Intents = new ArrayList<>();
        Intents.add(new IntentClass(ActivityEnum.LoginActivity, LoginActivity.class, ru.jalsatro.candy.ui.activities.login.tablet.LoginActivity.class));
        Intents.add(new IntentClass(ActivityEnum.MainActivity, MainActivity.class, ru.jalsatro.candy.ui.activities.main.tablet.MainActivity.class));
        Intents.add(new IntentClass(ActivityEnum.CategoryActivity, CategoryActivity.class, ru.jalsatro.candy.ui.activities.category.tablet.CategoryActivity.class));
        Intents.add(new IntentClass(ActivityEnum.NavigationActivity, NavigationActivity.class, ru.jalsatro.candy.ui.activities.navigation.tablet.NavigationActivity.class));
        Intents.add(new IntentClass(ActivityEnum.CtorActivity, CtorActivity.class, ru.jalsatro.candy.ui.activities.constructor.tablet.CtorActivity.class));
        Intents.add(new IntentClass(ActivityEnum.ProductActivity, ProductActivity.class, ru.jalsatro.candy.ui.activities.product.tablet.ProductActivity.class));
        Intents.add(new IntentClass(ActivityEnum.StockActivity, StockActivity.class, ru.jalsatro.candy.ui.activities.stock.tablet.StockActivity.class));
        isTabletSize = this.mContext.get().getResources().getBoolean(R.bool.isTablet);
        initTypeFace();
    }

    public static IntentHelper get(Activity context) {
        // The first caller's Activity builds the instance; later callers only replace the stored
        // Activity.
        if(sIntentHelper == null)  {
            sIntentHelper = new IntentHelper(context);
            return sIntentHelper;
        }
        sIntentHelper.mContext = new WeakReference<>(context);
        return sIntentHelper;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; a network still connecting counts as online.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    public void setContext(Activity mContext) {
        this.mContext = new WeakReference<>(mContext);
    }

    /**
     * Linear scan over the table; an enum with no entry yields null.
     */
    private Class getClassIntent(ActivityEnum activityEnum) {
        Class intentClass = null;
        for (IntentClass _intentClass : Intents) {
            if (_intentClass.getActivityEnum() == activityEnum) {
                // E.g. StockActivity with isTablet true picks the tablet StockActivity class,
                // otherwise the phone one.
                intentClass = isTabletSize() ? _intentClass.getTabletIntent() : _intentClass.getPhoneIntent();
                break;
            }
        }
        return intentClass;
    }

    public Intent createIntent(ActivityEnum activityEnum) {
        Class intentClass = getClassIntent(activityEnum);
        // Needs the stored Activity still alive; a collected one makes get() return null and this
        // line throw.
        Intent intent = new Intent(mContext.get(), intentClass);
        // Also applies the diagonal and alpha transition on the current Activity, before any
        // start.
        mContext.get().overridePendingTransition(R.animator.diagonaltranslate, R.animator.alpha);
        return intent;
    }

    public void startActivityWithAnim(Intent intent, Bundle animation)
    {
        // The startActivity overload taking an options Bundle exists only from API 16, so older
        // devices start the Intent without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mContext.get().startActivity(intent, animation);
        else
            mContext.get().startActivity(intent);

        // Applied after the start call, replacing the default transition for the switch just
        // launched.
        mContext.get().overridePendingTransition(R.animator.diagonaltranslate, R.animator.alpha);
    }

    private void initTypeFace() {
        // Guard keeps the font loaded once; it is called only from the constructor.
        if (customTypeFace == null) {
            // Reads fonts/gothic.ttf from the app assets; a missing file makes createFromAsset
            // throw.
            customTypeFace = Typeface.createFromAsset(mContext.get().getApplicationContext().getAssets(), "fonts/gothic.ttf");
        }
    }

    public boolean isTabletSize() {
        return isTabletSize;
    }

    public Typeface getCustomTypeFace() {
        return customTypeFace;
    }

    /**
     * Row of the lookup table: a screen enum with its phone and tablet Activity classes.
     */
    private class IntentClass {
        private ActivityEnum mActivityEnum;
        private Class PhoneIntent;
        private Class TabletIntent;

        public IntentClass(ActivityEnum _activityEnum, Class _phoneIntent, Class _tabletIntent) {
            mActivityEnum = _activityEnum;
            PhoneIntent   = _phoneIntent;
            TabletIntent  = _tabletIntent;
        }

        public ActivityEnum getActivityEnum() {
            return mActivityEnum;
        }
        public Class getPhoneIntent() {
            return PhoneIntent;
        }
        public Class getTabletIntent() {
            return TabletIntent;
        }
    }


}
