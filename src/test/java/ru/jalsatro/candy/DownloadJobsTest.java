/*
 * Tests the first catalogue download, a later delta download, a failed download and its retry, and
 * the scheduled update notice, each driving the real screens under Robolectric against the stub
 * server. Each test launches the splash screen, runs the download service it started by hand, then
 * checks the next screen's intent and what landed in the database and image folders. The stored
 * next-update time ties the parts together: a download sets it a week ahead, the splash reads it
 * to decide whether to download again, and the alarm is scheduled for it.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.domain.dB.DbContext.CandyDbContext;
import ru.jalsatro.candy.domain.repositories.filter.FilterRepository;
import ru.jalsatro.candy.logic.services.filter.FilterService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.FilterLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.LoaderAndSaver;
import ru.jalsatro.candy.logic.services.updaterData.UpdaterDataService;
import ru.jalsatro.candy.stub.CandyApiStub;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.login.phone.LoginActivity;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;

/** J1–J3: the first download, its retry, and the scheduled update notice. */
public class DownloadJobsTest extends JobTestBase {

    /**
     * Every dictionary table the first download must fill; the test only requires each to hold at
     * least one row, not exact counts.
     */
    private static final String[] DICTIONARIES = {"typeDict", "colorDict", "widthDict", "ovenTypeDict",
            "rangeDict", "styleDict", "heatTypeDict", "surfaceTypeDict", "gazControlDict", "zoneHeatingDict",
            "nicheHeightDict", "capacityDict", "loadDict", "defrostDict", "freshZoneDict", "clearanceTypeDict"};
    /**
     * One week in milliseconds, 7 × 24 × 3600 × 1000 = 604,800,000, the gap a successful download
     * puts between now and the next update.
     */
    private static final long WEEK = 7L * 24 * 3600 * 1000;

    private CheckDownloadActivity launch() {
        return Robolectric.buildActivity(CheckDownloadActivity.class, new Intent(app(), CheckDownloadActivity.class)).setup().get();
    }

    /** Runs the download service that a screen asked for. */
    private void runStartedDownload() {
        // Taking the started service from the shadow consumes it, so a later null from the same
        // call means nothing new was started.
        Intent service = shadowOf(app()).getNextStartedService();
        assertNotNull(service);
        assertEquals(DownloadInfoIntentService.class.getName(), service.getComponent().getClassName());
        runDownloadService(service);
    }

    private long nextUpdate() {
        // The table holds one row, so count here simply returns the stored millisecond value
        // rather than a row count.
        return count("SELECT nextUpdateMillis FROM nextUpdate");
    }

    private String price(String model) {
        // Price is read back as text, which is why the assertions compare strings such as "1" and
        // "32990".
        return android.database.DatabaseUtils.stringForQuery(db(), "SELECT price FROM products WHERE model = ?", new String[]{model});
    }

    private static View snackbarAction(Activity activity) {
        // A one-element array lets the polling lambda hand the found view back out, since a lambda
        // cannot assign a local.
        View[] action = new View[1];
        // The Snackbar appears asynchronously, so the lookup is retried until the action button
        // exists.
        await(() -> (action[0] = activity.findViewById(android.support.design.R.id.snackbar_action)) != null);
        return action[0];
    }

