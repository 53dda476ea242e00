package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EmptyLists;

/** Playback resume (Réglages › Lecture › « Reprise de lecture ») and the playing item's own list, from the start. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {PlainSurfaceView.class, StandInPixelCopy.class})
public class ResumeJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** DPAD_DOWN until the focused line holds text. */
    static void down(Remote remote, String text) {
        for (int i = 0; i < 40 && remote.screen().lines().noneMatch(l -> l.startsWith("> [") && l.contains(text)); i++) {
            remote.step("key DPAD_DOWN");
        }
    }

    /** Listes › the stand-in list with 5 channels, 4 films and a series; back on the home's first button. */
    static void addList(Remote remote) {
        for (int i = 0; i < 7; i++) {
            remote.step("key DPAD_RIGHT");
        }
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?live=5&films=4&series=1\"",
                "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
    }

    /** From the home, the hub of the bar's button at index (1 Films, 2 Séries), its « Tout », ENTER on its first item. */
    static void openFirst(Remote remote, int index) {
        for (int i = 0; i < index; i++) {
            remote.step("key DPAD_DOWN");
        }
        remote.step("key ENTER");
        down(remote, "\uD83D\uDDC2 Tout");
        steps(remote, "key ENTER", "key ENTER");
    }

    static String playing(EmptyLists vm) {
        return vm.playback.player().getCurrentMediaItem().localConfiguration.uri.getLastPathSegment();
    }

    /**
     * A film played 5 s, then BACK, keeps its position; played again, « Demander » offers « Reprendre à 00:0S »
     * and « Depuis le début », the first seeks there; under « Toujours reprendre » it starts there at once.
     */
    @Test
    public void aFilmLeftResumesAsTheSettingSays() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        addList(remote);
        openFirst(remote, 1);
        PlayerJobTest.untilReady(remote);
        assertTrue(remote.screen(), remote.screen().contains("Le Grand Voyage (2019)"));
        String id = ((com.garvifen.app.data.MediaSource) vm.currentMedia.getValue()).id;
        steps(remote, "wait 5", "key BACK");
        com.garvifen.app.data.WatchProgress saved = vm.getLibraryState().getValue().progress.get(id);
        assertTrue(String.valueOf(saved), saved != null && saved.position > 0 && saved.duration > saved.position && !saved.completed);
        steps(remote, "key ENTER");
        String offer = String.format("> [Reprendre \u00e0 00:%02d]", saved.position / 1000);
        assertTrue(remote.screen(), remote.screen().contains(offer) && remote.screen().contains("[Depuis le d\u00e9but]"));
        assertTrue(vm.playback.player().getCurrentPosition() < saved.position);
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), !remote.screen().contains("Depuis le d\u00e9but"));
        assertTrue(vm.playback.player().getCurrentPosition() >= saved.position);
        steps(remote, "key BACK");
        long left = vm.getLibraryState().getValue().progress.get(id).position;
        steps(remote, "restart");
        // Réglages › Lecture › « Reprise de lecture »: ENTER steps Demander to « Toujours reprendre ».
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER",
                "key DPAD_DOWN", "key ENTER");
        assertTrue(remote.focus("Reprise de lecture"));
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [Reprise de lecture \u00b7 \u25c0 Toujours reprendre \u25b6]"));
        steps(remote, "restart");
        vm = remote.activity.viewModel();
        openFirst(remote, 1);
        assertTrue(remote.screen(), remote.screen().contains("Le Grand Voyage (2019)") && !remote.screen().contains("Reprendre \u00e0"));
        assertTrue(vm.playback.player().getCurrentPosition() >= left && left > 0);
    }

    /**
     * An episode's list is its season: S01E01 playing, DPAD_UP plays S01E02 and DPAD_DOWN S01E01 again (not the
     * channels); a share's file's list is its folder's files: CHANNEL_UP plays the film beside it.
     */
    @Test
    public void channelKeysMoveInTheEpisodesSeasonAndTheFilesFolder() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        addList(remote);
        openFirst(remote, 2);
        assertTrue(remote.screen(), remote.screen().contains("> [\u25b6 Lecture S01E01]"));
        steps(remote, "key ENTER");
        assertEquals("30111.ts", playing(vm));
        steps(remote, "key DPAD_UP");
        assertEquals("Les Veilleurs S01 E02", vm.playingTitle.getValue());
        assertEquals("30112.ts", playing(vm));
        steps(remote, "key DPAD_DOWN");
        assertEquals("Les Veilleurs S01 E01", vm.playingTitle.getValue());
        steps(remote, "key BACK", "restart");
        vm = remote.activity.viewModel();
        SourcesJobTest.addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3");
        assertTrue(remote.focus("Le Film.mkv"));
        steps(remote, "key ENTER");
        assertEquals("Le Film.mkv", playing(vm));
        steps(remote, "key CHANNEL_UP");
        assertEquals("Le Voyage.mp4", playing(vm));
        assertEquals("Le Voyage.mp4", vm.playingTitle.getValue());
    }
}
