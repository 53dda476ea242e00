/*
 * Puts media files in the device's external storage and starts a Samba server whose share is saved
 * in the settings as a credential named NAS, then drives « Lecteur multimédia » with key steps and
 * checks the screen text. Both open and filter ask SportsJobTest.focus to bring an entry into
 * focus and then press ENTER, so they depend on the order of the screen's entries. The first test
 * covers the filters and an item's copy and hide actions; the second covers the typed-URL form,
 * its recent addresses, favourites and forgetting.
 */
package com.garvifen.app;

import static com.garvifen.app.SportsJobTest.focus;
import static com.garvifen.app.SportsJobTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** « Lecteur multimédia » from the start: the filters over a media folder, an item's menu, « Ouvrir une URL ». */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryJobTest {
    /**
     * Parent folders are created first because Files.write fails when the folder is missing, and
     * an existing file is overwritten.
     */
    static void file(String path, byte[] bytes) throws Exception {
        File f = new File(android.os.Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
    }

    static void open(Remote remote) {
        focus(remote, "DPAD_RIGHT", "[Lecteur multimédia]");
        remote.step("key ENTER");
    }

    /**
     * Callers pass labels ending in ']' so that the match covers an entry's whole bracketed text
     * and not only its start.
     */
    static void filter(Remote remote, String label) {
        focus(remote, "DPAD_DOWN", label);
        remote.step("key ENTER");
    }

    @Test
    public void theFiltersListTheFolderAndAHiddenVideoGoesAndACopyReachesTheShare() throws Exception {
        standin.Samba samba = standin.Samba.start();
        byte[] video = Files.readAllBytes(Path.of("stubs/standin/data/test.mp4"));
        file("Movies/Vacances.mp4", video);
        file("Movies/Anniversaire.mp4", video);
        file("Music/Chanson.mp3", new byte[2048]);
        file("Pictures/Plage.jpg", new byte[512]);
        Remote remote = new Remote();
        // Saves one credential named NAS that points at the share's enregistrements folder, which
        // « Copier vers » › NAS copies into below; the JSON is decoded with the PlayerSettings
        // serializer and cast to AppSettings for the store's update.
        remote.activity.viewModel().container.settingsStore.update(s -> (com.garvifen.app.data.AppSettings)
                unnamed.SettingsStoreKt.appJson.decodeFromString((kotlinx.serialization.DeserializationStrategy)
                        com.garvifen.app.data.PlayerSettings.Companion.serializer(), "{\"credentials\":[{\"name\":\"NAS\",\"url\":\""
                        + samba.baseUrl() + "/enregistrements\"}]}"));
        open(remote);
        assertTrue(remote.screen(), remote.screen().contains("Enregistrements"));
        filter(remote, "Vidéos]");
        waitFor(remote, "2 élément(s)");
        String videos = remote.screen();
        assertTrue(videos, videos.contains("Vacances") && videos.contains("Anniversaire") && !videos.contains("Chanson"));
        filter(remote, "Musique]");
        waitFor(remote, "1 élément(s)");
        assertTrue(remote.screen(), remote.screen().contains("Chanson") && !remote.screen().contains("Vacances"));
        filter(remote, "Photos]");
        assertTrue(remote.screen(), remote.screen().contains("Plage") && remote.screen().contains("1 élément(s)"));

        // DPAD_UP returns to the Vidéos filter and ENTER lists it again, so DPAD_RIGHT can reach
        // Vacances and ENTER can open its menu.
        focus(remote, "DPAD_UP", "Vidéos]");
        remote.step("key ENTER");
        focus(remote, "DPAD_RIGHT", "Vacances");
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "Copier vers");
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "NAS");
        remote.step("key ENTER");
        File copy = samba.dir.resolve("enregistrements/Vacances.mp4").toFile();
        // File.length returns 0 while the copy does not exist yet, so the loop waits up to 20
        // one-second steps until the copy reaches the source's byte count.
        for (int i = 0; i < 20 && copy.length() < video.length; i++) {
            remote.step("wait 1");
        }
        assertTrue(remote.screen(), copy.length() == video.length);

        focus(remote, "DPAD_DOWN", "Vacances");
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "Masquer ce fichier");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("1 élément(s)") && !remote.screen().contains("Vacances"));
    }

    @Test
    public void aTypedUrlPlaysThenIsRecentAndAFavouriteComesFirstAndAForgottenOneGoes() {
        Remote remote = new Remote();
        String host = remote.server.baseUrl().substring("http://".length());
        open(remote);
        filter(remote, "Ouvrir une URL]");
        // Pressing OK with nothing typed is refused with « Adresse invalide ».
        focus(remote, "DPAD_DOWN", "[OK]");
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Adresse invalide"));
        for (String name : new String[] {"test.ts", "test.mp4"}) {
            focus(remote, "DPAD_UP", "[|http://");
            remote.step("text \"" + host + "/stream/" + name + "\"");
            focus(remote, "DPAD_DOWN", "[OK]");
            remote.step("key ENTER");
            assertTrue(remote.screen(), remote.screen().contains(name) && !remote.screen().contains("Ouvrir une URL"));
            remote.step("key BACK");
            filter(remote, "Ouvrir une URL]");
            // After the first play, « Nouvelle adresse » is chosen before the second URL is typed.
            if (name.equals("test.ts")) {
                focus(remote, "DPAD_DOWN", "Nouvelle adresse");
                remote.step("key ENTER");
            }
        }
        String recent = remote.screen();
        // Recent addresses are marked ↺, and test.mp4, played last, is listed before test.ts.
        assertTrue(recent, recent.indexOf("↺  " + host + "/stream/test.mp4") < recent.indexOf("↺  " + host + "/stream/test.ts"));
        focus(remote, "DPAD_DOWN", "/stream/test.ts");
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "Ajouter aux favoris");
        remote.step("key ENTER");
        String favourite = remote.screen();
        // Once made a favourite, test.ts carries ★ and is listed ahead of test.mp4.
        assertTrue(favourite, favourite.contains("★  " + host + "/stream/test.ts")
                && favourite.indexOf("/stream/test.ts") < favourite.indexOf("/stream/test.mp4"));
        focus(remote, "DPAD_DOWN", "/stream/test.mp4");
        remote.step("key ENTER");
        focus(remote, "DPAD_DOWN", "Oublier cette adresse");
        remote.step("key ENTER");
        assertFalse(remote.screen(), remote.screen().contains("/stream/test.mp4"));
        assertTrue(remote.screen(), remote.screen().contains("★  " + host + "/stream/test.ts"));
    }
}
