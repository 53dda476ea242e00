/*
 * Drives the app through Remote as a user with a remote control would, feeding it key, text, wait,
 * long-press and restart steps and reading back a text screen where the focused entry is the line
 * starting with "> [". Each test first adds a playlist from Listes, either an M3U address or an
 * Xtream server, user and password. It then walks the hub into a live group, the film shelves or a
 * series page, and checks both the screen text and the view model behind it. The helpers down,
 * waitFor and openSeries never fail on their own: they only move or wait, and the next assertion
 * reports the screen when the target was not reached.
 */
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
    /**
     * Runs the steps in order; each step's effect shows in the screen read after it.
     */
    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** DPAD_DOWN until the focused line ("> [...") holds focused without its "> [". */
    private static void down(Remote remote, String focused) {
        // Strips the focus marker so the label is matched on whichever line holds the focus; ">
        // [Genre]" becomes "Genre]", and the kept bracket also pins the end of the label.
        String text = focused.startsWith("> [") ? focused.substring(3) : focused;
        // Stops after 40 presses, so a missing entry ends the loop instead of hanging it.
        for (int i = 0; i < 40 && remote.screen().lines().noneMatch(l -> l.startsWith("> [") && l.contains(text)); i++) {
            remote.step("key DPAD_DOWN");
        }
    }

    @Test
    public void aGroupOpensAsCardsTheFocusMovesAndEnterPlays() {
        Remote remote = new Remote();
        // Seven presses right then ENTER reach Listes, the same path HubJobTest.withList takes by
        // focusing « Listes ».
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        // ENTER opens the add form, the address goes in the field below, and two presses down then
        // ENTER submit it. wait 3 lets the list load and BACK returns to the hub.
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        // Down the entry bar's buttons to the first group of « TV en direct ».
        down(remote, "> [\uD83C\uDDEB\uD83C\uDDF7 FR | Info \u00b7 2]");
        remote.step("key ENTER");
        // The group opens with its first card focused, showing the channel's image, its number and
        // its name.
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+/img/101.png\\) · 1 · France Info[] ].*"));
        remote.step("key DPAD_DOWN");
        // One press down moves the focus to the next card, channel 2.
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[\\(image \\S+\\) · 2 · Actu Continue[] ].*"));
        remote.step("key ENTER");
        // The title handed to playback is number · name, the same text as the card.
        assertEquals("2 \u00b7 Actu Continue", remote.activity.viewModel().playingTitle.getValue());
    }

    /** wait 1 until the screen shows text (the shelves are built off the main thread). */
    private static void waitFor(Remote remote, String text) {
        for (int i = 0; i < 30 && !remote.screen().contains(text); i++) {
            remote.step("wait 1");
        }
    }

    @Test
    public void filmsByLanguageShowALanguagesYearAndCountryShelvesAndAShelfOpensItsItems() {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        // After the list is added, one press down and ENTER open the film hub.
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK", "key DPAD_DOWN", "key ENTER");
        // The hub's sort panel: « Grouper par » Genre becomes Langue (DispatchTask 28).
        down(remote, "> [\u21c5 Trier");
        remote.step("key ENTER");
        down(remote, "> [Genre]");
        // ENTER picks the grouping and BACK closes the panel.
        steps(remote, "key ENTER", "key BACK");
        // The shelves are rebuilt off the main thread, so this polls for the French shelf before
        // reading the screen.
        waitFor(remote, "Fran\u00e7ais \u00b7 2]");
        // Each language shelf holds two films in this list.
        assertTrue(remote.screen(), remote.screen().contains("Anglais \u00b7 2]"));
        down(remote, "> [\uD83C\uDDEB\uD83C\uDDF7 Fran\u00e7ais");
        // Opening a language shelf breaks it down again, here by year and by country.
        remote.step("key ENTER");
        waitFor(remote, "2021 \u00b7 1]");
        String screen = remote.screen();
        // Of the two French films, one is from 2019 and one from 2021, and both fall under France.
        assertTrue(screen, screen.contains("2019 \u00b7 1]") && screen.contains("France \u00b7 2]"));
        down(remote, "> [\uD83D\uDCC5 2021");
        remote.step("key ENTER");
        // The 2021 shelf lists only that year's film, focused.
        assertTrue(remote.screen(), remote.screen().contains("> [La Nuit Claire (2021)]"));
        assertFalse(remote.screen(), remote.screen().contains("Grand Voyage"));
    }

    @Test
    public void anXtreamSeriesReadsItsSeasonsFromThePanelAndPlaysAnEpisode() {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        // This account form is reached with four ENTERs and takes the server, user and password on
        // three fields before two presses down and ENTER submit it.
        steps(remote, "key ENTER", "key ENTER", "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER\"",
                "key DPAD_DOWN", "text \"u1\"", "key DPAD_DOWN", "text \"pass\"", "key DPAD_DOWN", "key DPAD_DOWN",
                "key ENTER", "wait 3", "key BACK");
        openSeries(remote);
        // Episodes come from the Xtream panel asynchronously and are named "Episode N", so this
        // polls for the third one.
        waitFor(remote, "[E3 \u00b7 Episode 3]");
        assertTrue(remote.screen(), remote.screen().contains("[Saison 2]"));
        down(remote, "> [E3 \u00b7 Episode 3]");
        remote.step("key ENTER");
        // Reads the address given to the player instead of the screen, to check the stream URL.
        String url = remote.activity.viewModel().playback.player().getCurrentMediaItem().localConfiguration.uri.toString();
        // Xtream series streams are addressed as server/series/user/password/id.extension, so the
        // episode id 30113 and the .ts ending come from the panel.
        assertTrue(url, url.endsWith("/series/u1/pass/30113.ts"));
    }

    @Test
    public void unlockingASeriesAsksThePin() throws Exception {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        // Writing the PIN into settings.json and restarting makes the app read it when it starts
        // again.
        java.nio.file.Files.writeString(new java.io.File(remote.activity.getFilesDir(), "settings.json").toPath(),
                "{\"accountPin\":\"1234\"}");
        remote.step("restart");
        openSeries(remote);
        // Locking is done without a PIN; only unlocking asks for it.
        down(remote, "> [\u26bf Verrouiller]");
        remote.step("key ENTER");
        down(remote, "> [\u26bf D\u00e9verrouiller]");
        // ENTER opens the PIN prompt and wait 1 lets it show. The code is then typed and the
        // button below it pressed.
        steps(remote, "key ENTER", "wait 1", "text \"0000\"", "key DPAD_DOWN", "key ENTER");
        // A wrong code leaves the series locked, with the unlock action still offered.
        assertTrue(remote.screen(), remote.screen().contains("Code PIN incorrect")
                && remote.screen().contains("[\u26bf D\u00e9verrouiller]"));
        down(remote, "> [\u26bf D\u00e9verrouiller]");
        steps(remote, "key ENTER", "wait 1", "text \"1234\"", "key DPAD_DOWN", "key ENTER");
        // The right code unlocks it, so the action reads Verrouiller again.
        assertTrue(remote.screen(), remote.screen().contains("[\u26bf Verrouiller]"));
    }

    @Test
    public void aSeriesInTwoGroupsOffersItsVersionsAndAnEpisodeMenuShowsItsSynopsis() {
        Remote remote = new Remote();
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        // The M3U list holds only the VOSTFR copy of « Les Veilleurs », the Xtream account its « FR | Séries ».
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?series=0&copies=1\"",
                "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3", "key ENTER", "key ENTER", "key ENTER",
                "key DPAD_DOWN", "text \"$SERVER\"", "key DPAD_DOWN", "text \"u1\"", "key DPAD_DOWN", "text \"pass\"",
                "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        // « Tout » of the series: the VOSTFR copy, then the Xtream one.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        down(remote, "> [\uD83D\uDDC2 Tout");
        // One press down opens the second copy, from Xtream, whose episodes carry "Episode N"
        // names, which waitFor then polls for.
        steps(remote, "key ENTER", "key DPAD_DOWN", "key ENTER");
        waitFor(remote, "[E3 \u00b7 Episode 3]");
        down(remote, "> [E3 \u00b7 Episode 3]");
        // A long press opens the episode's menu, which shows its synopsis.
        remote.step("long ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Les Veilleurs, saison 1 : r\u00e9sum\u00e9 de l'Episode 3."));
        steps(remote, "key BACK");
        down(remote, "> [\u25a3 Versions (2)]");
        remote.step("key ENTER");
        String screen = remote.screen();
        // Both copies are listed by group, the Xtream one followed by its user. The focus sits on
        // the VOSTFR copy.
        assertTrue(screen, screen.contains("[FR | S\u00e9ries \u00b7 u1@") && screen.contains("> [FR | S\u00e9ries VOSTFR \u00b7 "));
        remote.step("key ENTER");
        // Choosing it makes the M3U copy the selected series, and its episodes take the list's own
        // names.
        assertEquals("FR | S\u00e9ries VOSTFR", remote.activity.viewModel().getSelectedSeries().groupTitle);
        assertTrue(remote.screen(), remote.screen().contains("[E3 \u00b7 Les Veilleurs S01 E03]"));
    }

    /** From the home to the series hub's « Tout », then ENTER on its series. */
    private static void openSeries(Remote remote) {
        // Two presses down and ENTER open the series hub from the home. down then stops on Tout,
        // and the two ENTERs open it and its first series.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        down(remote, "> [\uD83D\uDDC2 Tout");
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
        // Season 1 carries the bullet as the season shown, with season 2 also offered.
        assertTrue(screen, screen.contains("[Saison 1 \u2022]") && screen.contains("[Saison 2]"));
        assertTrue(screen, screen.contains("[E3 \u00b7 Les Veilleurs S01 E03]"));
        // The play action starts from S01E01 and holds the focus when the page opens.
        assertTrue(screen, screen.contains("> [\u25b6 Lecture S01E01]") && screen.contains("[\u2605 Favoris]"));
        // Two presses down reach Favoris, and ENTER turns the action into Retirer Favori.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Retirer Favori"));
        steps(remote, "restart");
        // After a restart the favourite is still set, so the library was saved.
        openSeries(remote);
        assertTrue(remote.screen(), remote.screen().contains("Retirer Favori"));
        down(remote, "> [\u2193 T\u00e9l\u00e9charger]");
        // Download opens a choice, and the option below the first launches the downloads.
        steps(remote, "key ENTER", "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("3 t\u00e9l\u00e9chargements lanc\u00e9s"));
        // Each launched download is one scheduled task, so the count matches the message's 3.
        assertEquals(3, remote.activity.viewModel().container.scheduledTasks.getTaskSource().getValue().size());
        for (int i = 0; i < 5; i++) {
            remote.step("key DPAD_DOWN");
        }
        // Five presses down from there reach the hide action.
        assertTrue(remote.screen(), remote.screen().contains("> [\u2298 Masquer]"));
        remote.step("key ENTER");
        // Hiding the only series empties Tout, and BACK then returns to the series hub.
        assertTrue(remote.screen(), remote.screen().contains("Aucun \u00e9l\u00e9ment"));
        assertFalse(remote.screen(), remote.screen().contains("Les Veilleurs"));
        remote.step("key BACK");
        assertTrue(remote.screen(), remote.screen().contains("[\uD83D\uDDC2 Tout"));
    }
}
