package com.garvifen.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourcesJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Home › Sources (the bar's 7th button) › « Ajouter un NAS ou un serveur » › SMB: address, user, password. */
    static void addSmb(Remote remote, String address, String user, String password) {
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Choisissez un serveur"));
        // Each dialog puts the focus on its first choice or its field.
        steps(remote, "key ENTER", "key DPAD_DOWN", "key ENTER", "text \"" + address + "\"", "key DPAD_DOWN",
                "key ENTER", "text \"" + user + "\"", "key DPAD_DOWN", "key ENTER", "text \"" + password + "\"",
                "key DPAD_DOWN", "key ENTER");
        // The share answers within a few seconds: wait until it is listed or refused.
        for (int i = 0; i < 20 && !remote.screen().contains("[🗄  127.0.0.1]") && !remote.screen().contains("refusé"); i++) {
            remote.step("wait 1");
        }
    }

    /** The guest share is added, lists its files and folders; a folder opens (« 127.0.0.1 › Saison 1 »); BACK returns. */
    @Test
    public void browsesTheGuestShare() {
        Remote remote = new Remote();
        addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3");
        String screen = remote.screen();
        assertTrue(screen, screen.contains("[📁 Saison 1]") && screen.contains("[Le Film.mkv · 293,0 Ko]"));
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("127.0.0.1 › Saison 1")
                && remote.screen().contains("[Episode 1.mp4 · 195,3 Ko]"));
        steps(remote, "key BACK", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("[📁 Vide]") && !remote.screen().contains("› Saison 1"));
    }
}
