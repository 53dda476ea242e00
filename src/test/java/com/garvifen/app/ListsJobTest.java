/*
 * Drives the app with a Remote from the home screen's first category to Listes, adds sources
 * through the editor with key and text steps, and checks the screen text and the view model's
 * items. TO_LISTS and add replay fixed key sequences, so both depend on the home bar and the
 * editor keeping their order. One test adds an M3U URL, restarts the app and then removes the
 * source; the other adds Xtream accounts and lists that fail to load.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** « Listes » from the start, against the stand-in provider. */
@RunWith(RobolectricTestRunner.class)
public class ListsJobTest {
    /** From the first category of the home's entry bar to Listes. */
    private static final String[] TO_LISTS = {"key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
        "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER"};

    private static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Adds a source from the editor: the type (ENTER steps it), then the fields in order, then Enregistrer. */
    private static void add(Remote remote, int typeSteps, String... fields) {
        remote.step("key ENTER");
        for (int i = 0; i < typeSteps; i++) {
            remote.step("key ENTER");
        }
        for (String field : fields) {
            steps(remote, "key DPAD_DOWN", "text \"" + field + "\"");
        }
        // After the last field, two DPAD_DOWN steps reach Enregistrer, and the three-second wait
        // lets the list load before the screen is read.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3");
    }

    @Test
    public void m3uUrlShowsItsCountsSurvivesARestartAndIsRemoved() {
        Remote remote = new Remote();
        steps(remote, TO_LISTS);
        add(remote, 0, "$SERVER/list.m3u?live=3");
        assertTrue(remote.screen(), remote.screen().contains("Liste M3U (URL)"));
        assertTrue(remote.screen(), remote.screen().contains("3 chaînes · 4 films · 1 séries"));
        steps(remote, "restart");
        // After the restart the items are back at 13 without the source being added again, so the
        // source was kept across the restart.
        assertEquals(13, remote.activity.viewModel().items.getValue().size());
        steps(remote, TO_LISTS);
        assertTrue(remote.screen(), remote.screen().contains("3 chaînes · 4 films · 1 séries"));
        // Four DPAD_DOWN steps from the Listes entry reach the control whose ENTER removes the
        // source, as the next two checks confirm.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 1");
        assertFalse(remote.screen(), remote.screen().contains("Liste M3U (URL)"));
        assertTrue(remote.activity.viewModel().items.getValue().isEmpty());
    }

    @Test
    public void xtreamAccountShowsItsExpiryAndFailedLoadsTheirError() {
        Remote remote = new Remote();
        steps(remote, TO_LISTS);
        // Two ENTER steps on the type select Xtream Codes, whose three fields take the server, the
        // user and the password in that order.
        add(remote, 2, "$SERVER", "exp3", "pass");
        assertTrue(remote.screen(), remote.screen().contains("Xtream Codes"));
        assertTrue(remote.screen(), remote.screen().contains("5 chaînes · 4 films · 1 séries"));
        assertTrue(remote.screen(), remote.screen().contains("expire dans 3 j"));
        add(remote, 2, "$SERVER", "bob", "wrong");
        assertTrue(remote.screen(), remote.screen().contains("Accès refusé par le fournisseur ou liste invalide"));
        add(remote, 0, "$SERVER/down/list.m3u");
        assertTrue(remote.screen(), remote.screen().contains("Le serveur du fournisseur est indisponible"));
    }
}
