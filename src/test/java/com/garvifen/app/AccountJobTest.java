package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Réglages › Compte's tools from the start: profiles, backup, configuration export, speed test. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Home › Réglages (the bar's 6th button), then the hub's index-th destination. */
    static void toSettings(Remote remote, int index) {
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER");
        for (int i = 0; i < index; i++) {
            remote.step("key DPAD_DOWN");
        }
        remote.step("key ENTER");
    }

    /** Two profiles: a switch shows home and the profile's name, and brings back the settings it left (its theme). */
    @Test
    public void switchingProfilesAppliesTheirSettings() {
        Remote remote = new Remote();
        toSettings(remote, 4);
        steps(remote, "key DPAD_DOWN", "text \"Enfants\"", "key DPAD_UP", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Profil « Enfants »"));
        assertTrue(remote.screen(), remote.screen().contains("[TV en direct]"));
        toSettings(remote, 0);
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "key BACK", "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("[TV en direct]"));
        toSettings(remote, 4);
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Profil « Principal »"));
        toSettings(remote, 0);
        assertTrue(remote.screen(), remote.screen().contains("[Thème · ◀ Nuit bleue ▶]"));
        steps(remote, "key BACK", "key BACK", "restart");
        toSettings(remote, 4);
        steps(remote, "key ENTER");
        toSettings(remote, 0);
        assertTrue(remote.screen(), remote.screen().contains("[Thème · ◀ Cinéma ▶]"));
    }
}
