package ru.jalsatro.candy.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import ru.jalsatro.candy.core.di.application.AppModule;
import ru.jalsatro.candy.core.di.application.DaggerIAppComponent;
import ru.jalsatro.candy.core.di.application.IAppComponent;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: holds the root object graph and sets Calligraphy's default font.
 */
public class App extends Application {
    /**
     * Fills the sign-in form with the developer's test account; off in the app.
     */
    private static final boolean DEV_MODE = false;

    private IAppComponent mAppComponent;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static boolean isDevMode() {
        return DEV_MODE;
    }

    /**
     * The versionName of the manifest, or an empty string when it cannot be read.
     */
    public static String getVersionNumber(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerIAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/gothic.ttf")
                .build());
    }

    public IAppComponent applicationComponent() {
        return mAppComponent;
    }
}
