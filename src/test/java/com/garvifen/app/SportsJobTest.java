/*
 * Plays the Sports flow through the Remote: a country's search lists its football leagues, Ligue 1
 * is followed, and the follow is still there after a restart. The second test first adds a
 * three-channel list. It then schedules a match reminder on one channel, removes the league from
 * that channel, and finds the reminder under Enregistrements. The helpers poll the screen text
 * with a cap and then assert, so a timeout fails with the screen as its message.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.data.MediaSource;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sports from the start: « Sports », a country's leagues, follow one, its next matches, a match reminder on a channel. */
@RunWith(RobolectricTestRunner.class)
public class SportsJobTest {
    /** Presses key until the focused line holds label, at most 30 times. */
    static void focus(Remote remote, String key, String label) {
        // The condition is checked before each press, so no key is sent if the label already has
        // focus.
        for (int i = 0; i < 30 && !focused(remote).contains(label); i++) {
            remote.step("key " + key);
        }
        assertTrue(remote.screen(), focused(remote).contains(label));
    }

    static String focused(Remote remote) {
        // A missing focused line gives the empty string, so callers' contains() returns false
        // instead of throwing.
        return remote.screen().lines().filter(l -> l.trim().startsWith("> ")).findFirst().orElse("");
    }

    /** Lets time pass until the screen shows text (a load over the network ends), at most 20 s. */
    static void waitFor(Remote remote, String text) {
        // Each "wait 1" lets one second pass, so 20 tries give about 20 s.
        for (int i = 0; i < 20 && !remote.screen().contains(text); i++) {
            remote.step("wait 1");
        }
        assertTrue(remote.screen(), remote.screen().contains(text));
    }

    /** Home › Sports, « France », Football, « Rechercher », then ENTER on Ligue 1. */
    static void followLigue1(Remote remote) {
        focus(remote, "DPAD_RIGHT", "[Sports]");
        remote.step("key ENTER");
        remote.step("text \"France\"");
        focus(remote, "DPAD_DOWN", "Rechercher");
        remote.step("key ENTER");
        // « Coupe de France » showing means the search has loaded. The checks then want three
        // football leagues listed and « Top 14 » absent.
        waitFor(remote, "[Coupe de France]");
        String found = remote.screen();
        assertTrue(found, found.contains("Football (3)") && found.contains("[Ligue 1]") && found.contains("[Ligue 2]"));
        assertFalse(found, found.contains("Top 14"));
        focus(remote, "DPAD_DOWN", "[Ligue 1]");
        remote.step("key ENTER");
        // ENTER on a league follows it, and its line then shows the ✓ mark.
        assertTrue(remote.screen(), remote.screen().contains("> [\u2713 Ligue 1"));
    }

    @Test
    public void aCountrysFootballLeaguesShowAndAFollowedOneStaysFollowedAfterRestart() {
        Remote remote = new Remote();
        followLigue1(remote);
        // After the restart no league is followed again, so the match line and the ✓ line must
        // come from the saved follow.
        remote.step("restart");
        focus(remote, "DPAD_RIGHT", "[Sports]");
        remote.step("key ENTER");
        waitFor(remote, "Paris SG \u2013 Marseille (Ligue 1)]");
        assertTrue(remote.screen(), remote.screen().contains("[\u2713 Ligue 1 \u00b7 "));
    }

    @Test
    public void aMatchReminderIsScheduledOnTheChosenChannelThenTheLeagueComesOffIt() {
        Remote remote = new Remote();
        focus(remote, "DPAD_RIGHT", "[Listes]");
        remote.step("key ENTER");
        remote.step("key ENTER");
        remote.step("key DPAD_DOWN");
        remote.step("text \"$SERVER/list.m3u?live=3\"");
        focus(remote, "DPAD_DOWN", "Enregistrer");
        remote.step("key ENTER");
        // « 3 chaînes » shows the list loaded. BACK returns to the home, where followLigue1 starts
        // its DPAD_RIGHT search.
        waitFor(remote, "3 chaînes");
        remote.step("key BACK");
        followLigue1(remote);
        waitFor(remote, "Paris SG \u2013 Marseille (Ligue 1)]");
        focus(remote, "DPAD_DOWN", "Paris SG \u2013 Marseille (Ligue 1)]");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Rappel : Paris SG \u2013 Marseille (Ligue 1)"));
        // The first ENTER opens the reminder prompt and this one confirms it. The channel is
        // chosen next.
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "Sport Direct");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Rappel programmé : Paris SG \u2013 Marseille (Ligue 1)"));
        MainActivity activity = remote.activity;
        // The channel id is found by name. The sports query's filters must map that id to the
        // single entry "4334".
        String channel = activity.viewModel().items.getValue().stream().filter(c -> c.name.equals("Sport Direct"))
                .map(c -> c.id).findFirst().get();
        assertEquals(List.of("4334"), activity.viewModel().getSports().getQuery().filters.get(channel));

        focus(remote, "DPAD_DOWN", "\u2713 Ligue 1");
        // A long ENTER on the followed league opens its menu to remove it from a channel. Removing
        // it empties the filter map.
        remote.step("long ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Retirer « Ligue 1 » d'une chaîne"));
        focus(remote, "DPAD_DOWN", "Sport Direct \u00b7 Ligue 1");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Ligue retirée de Sport Direct"));
        assertTrue(activity.viewModel().getSports().getQuery().filters.isEmpty());

        remote.step("key BACK");
        // The reminder stays scheduled under Enregistrements even after the league is taken off
        // the channel.
        focus(remote, "DPAD_RIGHT", "[Enregistrements]");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Paris SG \u2013 Marseille (Ligue 1) \u00b7 Rappel \u00b7 Programmé]"));
    }
}
