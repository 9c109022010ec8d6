package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.login.phone.LoginActivity;

/** J1–J3: the first download, its retry, and the scheduled update notice. */
public class DownloadJobsTest extends JobTestBase {

    @Test
    public void firstStartDownloadsCatalogueThenOpensLogin() {
        long before = System.currentTimeMillis();
        Intent next = startAndDownload(new Intent(RuntimeEnvironment.getApplication(), CheckDownloadActivity.class));

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, count("SELECT COUNT(*) FROM products"));
        assertTrue(count("SELECT COUNT(*) FROM typeDict") > 0);
        assertEquals(2, count("SELECT COUNT(*) FROM stock"));
        assertEquals(7, count("SELECT COUNT(*) FROM filters"));
        long week = 7L * 24 * 3600 * 1000;
        long stored = count("SELECT nextUpdateMillis FROM nextUpdate");
        assertTrue(stored >= before + week && stored <= System.currentTimeMillis() + week);
        assertTrue(new File(app().getDir("productImage", 0), "oven_1.png").exists());
        assertTrue(new File(app().getDir("stockImage", 0), "ad_1.png").exists());
    }
}
