/*
 * Drives the app through a Remote with key and text steps to check that two Guide des programmes
 * settings change on screen and are still saved after a restart. It also checks the guide offset
 * labels by calling ValueMapper directly, with no screen involved.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.data.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ValueMapper;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Settings › Guide des programmes: a toggle and a choice change, show it and are still there after a restart. */
    @Test
    public void changesShowAndSurviveARestart() {
        Remote remote = new Remote();
        // This path reaches the Guide des programmes row from the home: five DPAD_RIGHT, ENTER,
        // five DPAD_DOWN, ENTER. It runs again after the restart, so the same keys must land on
        // the same row both times.
        String[] toGuide = {"key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
            "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN",
            "key DPAD_DOWN", "key ENTER"};
        steps(remote, toGuide);
        assertTrue(remote.screen(), remote.screen().contains("> [Guide des programmes · Activé]"));
        // ENTER flips the toggle, two DPAD_DOWN reach « Jours à charger », and ENTER changes it.
        // The next two assertions read both new values.
        steps(remote, "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Guide des programmes · Désactivé]"));
        assertTrue(remote.screen(), remote.screen().contains("> [Jours à charger · ◀ 5 j ▶]"));
        steps(remote, "restart");
        // The settings are read from the view model, so the saved values are checked apart from
        // what the screen draws.
        AppSettings s = (AppSettings) remote.activity.viewModel().getSettings().getValue();
        assertEquals(false, s.guideVisible);
        assertEquals(5, s.guideDays);
        steps(remote, toGuide);
        assertTrue(remote.screen(), remote.screen().contains("[Jours à charger · ◀ 5 j ▶]"));
    }

    /** The guide offset's label: none, minutes, whole hours, hours and minutes, with its sign. */
    @Test
    public void guideOffsetLabel() {
        ValueMapper label = new ValueMapper(29);
        // The cases cover each label form: zero gives « Aucun », under an hour gives minutes, a
        // whole hour drops the minutes, and -90 gives hours and minutes. The sign is U+2212, not a
        // hyphen.
        assertEquals("Aucun", label.invoke(0));
        assertEquals("+30 min", label.invoke(30));
        assertEquals("+2 h", label.invoke(120));
        assertEquals("\u22121 h 30", label.invoke(-90));
    }
}
