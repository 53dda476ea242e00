/*
 * Walks the hub screen through the remote: its empty state, its shortcuts and group counts once a
 * playlist is in, sorting, hiding and locking groups, and the history and stats fed by playback.
 * press focuses an entry by label and fails with the screen if it cannot, then presses ENTER and
 * runs any further steps. withList uses press to add the list from Listes and come back to the
 * hub. Sort, hidden groups and the PIN are checked across restarts, with the PIN written straight
 * into settings.json.
 */
package com.garvifen.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hub from the start, with the stand-in list (FR | Sport ×2, FR | Info ×2, UK | News) added in Listes. */
@RunWith(RobolectricTestRunner.class)
public class HubJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    static void press(Remote remote, String label, String... after) {
        // The message holds the label and the whole screen, so a failed focus shows where the
        // remote stood.
        assertTrue(label + "\n" + remote.screen(), remote.focus(label));
        remote.step("key ENTER");
        steps(remote, after);
    }

    static Remote withList() {
        Remote remote = new Remote();
        // ENTER opens the add form, the address goes in the field below, and two presses down then
        // ENTER submit it. wait 3 lets the list load and BACK returns to the hub.
        press(remote, "Listes", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        return remote;
    }

    @Test
    public void hubShowsShortcutsAndGroupsAndAGroupOpensAndBackReturnsToIt() {
        Remote remote = new Remote();
        // With no playlist the hub shows this hint and a shortcut to Listes.
        assertTrue(remote.screen(), remote.screen().contains("Aucune liste : ajoutez une liste M3U ou Xtream dans Listes."));
        press(remote, "\uff0b Listes");
        assertTrue(remote.screen(), remote.screen().contains("[Ajouter une liste]"));
        remote.step("key BACK");
        remote = withList();
        String hub = remote.screen();
        assertTrue(hub, hub.contains("> [TV en direct]"));
        // The list's five channels fall into three groups.
        assertTrue(hub, hub.contains("3 cat\u00e9gories \u00b7 5"));
        assertTrue(hub, hub.contains("[\u2261 Toutes les cha\u00eenes \u00b7 5]"));
        assertTrue(hub, hub.contains("[\u2605 Favoris \u00b7 0]"));
        assertTrue(hub, hub.contains("FR | Sport \u00b7 2]"));
        press(remote, "\ud83c\uddec\ud83c\udde7 UK | News");
        // The single UK channel is shown with its number, 20.
        assertTrue(remote.screen(), remote.screen().contains("20 \u00b7 London News]"));
        steps(remote, "key BACK");
        // BACK puts the focus back on the group that was opened.
        assertTrue(remote.screen(), remote.screen().contains("> [\ud83c\uddec\ud83c\udde7 UK | News \u00b7 1]"));
        press(remote, "\u2261 Toutes les cha\u00eenes");
        // Plays the first card with an image; wait 1 lets the play be recorded among the recent
        // items.
        press(remote, "(image", "wait 1");
        assertTrue(remote.activity.viewModel().getLibraryState().getValue().getRecentIds().size() == 1);
        steps(remote, "key BACK", "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("[\u21ba Historique \u00b7 1]"));
        // The play counted in the watch stats: « Les plus regardées » lists that channel alone.
        unnamed.ContextProvider vm = remote.activity.viewModel();
        String played = vm.getLibraryState().getValue().lastPlayed;
        String name = vm.items.getValue().stream().filter(i -> i.id.equals(played)).findFirst().get().name;
        // Opens the "most" shortcut directly through HubScreen instead of by keys; wait 0 lets the
        // screen redraw.
        unnamed.HubScreen.openTarget(vm, new unnamed.HubTarget.Shortcut(unnamed.MediaCategory.LIVE, "most", "Les plus regard\u00e9es"));
        steps(remote, "wait 0");
        // Only one channel was played, so the list holds it and leaves London News out.
        assertTrue(remote.screen(), remote.screen().contains(name) && !remote.screen().contains("London News"));
        steps(remote, "key BACK");
        press(remote, "Films");
        // Films shows its own shortcuts, both empty so far.
        assertTrue(remote.screen(), remote.screen().contains("[\u25b6 Reprendre \u00b7 0]"));
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udd52 \u00c0 regarder plus tard \u00b7 0]"));
    }

    @Test
    public void liveNowSortPutsTheGroupShowingAMatchFirstOnceTheGuideIsLoaded() {
        Remote remote = new Remote();
        press(remote, "Listes", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?live=5\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        press(remote, "\u21c5 Trier");
        // Picks the sort panel's third choice, and BACK closes the panel.
        press(remote, "3. En direct maintenant", "key BACK");
        // No guide: no group is live, the usual order stays.
        String hub = remote.screen();
        assertTrue(hub, hub.contains("[\u21c5 Trier \u00b7 En direct maintenant]"));
        // Without a guide no group counts as live, so FR | Info stays before UK | News.
        assertTrue(hub, hub.indexOf("FR | Info") < hub.indexOf("UK | News"));
        press(remote, "R\u00e9glages");
        press(remote, "Guide des programmes");
        // Refreshes the guide from Réglages; wait 3 lets it load and two BACKs return to the hub.
        press(remote, "Actualiser le guide", "wait 3", "key BACK", "key BACK");
        // London News shows the stand-in guide's match now: UK | News comes before FR | Info.
        hub = remote.screen();
        assertTrue(hub, hub.contains("TV en direct") && hub.indexOf("UK | News") < hub.indexOf("FR | Info"));
    }

    @Test
    public void sortIsKeptHiddenGroupsComeBackAndALockedGroupAsksThePin() throws Exception {
        Remote remote = withList();
        press(remote, "\u21c5 Trier");
        press(remote, "Nom (A \u2192 Z)", "key BACK");
        // The sort choice must still be shown after the restart.
        steps(remote, "restart");
        assertTrue(remote.screen(), remote.screen().contains("[\u21c5 Trier \u00b7 Nom (A \u2192 Z)]"));
        assertTrue(remote.focus("\ud83c\uddec\ud83c\udde7 UK | News"));
        // A long ENTER opens the group's menu.
        steps(remote, "long ENTER");
        press(remote, "Masquer");
        assertFalse(remote.screen(), remote.screen().contains("UK | News"));
        press(remote, "\u21c5 Trier");
        // The panel's option lists hidden groups again.
        press(remote, "Afficher les groupes masqu\u00e9s", "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("UK | News"));

        File settings = new File(remote.activity.getFilesDir(), "settings.json");
        // Writing the PIN and restarting gives the app a PIN to ask for before opening a locked
        // group.
        Files.writeString(settings.toPath(), "{\"accountPin\":\"1234\"}", StandardCharsets.UTF_8);
        steps(remote, "restart");
        assertTrue(remote.focus("\ud83c\uddeb\ud83c\uddf7 FR | Info"));
        steps(remote, "long ENTER");
        press(remote, "Verrouiller");
        // Once locked, the group's label gains a prefix, and opening it brings up a PIN prompt
        // after wait 1.
        press(remote, "\ud83d\udd12 FR | Info", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Cat\u00e9gorie \u00ab FR | Info \u00bb verrouill\u00e9e"));
        steps(remote, "text \"0000\"");
        press(remote, "Valider");
        // A wrong code keeps the group closed.
        assertTrue(remote.screen(), remote.screen().contains("Code PIN incorrect"));
        press(remote, "\ud83d\udd12 FR | Info", "wait 1", "text \"1234\"");
        press(remote, "Valider");
        // With 1234 the group opens and lists its channels.
        assertTrue(remote.screen(), remote.screen().contains("1 \u00b7 France Info \u00b7 "));
    }
}