    private static String snackbarText(Activity activity) {
        return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void firstStartDownloadsCatalogueThenOpensLoginAndSecondStartSkipsDownload() {
        long before = System.currentTimeMillis();
        CheckDownloadActivity splash = launch();
        runStartedDownload();
        Intent next = nextActivity(splash);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        // After the download the splash's donut must have reached at least 75 percent; the exact
        // end value is not fixed here.
        assertTrue(((DonutProgress) splash.findViewById(R.id.download_progress)).getProgress() >= 75);
        for (String table : DICTIONARIES) {
            assertTrue(table, count("SELECT COUNT(*) FROM " + table) > 0);
        }
        // 21 products, 2 stock items and 7 filters are the row counts the stub's catalogue yields
        // on a fresh database.
        assertEquals(21, count("SELECT COUNT(*) FROM products"));
        assertEquals(2, count("SELECT COUNT(*) FROM stock"));
        assertEquals(7, count("SELECT COUNT(*) FROM filters"));
        long stored = nextUpdate();
        // The stored time must fall a week after some moment during the download: no earlier than
        // the start plus a week and no later than the check time plus a week.
        assertTrue(stored >= before + WEEK && stored <= System.currentTimeMillis() + WEEK);
        assertTrue(new File(app().getDir("productImage", 0), "oven_1.png").exists());
        assertTrue(new File(app().getDir("stockImage", 0), "ad_1.png").exists());

        // Next update in the future: no download, the alarm is set for it and Login opens.
        CheckDownloadActivity again = launch();
        assertEquals(LoginActivity.class.getName(), nextActivity(again).getComponent().getClassName());
        // The first run's service was already taken, so null proves the second launch started no
        // download.
        assertNull(shadowOf(app()).getNextStartedService());
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The alarm must fire at exactly the stored next-update time, not a recomputed one.
        assertEquals(stored, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletDownloadOpensTabletLogin() {
        Intent next = startAndDownload(new Intent(app(), CheckDownloadActivity.class));

        assertEquals(ru.jalsatro.candy.ui.activities.login.tablet.LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ru.jalsatro.candy.ui.activities.login.tablet.LoginActivity.class, next).setup();
    }

    @Test
    public void laterDownloadSendsStoredTimeAndAppliesChangesAndTombstone() {
        startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        // A local product the server later marks as deleted must vanish after the next download.
        db().execSQL("INSERT INTO products (model, category_id) VALUES (?, 1)", new Object[]{"OV 400 B"});
        // Both products get a local price of 1 so the download's effect on each can be told apart:
        // one keeps it, the other is overwritten.
        db().execSQL("UPDATE products SET price = 1 WHERE model IN (?, ?)", new Object[]{"OV 503 W", "OV 601 X"});
        // sent as (next - 3 days) / 1000 = 1650000000: OV 503 W (1600000000) is not sent again
        db().execSQL("UPDATE nextUpdate SET nextUpdateMillis = ?", new Object[]{1650000000000L + 259200000L});

        long before = System.currentTimeMillis();
        // The stored time is now in the past, so this launch downloads again instead of going
        // straight to Login.
        Intent next = startAndDownload(new Intent(app(), CheckDownloadActivity.class));

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, count("SELECT COUNT(*) FROM products WHERE model = ?", "OV 400 B"));
        // OV 503 W keeps the local price because the server does not resend it for the sent time.
        assertEquals("1", price("OV 503 W"));
        assertEquals(1, count("SELECT COUNT(*) FROM products WHERE model = ? AND category_id = 1", "OV 601 X"));
        // OV 601 X was resent, so the server's 32990 replaces the local 1 and the product keeps
        // category 1.
        assertEquals("32990", price("OV 601 X"));
        // Still 21 rows: the deleted extra product is gone and updates replace rows instead of
        // adding them.
        assertEquals(21, count("SELECT COUNT(*) FROM products"));
        assertTrue(nextUpdate() >= before + WEEK);
    }

    @Test
    public void failedDownloadShowsErrorAndRefreshDownloadsAgain() throws Exception {
        // The port is kept so the stub can be brought back at the same address the app is
        // configured to call.
        int port = java.net.URI.create(stub.baseUrl()).getPort();
        stub.stop();
        CandyApiStub restarted = null;
        try {
            CheckDownloadActivity splash = launch();
            runStartedDownload();
            View refresh = snackbarAction(splash);

            assertEquals(splash.getString(R.string.error_no_network_connection), snackbarText(splash));
            assertEquals(splash.getString(R.string.refresh), ((TextView) refresh).getText().toString());
            // A failed download must leave no products and no stored next-update row, so the next
            // launch still downloads.
            assertEquals(0, count("SELECT COUNT(*) FROM products"));
            assertEquals(0, count("SELECT COUNT(*) FROM nextUpdate"));

            restarted = CandyApiStub.start(port);
            // Pressing Refresh starts the download service again; the next line runs it against
            // the restarted stub.
            refresh.performClick();
            runStartedDownload();

            assertEquals(LoginActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
            assertEquals(21, count("SELECT COUNT(*) FROM products"));
            assertTrue(nextUpdate() > System.currentTimeMillis());
        } finally {
            // Brings the server back even when an assertion failed before the restart, so the stub
            // is up again afterwards.
            if (restarted == null) CandyApiStub.start(port);
        }
    }

    /** The filter step with no network tells its listener, as the other steps do. */
    @Test
    public void filterStepWithoutNetworkReportsError() {
        // An API pointed at a loopback port with no server, so every call of the filter step
        // fails.
        CandyApi offline = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CandyApi.class);
        LoaderAndSaver filters = new FilterLoaderAndSaver(offline, 75L,
                new FilterService(app(), new FilterRepository(new CandyDbContext(app())), null));
        // One-element array so the anonymous listener can record the error for the assertion
        // below.
        Throwable[] error = new Throwable[1];
        filters.initStepCompleteListener(new LoaderAndSaver.IStepComplete() {
            public void stepComplete(float stepPercent) {
            }

            public void haveError(Throwable ex) {
                error[0] = ex;
            }
        });
        // The assertion follows Load directly, so this test needs the error delivered before Load
        // returns.
        filters.Load();
        assertNotNull(error[0]);
    }

    @Test
    public void alarmOnOpenScreenOffersUpdateThatDownloads() {
        Intent login = startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        Activity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // the alarm rings when the stored next update comes
        db().execSQL("UPDATE nextUpdate SET nextUpdateMillis = ?", new Object[]{System.currentTimeMillis()});

        // This broadcast stands in for the alarm firing while the Login screen is open.
        app().sendBroadcast(new Intent("ru.jalsatro.candy.ui.BROADCAST_ALARM_REGISTER"));
        View update = snackbarAction(screen);
        assertEquals(screen.getString(R.string.have_update), snackbarText(screen));
        assertEquals(screen.getString(R.string.is_update), ((TextView) update).getText().toString());

        // Accepting the update finishes the open screen and restarts the splash, which then
        // downloads because the stored time has passed.
        update.performClick();
        Intent restart = nextActivity(screen);
        assertEquals(CheckDownloadActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        long before = System.currentTimeMillis();
        Intent next = startAndDownload(restart);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(nextUpdate() >= before + WEEK);
    }

    @Test
    public void alarmOfflineIsSetAgainTenMinutesAhead() {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the alarm handler must reschedule instead of offering an update.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        long before = System.currentTimeMillis();
        app().sendBroadcast(new Intent("ru.jalsatro.candy.ui.BROADCAST_ALARM_REGISTER"));
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);

        // The new alarm must lie ten minutes, 600,000 ms, after some moment during the broadcast's
        // handling.
        long at = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        assertTrue(at >= before + 600000 && at <= System.currentTimeMillis() + 600000);
        // No update Snackbar is offered while offline.
        assertNull(screen.findViewById(android.support.design.R.id.snackbar_action));
    }

    @Test
    public void splashRejoiningRunningDownloadShowsStoredStep() {
        // A running download: started, and its service has reported a step.
        new UpdaterDataService().setIsStartUpdate(true);
        // The service reports 42.6 percent; the splash's donut then shows 43 for it.
        Robolectric.buildIntentService(DownloadInfoIntentService.class).create().get().completeStepUpdate(42.6f);

        CheckDownloadActivity splash = launch();

        // The splash shows the stored step with the downloader visible and the check loader
        // hidden, and it starts no second download service.
        assertEquals(43, ((DonutProgress) splash.findViewById(R.id.download_progress)).getProgress());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.downloader_wrap).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.check_loader_wrap).getVisibility());
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
