package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** DPAD_DOWN until the focused line starts with focused. */
    private static void down(Remote remote, String focused) {
        for (int i = 0; i < 30 && !remote.screen().contains(focused); i++) {
            remote.step("key DPAD_DOWN");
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
        // Down the entry bar's buttons to the first group of « TV en direct ».
        down(remote, "> [FR | Info");
        assertTrue(remote.screen(), remote.screen().contains("> [FR | Info  (2)]"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+/img/101.png\\) · 1 · France Info[] ].*"));
        remote.step("key DPAD_DOWN");
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+\\) · 2 · Actu Continue[] ].*"));
        remote.step("key ENTER");
        assertEquals("2 \u00b7 Actu Continue", remote.activity.viewModel().playingTitle.getValue());
    }

    /** From the home to the series list of the stand-in list's « FR | Séries » group, then ENTER on its series. */
    private static void openSeries(Remote remote) {
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        down(remote, "> [FR | S\u00e9ries");
        steps(remote, "key ENTER", "key ENTER");
    }

    @Test
    public void aSeriesShowsItsSeasonsEpisodesAndActionsAFavouriteSurvivesARestartAndMasquerHidesIt() {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        openSeries(remote);
        String screen = remote.screen();
        assertTrue(screen, screen.contains("[Saison 1 \u2022]") && screen.contains("[Saison 2]"));
        assertTrue(screen, screen.contains("[E3 \u00b7 Les Veilleurs S01 E03]"));
        assertTrue(screen, screen.contains("> [\u25b6 Lecture S01E01]") && screen.contains("[\u2605 Favoris]"));
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Retirer Favori"));
        steps(remote, "restart");
        openSeries(remote);
        assertTrue(remote.screen(), remote.screen().contains("Retirer Favori"));
        down(remote, "> [\u2193 T\u00e9l\u00e9charger]");
        steps(remote, "key ENTER", "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("3 t\u00e9l\u00e9chargements lanc\u00e9s"));
        assertEquals(3, remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().size());
        for (int i = 0; i < 5; i++) {
            remote.step("key DPAD_DOWN");
        }
        assertTrue(remote.screen(), remote.screen().contains("> [\u2298 Masquer]"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Aucun \u00e9l\u00e9ment"));
        assertFalse(remote.screen(), remote.screen().contains("Les Veilleurs"));
        remote.step("key BACK");
        assertTrue(remote.screen(), remote.screen().contains("[FR | S\u00e9ries  (6)]"));
    }
}
