package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browse from the start: a group of the stand-in list opens as channel cards; ENTER plays one. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {
    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    @Test
    public void aGroupOpensAsCardsTheFocusMovesAndEnterPlays() {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        // Down the entry bar's ten buttons to the first group of « TV en direct ».
        for (int i = 0; i < 10; i++) {
            remote.step("key DPAD_DOWN");
        }
        assertTrue(remote.screen(), remote.screen().contains("> [FR | Info  (2)]"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [(image " ));
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+/img/101.png\\) · 1 · France Info\\].*"));
        remote.step("key DPAD_DOWN");
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+\\) · 2 · Actu Continue\\].*"));
        remote.step("key ENTER");
        assertEquals("2 \u00b7 Actu Continue", remote.activity.viewModel().playingTitle.getValue());
    }
}
