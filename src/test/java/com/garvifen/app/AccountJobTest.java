/*
 * Drives the app under Robolectric as a remote control would, through scripted Remote steps ("key
 * …", "text …", "wait n", "restart"), and asserts on the rendered screen text. toSettings is the
 * shared path into one settings destination. Each test then checks an effect that must outlast the
 * screen: a persisted profile setting, a written backup file, a configuration served over HTTP to
 * an OtherDevice client, a stored speed-test history, or a saved wallpaper.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Réglages › Compte's tools from the start: profiles, backup, configuration export, speed test. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * Steps run strictly in order, since each key acts on the focus the previous one left.
     */
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Home › Réglages (the bar's 6th button), then the hub's index-th destination. */
    static void toSettings(Remote remote, int index) {
        // From the bar's first button, five moves right reach the sixth, so reordering the bar
        // breaks every test here.
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key ENTER");
        // Index 4 is the destination holding profiles, backup, export and speed test; index 0 is
        // the one with the theme rows.
        for (int i = 0; i < index; i++) {
            remote.step("key DPAD_DOWN");
        }
        remote.step("key ENTER");
    }

    /** Two profiles: a switch shows home and the profile's name, and brings back the settings it left (its theme). */
    @Test
    public void switchingProfilesAppliesTheirSettings() {
        Remote remote = new Remote();
        toSettings(remote, 4);
        steps(remote, "key DPAD_DOWN", "text \"Enfants\"", "key DPAD_UP", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Profil « Enfants »"));
        assertTrue(remote.screen(), remote.screen().contains("[TV en direct]"));
        toSettings(remote, 0);
        // Changes the theme while Enfants is active. The checks below show the change belongs to
        // that profile only: Principal still shows Nuit bleue, and after the restart, switching
        // profile again brings back Cinéma.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "key BACK", "key BACK");
        assertTrue(remote.screen(), remote.screen().contains("[TV en direct]"));
        toSettings(remote, 4);
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Profil « Principal »"));
        toSettings(remote, 0);
        assertTrue(remote.screen(), remote.screen().contains("[Thème · ◀ Nuit bleue ▶]"));
        // The restart proves the per-profile settings are stored, not only held in memory.
        steps(remote, "key BACK", "key BACK", "restart");
        toSettings(remote, 4);
        steps(remote, "key ENTER");
        toSettings(remote, 0);
        assertTrue(remote.screen(), remote.screen().contains("[Thème · ◀ Cinéma ▶]"));
    }

    /** A backup typed as a file name (the device's Download folder) or a path: the passwords only when asked. */
    @Test
    public void backupWithAndWithoutPasswords() throws Exception {
        Remote remote = new Remote();
        // The account's password is the marker searched for in each backup file.
        remote.activity.viewModel().getSourceRepository().add("Compte", com.garvifen.app.data.SourceType.XTREAM,
                remote.server.baseUrl(), "user", "secret-pass");
        java.io.File dir = java.nio.file.Files.createTempDirectory("backup").toFile();
        toSettings(remote, 4);
        // A bare file name is written to the public Download folder. This first backup must keep
        // the username and leave the password out.
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "text \"sauvegarde.json\"", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Sauvegarde créée"));
        String plain = java.nio.file.Files.readString(new java.io.File(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "sauvegarde.json").toPath());
        assertTrue(plain, plain.contains("\"username\":\"user\"") && !plain.contains("secret-pass"));
        // One row further down is the backup with passwords; it is given a full path inside the
        // temporary directory.
        steps(remote, "wait 5", "key DPAD_DOWN", "text \"" + dir + "/complete.json\"", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Sauvegarde créée (avec mots de passe"));
        assertTrue(java.nio.file.Files.readString(new java.io.File(dir, "complete.json").toPath()).contains("secret-pass"));
        // Nothing can be created under that /proc path, so the row must report failure.
        steps(remote, "wait 5", "text \"/proc/no/such/dir/x.json\"", "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Sauvegarde impossible"));
    }

    /** The configuration export: the code and address shown; a client with the right code gets it, wrong codes lock it. */
    @Test
    public void configurationToAnotherDevice() throws Exception {
        Remote remote = new Remote();
        remote.activity.viewModel().getSourceRepository().add("Compte", com.garvifen.app.data.SourceType.XTREAM,
                remote.server.baseUrl(), "user", "secret-pass");
        toSettings(remote, 4);
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        // Group 1 captures the six-digit code and group 2 the port that the client connects to.
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("Code (\\d{6}) · [\\d.]+:(\\d+)").matcher(remote.screen());
        assertTrue(remote.screen(), shown.find());
        OtherDevice device = new OtherDevice(Integer.parseInt(shown.group(2)));
        String nonce = device.get("/nonce").body();
        // Each token is built from a code and a nonce fetched just before, so a token from a wrong
        // code must get 401.
        assertEquals(401, device.get("/config2?p=" + OtherDevice.token("000000", nonce)).status());
        OtherDevice.Answer answer = device.get("/config2?p=" + OtherDevice.token(shown.group(1), nonce));
        assertEquals(200, answer.status());
        // The body is Base64 text decrypted with the shown code. The plaintext must carry both the
        // password and the settings.
        String config = new String(OtherDevice.decrypt(shown.group(1), java.util.Base64.getDecoder().decode(answer.body())));
        assertTrue(config, config.contains("secret-pass") && config.contains("\"settings\""));
        steps(remote, "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("Configuration envoyée"));

        // ENTER starts a fresh export, with a new code and port read from the screen.
        steps(remote, "wait 5", "key ENTER");
        shown = java.util.regex.Pattern.compile("Code (\\d{6}) · [\\d.]+:(\\d+)").matcher(remote.screen());
        assertTrue(remote.screen(), shown.find());
        device = new OtherDevice(Integer.parseInt(shown.group(2)));
        nonce = device.get("/nonce").body();
        // Five bad requests lock the export. After that, even the correct token must be turned
        // away, either with 403 or with a refused connection, which counts as 403.
        for (int i = 0; i < 5; i++) {
            assertEquals(401, device.get("/config?p=bad" + i).status());
        }
        OtherDevice.Answer late;
        try {
            late = device.get("/config2?p=" + OtherDevice.token(shown.group(1), nonce));
        } catch (java.io.IOException refused) {
            late = new OtherDevice.Answer(403, "");
        }
        assertEquals(403, late.status());
        steps(remote, "wait 1");
        assertTrue(remote.screen(), remote.screen().contains("Envoi de la configuration arrêté"));
    }

    /** The speed test against the stand-in: Mbit/s both ways, then the test in the row's history (kept after a restart). */
    @Test
    public void speedTestShowsMbitsAndHistory() {
        Remote remote = new Remote();
        toSettings(remote, 4);
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        // Polls with at most twelve wait steps until the result line appears, so a slow run does
        // not fail early.
        for (int i = 0; i < 12 && !remote.screen().contains("Assez pour"); i++) {
            remote.step("wait 6");
        }
        java.util.regex.Matcher result = java.util.regex.Pattern.compile("↓ (\\d+),\\d Mbit/s · ↑ (\\d+),\\d Mbit/s").matcher(remote.screen());
        assertTrue(remote.screen(), result.find());
        // Only the integer parts are compared: more than 50 Mbit/s down and more than 10 Mbit/s
        // up.
        assertTrue(remote.screen(), Integer.parseInt(result.group(1)) > 50 && Integer.parseInt(result.group(2)) > 10);
        steps(remote, "key BACK", "key BACK", "restart");
        toSettings(remote, 4);
        // After the restart, the row's value shows the last test with its dd/dd dd:dd time, which
        // proves the history was stored.
        assertTrue(remote.screen(), remote.screen().matches("(?s).*\\[Test de débit · \\d\\d/\\d\\d \\d\\d:\\d\\d : ↓ .*"));
    }

    /** Interface's theme photos: the theme's photos found, ENTER on one sets the wallpaper, kept after a restart. */
    @Test
    public void themePhotoSetsTheWallpaper() {
        Remote remote = new Remote();
        toSettings(remote, 0);
        // Moves down at most 40 rows until the search row has focus (the > marker), since its
        // position depends on the rows above it.
        for (int i = 0; i < 40 && !remote.screen().contains("> [Rechercher des photos du thème"); i++) {
            remote.step("key DPAD_DOWN");
        }
        // The wallpaper row exists only once photos were found. It starts at Aucun because no
        // wallpaper is set yet.
        steps(remote, "key ENTER", "wait 2", "key DPAD_DOWN");
        assertTrue(remote.screen(), remote.screen().contains("> [Fond d'écran · ◀ Aucun ▶]"));
        steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.screen().matches("(?s).*> \\[Fond d'écran · ◀ \\w+\\.png ▶].*"));
        // The chosen photo's .png title is kept to compare with the search row's value after the
        // restart, which names the wallpaper's file.
        String chosen = remote.screen().replaceAll("(?s).*> \\[Fond d'écran · ◀ (\\w+\\.png) ▶].*", "$1");
        steps(remote, "key BACK", "key BACK", "restart");
        toSettings(remote, 0);
        assertTrue(remote.screen(), remote.screen().contains("[Rechercher des photos du thème · " + chosen + "]"));
    }
}
