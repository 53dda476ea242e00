package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garvifen.app.HubJobTest.press;
import static com.garvifen.app.HubJobTest.steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search from the start, with the stand-in list added: the hub's « Rechercher » and the player's SEARCH key. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Test
    public void typedQueriesListTheMatchingItemsWhichPlayOrOpenAndOkOpensTheResultsPage() {
        Remote remote = HubJobTest.withList();
        press(remote, "\uD83D\uDD0D Rechercher");
        assertTrue(remote.screen(), remote.screen().contains("> [Nom d'une cha\u00eene, d'un film ou d'une s\u00e9rie|_]"));
        // An empty query: OK shows no result and no page.
        steps(remote, "key ENTER");
        assertFalse(remote.screen(), remote.screen().contains("\u00b7") || remote.screen().contains("Aucun"));
        steps(remote, "text \"FOOT\"");
        String screen = remote.screen();
        assertTrue(screen, screen.contains("11 \u00b7 Foot Plus"));
        assertFalse(screen, screen.contains("Sport Direct") || screen.contains("France Info"));
        press(remote, "(image", "wait 1");
        assertEquals("11 \u00b7 Foot Plus", remote.activity.viewModel().playingTitle.getValue());
        // The player's SEARCH key opens a new search; BACK returns to the player.
        steps(remote, "key SEARCH");
        assertTrue(remote.screen(), remote.screen().contains("> [Nom d'une cha\u00eene"));
        steps(remote, "text \"veill\"");
        assertTrue(remote.screen(), remote.screen().contains("[Les Veilleurs]"));
        steps(remote, "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("11 \u00b7 Foot Plus") && !remote.screen().contains("Veilleurs"));
        steps(remote, "key SEARCH", "text \"v\u00c9ILL\"");
        press(remote, "Les Veilleurs");
        assertTrue(remote.screen(), remote.screen().contains("[Saison 1 \u2022]"));
        steps(remote, "key BACK");
        // OK on the field: the results page « query »; BACK comes back to the field.
        press(remote, "|v\u00c9ILL");
        assertTrue(remote.screen(), remote.screen().contains("\u00ab v\u00c9ILL \u00bb") && remote.screen().contains("> [Les Veilleurs]"));
        steps(remote, "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("> [|v\u00c9ILL_]"));
    }
}
