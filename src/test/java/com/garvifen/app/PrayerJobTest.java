package com.garvifen.app;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayerJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Réglages › Interface › Islam: to the row "Heures de prière" (the 38th of the page). */
    static void toPrayerTimes(Remote remote) {
        steps(remote, "key ENTER", "key ENTER");
        for (int i = 0; i < 37; i++) {
            remote.step("key DPAD_DOWN");
        }
    }

    /** Prayer times on (the home line is on by default): home shows the next prayer; a second start reads the cache. */
    @Test
    public void homeShowsTheNextPrayer() {
        Remote remote = new Remote();
        toPrayerTimes(remote);
        assertTrue(remote.screen(), remote.screen().contains("> [Heures de prière · Désactivé]"));
        steps(remote, "key ENTER", "key BACK", "key BACK", "wait 5");
        assertTrue(remote.screen(), remote.screen().matches("(?s).*Prochaine prière : \\w+ à \\d\\d:\\d\\d.*"));
        File[] cached = new File(remote.activity.getFilesDir(), "prayer").listFiles();
        assertTrue(cached.length == 1);
        // The API's host now leads nowhere: the line comes from the cache.
        System.setProperty("endpoint.api.aladhan.com", "http://127.0.0.1:9");
        try {
            steps(remote, "restart", "wait 2");
        } finally {
            remote.server.serveHost("api.aladhan.com");
        }
        assertTrue(remote.screen(), remote.screen().contains("Prochaine prière : "));
    }
}
