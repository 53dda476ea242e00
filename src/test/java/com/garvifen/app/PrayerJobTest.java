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

    /** Réglages (the bar's 6th button) › Interface › Islam: to the row "Heures de prière" (the 39th of the page, after the theme photos row). */
    static void toPrayerTimes(Remote remote) {
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key ENTER", "key ENTER");
        for (int i = 0; i < 38; i++) {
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

    /**
     * Adhan on, a URL typed in its row: « Adhan choisi », the file alone under files/adhan (an
     * earlier one removed); a 404 URL: « Téléchargement impossible », the chosen file kept.
     */
    @Test
    public void adhanFromAUrl() throws Exception {
        Remote remote = new Remote();
        File dir = new File(remote.activity.getFilesDir(), "adhan");
        dir.mkdirs();
        java.nio.file.Files.writeString(new File(dir, "old.mp3").toPath(), "old");
        toPrayerTimes(remote);
        steps(remote, "key ENTER");
        for (int i = 0; i < 10; i++) {
            remote.step("key DPAD_DOWN");
        }
        assertTrue(remote.screen(), remote.screen().contains("> [Adhan · Désactivé]"));
        steps(remote, "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN",
                "text \"$SERVER/sound/fajr.wav?seconds=2\"", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("Adhan choisi : fajr.wav"));
        org.junit.Assert.assertArrayEquals(new String[] {"adhan.wav"}, dir.list());
        long size = new File(dir, "adhan.wav").length();
        assertTrue(size > 16000);
        steps(remote, "wait 5", "text \"$SERVER/sound/missing\"", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("Téléchargement impossible"));
        assertTrue(remote.screen(), remote.screen().contains("[fajr.wav"));
        org.junit.Assert.assertEquals(size, new File(dir, "adhan.wav").length());
    }
}
