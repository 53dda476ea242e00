package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.Player;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EmptyLists;
import unnamed.PlaylistResolver;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {PlainSurfaceView.class, StandInPixelCopy.class})
public class PlayerJobTest {
    /**
     * Lets the player's thread work until it is ready (or 30 s have passed). Its periodic work is timed
     * on the app's clock, which stands still unless moved: each turn moves it 10 ms, as a device's would.
     */
    static void untilReady(Remote remote) throws InterruptedException {
        Player player = remote.activity.viewModel().playback.player();
        for (int i = 0; i < 600 && player.getPlaybackState() != Player.STATE_READY; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            remote.settle();
        }
        remote.settle();
    }

    static void resolve(EmptyLists vm, String url) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new PlaylistResolver(vm, "Radio test", url).resolve(scope, cont));
    }

    /** A .pls radio plays its File1 stream on the player screen; an unreadable list says so. */
    @Test
    public void plsPlaysItsStreamElseSaysUnreadable() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        resolve(vm, remote.server.baseUrl() + "/bad.pls");
        remote.settle();
        assertTrue(remote.screen(), remote.screen().contains("Liste .pls illisible"));
        resolve(vm, remote.server.baseUrl() + "/radio.pls");
        untilReady(remote);
        assertEquals(Player.STATE_READY, vm.playback.player().getPlaybackState());
        assertTrue(remote.screen(), remote.screen().contains("Radio test"));
        remote.step("key BACK");
        assertEquals(unnamed.HomeScreen.INSTANCE, vm.currentScreen());
        assertEquals(Player.STATE_IDLE, vm.playback.player().getPlaybackState());
    }

    /** « Radio » from the start: a list's radio (M3U radio="true") plays its .pls station; « Ouvrir une URL » reads a .pls too. */
    @Test
    public void radioCategoryAndATypedPlsPlayTheStation() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        assertTrue(remote.focus("Listes]"));
        steps(remote, "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u?live=2&radios=1\"", "key DPAD_DOWN",
                "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK");
        assertTrue(remote.focus("Radio]"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.focus("\ud83c\uddeb\ud83c\uddf7 FR | Radio \u00b7 1]"));
        steps(remote, "key ENTER", "key ENTER");
        untilReady(remote);
        assertEquals(Player.STATE_READY, vm.playback.player().getPlaybackState());
        assertTrue(remote.screen(), remote.screen().contains("30 \u00b7 Radio Test"));
        steps(remote, "key BACK", "key BACK");
        assertTrue(remote.focus("Lecteur multim\u00e9dia]"));
        remote.step("key ENTER");
        MediaLibraryJobTest.filter(remote, "Ouvrir une URL]");
        SportsJobTest.focus(remote, "DPAD_UP", "[|http://");
        remote.step("text \"$HOST/radio.pls\"");
        SportsJobTest.focus(remote, "DPAD_DOWN", "[OK]");
        remote.step("key ENTER");
        untilReady(remote);
        assertEquals(Player.STATE_READY, vm.playback.player().getPlaybackState());
        assertTrue(vm.playback.player().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/stream/test.ts"));
        assertTrue(remote.screen(), remote.screen().contains("radio.pls"));
    }

    /** AFR on (Lecture › « Fréquence d'affichage automatique »): the window asks for a mode at a multiple of the stream's rate. */
    @Test
    public void afrPicksAModeAtTheStreamsRate() throws Exception {
        Remote remote = new Remote();
        for (String line : new String[] {"key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER", "key DPAD_DOWN", "key ENTER"}) {
            remote.step(line);
        }
        for (int i = 0; i < 13; i++) {
            remote.step("key DPAD_DOWN");
        }
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [Fréquence d'affichage automatique (AFR) · Activé]"));
        remote.activity.viewModel().playStream(Uri.parse(remote.server.baseUrl() + "/stream/test.mp4"), "Film");
        untilReady(remote);
        // The stand-in display runs 1920x1080 at 60 Hz; mode 1 is 1920x1080 at 50 Hz, twice 25 fps.
        assertEquals(1, remote.activity.getWindow().getAttributes().preferredDisplayModeId);
        remote.step("key BACK");
        assertEquals(0, remote.activity.getWindow().getAttributes().preferredDisplayModeId);
    }

    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    static String title(EmptyLists vm) {
        com.garvifen.app.data.MediaSource item = (com.garvifen.app.data.MediaSource) vm.currentMedia.getValue();
        return item == null ? null : item.number + " " + item.name;
    }

    /**
     * With the stand-in list added (Listes), channel 1 plays with its overlay; digits + OK tune a
     * number (an unknown one says so), channel up wraps, MENU's « Enregistrer » records, BACK returns.
     */
    @Test
    public void channelKeysMenuAndBack() throws Exception {
        Remote remote = new Remote();
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"",
                "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3");
        EmptyLists vm = remote.activity.viewModel();
        com.garvifen.app.data.MediaSource first = vm.items.getValue().stream().filter(i -> i.number == 1).findFirst().get();
        vm.play(first);
        untilReady(remote);
        assertEquals(Player.STATE_READY, vm.playback.player().getPlaybackState());
        assertTrue(vm.playback.ready());
        // The programme line is the guide's programme now, « — » until the guide (loaded at start, off the main thread) has one.
        remote.settle();
        unnamed.ItemDetails now = vm.getRepository().getEpg().getCurrentProgram(first);
        assertTrue(remote.screen(), remote.screen().contains("1 \u00b7 France Info · " + (now == null ? "—" : now.getTitle()) + " · "));
        steps(remote, "key 2", "key ENTER");
        assertEquals("2 Actu Continue", title(vm));
        steps(remote, "key 2", "key 0", "key ENTER", "key CHANNEL_UP");
        assertEquals("1 France Info", title(vm));
        steps(remote, "key DPAD_DOWN");
        assertEquals("20 London News", title(vm));
        steps(remote, "key 9", "key 9", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Aucune cha\u00eene n\u00b0 99"));
        assertEquals("20 London News", title(vm));
        steps(remote, "key MENU");
        assertTrue(remote.screen(), remote.screen().contains("> [Enregistrer]"));
        assertEquals(new unnamed.StreamActions((com.garvifen.app.data.MediaSource) vm.currentMedia.getValue()), vm.panel.getValue());
        steps(remote, "key ENTER");
        assertEquals(vm.currentMedia.getValue(), vm.recording.getValue());
        assertTrue(remote.screen(), !remote.screen().contains("[Enregistrer]"));
        steps(remote, "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("Ajouter une liste"));
    }

    /** CAPTIONS › « Rechercher des sous-titres »: without a key it says so; with one the cue shows. */
    @Test
    public void subtitlesDownloadedAndShown() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        vm.playStream(Uri.parse(remote.server.baseUrl() + "/stream/test.ts"), "Film test");
        untilReady(remote);
        steps(remote, "key CAPTIONS");
        assertTrue(remote.screen(), remote.screen().contains("> [Rechercher des sous-titres]"));
        steps(remote, "key ENTER", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Clé OpenSubtitles manquante"));
        steps(remote, "key BACK", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key ENTER", "key DPAD_DOWN", "key ENTER");
        for (int i = 0; i < 60 && !remote.screen().contains("> [opensubtitles.com"); i++) {
            remote.step("key DPAD_DOWN");
        }
        steps(remote, "text \"demo\"", "key BACK", "key BACK");
        vm.playStream(Uri.parse(remote.server.baseUrl() + "/stream/test.ts"), "Film test");
        untilReady(remote);
        steps(remote, "key CAPTIONS", "key ENTER");
        // The app's clock stands still while the download and the player's threads run: first the message, then the cue.
        for (int i = 0; i < 600 && !remote.screen().contains("Sous-titres chargés"); i++) {
            Thread.sleep(50);
            remote.settle();
        }
        assertTrue(remote.screen(), remote.screen().contains("Sous-titres chargés"));
        for (int i = 0; i < 600 && !remote.screen().contains("Film test (fr)"); i++) {
            Thread.sleep(50);
            remote.settle();
        }
        assertTrue(remote.screen(), remote.screen().contains("Film test (fr)"));
    }

    /** Moves the focus down until its line holds label (at most 60 steps). */
    static void focus(Remote remote, String label) {
        for (int i = 0; i < 60 && !remote.screen().contains("> [" + label); i++) {
            remote.step("key DPAD_DOWN");
        }
    }

    /** MENU › « Réglages du lecteur »: a sound row changed on channel 1 stays with it, channel 2 keeps the general value. */
    @Test
    public void tuningStaysWithItsChannel() throws Exception {
        Remote remote = new Remote();
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"",
                "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3");
        EmptyLists vm = remote.activity.viewModel();
        vm.play(vm.items.getValue().stream().filter(i -> i.number == 1).findFirst().get());
        untilReady(remote);
        steps(remote, "key MENU");
        focus(remote, "Réglages du lecteur");
        steps(remote, "key ENTER");
        focus(remote, "Dialogues plus clairs");
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [Dialogues plus clairs · Activé]"));
        steps(remote, "key BACK", "key CHANNEL_UP", "key MENU");
        focus(remote, "Réglages du lecteur");
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Dialogues plus clairs · Désactivé]"));
        steps(remote, "key BACK", "key CHANNEL_DOWN", "key MENU");
        focus(remote, "Réglages du lecteur");
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Dialogues plus clairs · Activé]"));
        steps(remote, "key BACK", "key BACK");
    }

    /** « Super résolution » on: a video smaller than the screen shows on the super-resolution view (a TextureView). */
    @Test
    public void superResolutionReplacesThePlainView() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        vm.playStream(Uri.parse(remote.server.baseUrl() + "/stream/test.mp4"), "Film");
        untilReady(remote);
        // The player's clock moves only as the looper idles: a first frame the player skips leaves
        // the size unknown until the next one falls due.
        for (int i = 0; i < 600 && vm.playback.player().getVideoSize().width == 0; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            remote.settle();
        }
        assertTrue(unnamed.ActiveViewHolder.reference.get() instanceof android.view.SurfaceView);
        steps(remote, "key MENU");
        focus(remote, "Réglages du lecteur");
        steps(remote, "key ENTER");
        focus(remote, "Super résolution");
        steps(remote, "key ENTER", "key BACK");
        assertTrue(unnamed.ActiveViewHolder.reference.get() instanceof android.view.TextureView);
        steps(remote, "key BACK");
    }

    /**
     * « Détection automatique des proportions » on Automatique: a 4:3 stream carrying a letterboxed 16:9
     * picture gets 16:9 once PageLoader has looked at its frames (a live stream goes on: the short one repeats).
     */
    @Test
    public void automaticAspectAppliesTheFormatFound() throws Exception {
        Remote remote = new Remote();
        EmptyLists vm = remote.activity.viewModel();
        vm.playStream(Uri.parse(remote.server.baseUrl() + "/stream/wide.mp4"), "Film large");
        untilReady(remote);
        vm.playback.player().setRepeatMode(Player.REPEAT_MODE_ALL);
        steps(remote, "key MENU");
        focus(remote, "Réglages du lecteur");
        steps(remote, "key ENTER");
        focus(remote, "Détection automatique des proportions");
        steps(remote, "key ENTER", "key BACK");
        for (int i = 0; i < 20 && !vm.getDetectionPrefs().getValue().contains(vm.getCurrentKey()); i++) {
            remote.step("wait 30");
        }
        com.garvifen.app.data.AppSettings s = (com.garvifen.app.data.AppSettings) vm.getSettings().getValue();
        assertEquals(com.garvifen.app.data.AspectMode.R16_9, s.aspect);
        assertTrue(vm.getDetectionPrefs().getValue().getBoolean(vm.getCurrentKey(), false));
        steps(remote, "key BACK");
        assertEquals(Player.STATE_IDLE, vm.playback.player().getPlaybackState());
    }
}
