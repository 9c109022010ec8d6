package ru.jalsatro.candy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.domain.dB.CandyDbHelper;
import ru.jalsatro.candy.logic.services.updaterData.UpdaterDataService;
import ru.jalsatro.candy.stub.CandyApiStub;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;

/**
 * Jobs run against the stub API that ApiTestRunner starts. The
 * app's process-wide singletons are reset before each test, as a new process would have them.
 */
@RunWith(ApiTestRunner.class)
public abstract class JobTestBase {
    protected static final CandyApiStub stub = ApiTestRunner.STUB;

    @Before
    public void resetProcessState() throws Exception {
        Field helper = IntentHelper.class.getDeclaredField("sIntentHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        new UpdaterDataService().clearData();
        // A finished splash is never destroyed here, so its download receiver would outlive its test.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected SQLiteDatabase db() {
        return new CandyDbHelper(app()).getWritableDatabase();
    }

    protected long count(String sql, String... args) {
        return android.database.DatabaseUtils.longForQuery(db(), sql, args);
    }

    /** Idles the main looper until the condition holds (background Rx work included). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Picasso delivers its results in batches after a delay, so the clock is moved on while waiting. */
    protected static void awaitBitmap(ImageView image) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return image.getDrawable() instanceof BitmapDrawable;
        });
    }

    /** Runs the download service as the system would for an intent that a screen started. */
    protected static void runDownloadService(Intent intent) {
        Robolectric.buildIntentService(DownloadInfoIntentService.class, intent).create().handleIntent().destroy();
    }

    /** The launcher with its started download run to the end; returns the screen it opened. */
    protected Intent startAndDownload(Intent launch) {
        ActivityController<CheckDownloadActivity> splash = Robolectric.buildActivity(CheckDownloadActivity.class, launch).setup();
        Intent service = shadowOf(app()).getNextStartedService();
        if (service != null) runDownloadService(service);
        return nextActivity(splash.get());
    }

    /** The screen an Intent names, built as the system would: the Intent crosses a Parcel first. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> controller(Intent started) {
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(delivered.getComponent().getClassName()), delivered);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static <T extends Activity> T open(Intent started) {
        return JobTestBase.<T>controller(started).setup().get();
    }

    /** The row at a position, scrolled into view as the user would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent nextActivity(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
