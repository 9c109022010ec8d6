/*
 * A single Robolectric test, run by ApiTestRunner, that builds the launcher activity and then
 * checks the application object, the activity's fields and views, and the queue of started
 * services.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;

/** The launcher starts in its host: injected, splash shown, download asked for. */
@RunWith(ApiTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashAndAsksForDownload() {
        // setup() drives create, start, resume and visible, so onCreate has run and any service it
        // started is already queued by the time of the checks below.
        CheckDownloadActivity activity = Robolectric.buildActivity(CheckDownloadActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(activity.getUpdateDataService());
        assertNotNull(activity.findViewById(R.id.download_progress));
        // getNextStartedService takes the earliest queued start, so this checks the first service
        // the launch asked for, not just any of them.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(DownloadInfoIntentService.class.getName(), service.getComponent().getClassName());
    }
}
