package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourcesJobTest {
    static void steps(Remote remote, String... lines) {
        for (String line : lines) {
            remote.step(line);
        }
    }

    /** Home › Sources (the bar's 7th button) › « Ajouter un NAS ou un serveur » › SMB: address, user, password. */
    static void addSmb(Remote remote, String address, String user, String password) {
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("Choisissez un serveur"));
        // Each dialog puts the focus on its first choice or its field.
        steps(remote, "key ENTER", "key DPAD_DOWN", "key ENTER", "text \"" + address + "\"", "key DPAD_DOWN",
                "key ENTER", "text \"" + user + "\"", "key DPAD_DOWN", "key ENTER", "text \"" + password + "\"",
                "key DPAD_DOWN", "key ENTER");
        // The share answers within a few seconds: wait until it is listed or refused.
        for (int i = 0; i < 20 && !remote.screen().contains("[🗄  127.0.0.1]") && !remote.screen().contains("refusé"); i++) {
            remote.step("wait 1");
        }
    }

    /** The guest share is added, lists its files and folders; a folder opens (« 127.0.0.1 › Saison 1 »); BACK returns. */
    @Test
    public void browsesTheGuestShare() {
        Remote remote = new Remote();
        addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3");
        String screen = remote.screen();
        assertTrue(screen, screen.contains("[📁 Saison 1]") && screen.contains("[Le Film.mkv · 293,0 Ko]"));
        // The film's thumbnail: its frame as a JPEG in the cache (ThumbnailCache, BitmapCacheWriter).
        until(remote, "(image file://");
        java.util.regex.Matcher thumb = java.util.regex.Pattern.compile("\\(image file://(\\S+\\.jpg)\\)").matcher(remote.screen());
        assertTrue(remote.screen(), thumb.find() && new java.io.File(thumb.group(1)).length() > 0);
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("127.0.0.1 › Saison 1")
                && remote.screen().contains("[Episode 1.mp4 · 195,3 Ko]"));
        steps(remote, "key BACK", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("[📁 Vide]") && !remote.screen().contains("› Saison 1"));
    }

    /** A long ENTER on a folder makes it the screensaver's (ActionDispatcher 8); « Photos de l'économiseur » lists its photos. */
    @Test
    public void longEnterChoosesTheScreensaverFolder() {
        Remote remote = new Remote();
        addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "long ENTER");
        assertTrue(remote.screen(), remote.screen().contains("\u00c9conomiseur : photos de \u00ab Vacances \u00bb"));
        com.garvifen.app.data.AppSettings s = (com.garvifen.app.data.AppSettings) remote.activity.viewModel().getSettings().getValue();
        assertEquals(2, s.screensaverSource);
        assertEquals("127.0.0.1 \u203a Vacances", s.photoFolder);
        assertTrue(remote.focus("\ud83d\uddbc Photos"));
        steps(remote, "key ENTER");
        until(remote, "[plage.jpg");
        assertTrue(remote.screen(), remote.screen().contains("Photos de l'\u00e9conomiseur \u00b7 1 \u00b7")
                && !remote.screen().contains("Le Film.mkv"));
    }

    /** An audio file's menu (long ENTER): « Choisir comme adhan » copies it from the share to files/adhan. */
    @Test
    public void audioFileOfTheShareBecomesTheAdhan() throws Exception {
        Remote remote = new Remote();
        addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3", "key DPAD_DOWN", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        until(remote, "[Appel.wav");
        assertTrue(remote.screen(), remote.focus("Appel.wav"));
        steps(remote, "long ENTER", "key ENTER");
        until(remote, "Adhan choisi : Appel.wav");
        java.io.File adhan = new java.io.File(remote.activity.getFilesDir(), "adhan/adhan.wav");
        assertTrue(remote.screen(), remote.screen().contains("Adhan choisi : Appel.wav"));
        assertEquals(java.nio.file.Files.size(standin.Samba.start().dir.resolve("films/Vacances/Appel.wav")), adhan.length());
    }

    /** The thumbnail cache is trimmed to 50 MiB, the oldest files first. */
    @Test
    public void thumbnailCacheTrimDropsTheOldest() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("thumbs").toFile();
        unnamed.ThumbnailCache.INSTANCE.setCacheDir(dir);
        for (int i = 0; i < 3; i++) {
            java.io.File f = new java.io.File(dir, i + ".jpg");
            try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(f, "rw")) {
                file.setLength(20L << 20);
            }
            f.setLastModified(1_000_000_000_000L + i * 1000L);
        }
        unnamed.ThumbnailCache.INSTANCE.trimCache();
        assertEquals(java.util.Set.of("1.jpg", "2.jpg"), java.util.Set.of(dir.list()));
        unnamed.ThumbnailCache.INSTANCE.setCacheDir(null);
    }

    /** A wrong password shows the NAS's logon refusal; the right one adds the protected share; ENTER on its film plays it. */
    @Test
    public void protectedShareRefusesAWrongPasswordThenPlaysItsFilm() throws Exception {
        Remote remote = new Remote();
        // Sessions are cached by user, not password: the logon is tried on a fresh one.
        unnamed.SmbShares.sessions.clear();
        String user = standin.Samba.start().user;
        addSmb(remote, "$SMB/prive", user, "wrong");
        assertTrue(remote.screen(), remote.screen().contains("Utilisateur ou mot de passe refus\u00e9 par le NAS")
                && !remote.screen().contains("[\ud83d\uddc4  127.0.0.1]"));
        steps(remote, "wait 5", "key BACK");
        addSmb(remote, "$SMB/prive", user, standin.Samba.PASSWORD);
        steps(remote, "key DPAD_UP", "key ENTER", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("[Secret.mp4 \u00b7 "));
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        PlayerJobTest.untilReady(remote);
        // The player reads the smb:// file without an error until it is ready to play.
        androidx.media3.common.Player player = remote.activity.viewModel().playback.player();
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString(),
                player.getCurrentMediaItem().localConfiguration.uri.toString().startsWith("smb://"));
        assertEquals(String.valueOf(player.getPlayerError()), androidx.media3.common.Player.STATE_READY, player.getPlaybackState());
        steps(remote, "key BACK", "wait 1");
    }

    /** The server's menu (long ENTER): its MAC address is set, then « Réveiller » sends 6 × FF and 16 × the MAC. */
    @Test
    public void serverMenuWakesTheServer() {
        Remote remote = new Remote();
        addSmb(remote, "$SMB/films", "", "");
        steps(remote, "key DPAD_UP", "long ENTER", "key ENTER", "text \"AA:BB:CC:DD:EE:01\"", "key DPAD_DOWN", "key ENTER",
                "long ENTER");
        assertTrue(remote.screen(), remote.screen().contains("[Adresse MAC : AA:BB:CC:DD:EE:01]"));
        int before = remote.server.wakeOnLan.received.size();
        steps(remote, "key ENTER");
        for (int i = 0; i < 20 && remote.server.wakeOnLan.received.size() == before; i++) {
            remote.step("wait 0.5");
        }
        byte[] packet = remote.server.wakeOnLan.received.get(before);
        byte[] mac = {(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, 0x01};
        byte[] expected = new byte[102];
        for (int i = 0; i < 102; i++) {
            expected[i] = i < 6 ? (byte) 0xFF : mac[(i - 6) % 6];
        }
        org.junit.Assert.assertArrayEquals(expected, packet);
        remote.step("wait 1");
        assertTrue(remote.screen(), remote.screen().contains("R\u00e9veil envoy\u00e9 \u00e0 127.0.0.1"));
    }

    /** A WebDAV server is saved from its address and listed by PROPFIND: its folder and its film with its size. */
    @Test
    public void webDavServerIsAddedAndListed() {
        Remote remote = new Remote();
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER", "key ENTER", "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER",
                "text \"$HOST/webdav/\"", "key DPAD_DOWN", "key ENTER", "key DPAD_DOWN", "key ENTER", "key DPAD_DOWN",
                "key ENTER", "key DPAD_UP", "key ENTER");
        for (int i = 0; i < 20 && !remote.screen().contains("Vacances.mp4"); i++) {
            remote.step("wait 0.5");
        }
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udcc1 Concerts]")
                && remote.screen().contains("[Vacances.mp4 \u00b7 41,5 Ko]"));
    }

    /** Home › Sources › « Ajouter un NAS ou un serveur », the kind at index kind (0 NAS web, 1 SMB, 2 WebDAV, 3 Plex, 4 Jellyfin, 5 Emby). */
    static void addKind(Remote remote, int kind) {
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER", "key ENTER");
        for (int i = 0; i < kind; i++) {
            remote.step("key DPAD_DOWN");
        }
        remote.step("key ENTER");
    }

    static void until(Remote remote, String text) {
        for (int i = 0; i < 20 && !remote.screen().contains(text); i++) {
            remote.step("wait 0.5");
        }
    }

    /** A Jellyfin server: the user logs on, the server is saved with its token; its libraries, then a library's items. */
    @Test
    public void jellyfinServerIsAddedAndListed() {
        Remote remote = new Remote();
        addKind(remote, 4);
        steps(remote, "text \"$HOST/jellyfin\"", "key DPAD_DOWN", "key ENTER", "text \"demo\"", "key DPAD_DOWN", "key ENTER",
                "text \"pass\"", "key DPAD_DOWN", "key ENTER");
        until(remote, "\u25c6  127.0.0.1");
        steps(remote, "key DPAD_UP", "key ENTER");
        until(remote, "[\ud83d\udcc1 Films]");
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udcc1 S\u00e9ries]"));
        steps(remote, "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER");
        until(remote, "Le Grand Voyage");
        assertTrue(remote.screen(), remote.screen().contains("127.0.0.1 \u203a Films")
                && remote.screen().contains("[Nuit Blanche \u00b7 62,1 Ko]"));
    }

    /** Plex: the prompt shows a link code; once the user links it (plex.tv/link), the account's server is saved and lists its sections. */
    @Test
    public void plexServerIsLinkedAndListed() throws Exception {
        Remote remote = new Remote();
        addKind(remote, 3);
        until(remote, "Sur plex.tv/link");
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\n\\s*([0-9A-F]{4})\\n").matcher(remote.screen());
        assertTrue(remote.screen(), code.find());
        java.net.HttpURLConnection link = (java.net.HttpURLConnection) new java.net.URL(remote.server.baseUrl() + "/link?code="
                + code.group(1)).openConnection();
        assertEquals(200, link.getResponseCode());
        until(remote, "[\u25b6  Plex du salon]");
        steps(remote, "key DPAD_UP", "key ENTER");
        until(remote, "[\ud83d\udcc1 Films]");
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udcc1 S\u00e9ries]"));
    }

    /** The NAS web login over HTTPS: its self-signed certificate is confirmed, then its code; the NAS lists its shares. */
    @Test
    public void selfSignedNasIsTrustedThenAsksItsCode() {
        Remote remote = new Remote();
        addKind(remote, 0);
        steps(remote, "text \"$NAS\"", "key DPAD_DOWN", "key ENTER", "text \"secure\"", "key DPAD_DOWN", "key ENTER",
                "text \"pass\"", "key DPAD_DOWN", "key ENTER");
        until(remote, "Certificat du NAS \u00e0 confirmer");
        assertTrue(remote.screen(), remote.screen().contains("> [Je fais confiance \u00e0 ce certificat]"));
        remote.step("key ENTER");
        until(remote, "Code de double authentification");
        steps(remote, "text \"246810\"", "key DPAD_DOWN", "key ENTER");
        until(remote, "ajout\u00e9");
        steps(remote, "key DPAD_UP", "key ENTER");
        until(remote, "[\ud83d\udcc1 Films]");
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udcc1 S\u00e9ries]"));
    }

    /** Discovery: the Samba stand-in (NSD, _smb._tcp) and the SSDP stand-in's Jellyfin are listed; ENTER on one pre-fills the add form. */
    @Test
    public void discoveredServersAreListedAndPrefillTheForm() {
        Remote remote = new Remote();
        remote.lan = true;
        steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER");
        // The SSDP search listens 2.5 s of real time: wait until both servers are listed.
        for (int i = 0; i < 60 && !(remote.screen().contains("[\u25c6  Jellyfin du salon \u00b7 trouv\u00e9 sur le r\u00e9seau]")
                && remote.screen().contains("[\ud83d\uddc4  STANDIN \u00b7 trouv\u00e9 sur le r\u00e9seau]")); i++) {
            remote.step("wait 0.5");
        }
        assertTrue(remote.focus("\u25c6  Jellyfin du salon"));
        remote.step("key ENTER");
        assertTrue(remote.screen(), remote.screen().contains("> [|" + remote.server.baseUrl() + "/jellyfin_]"));
    }
}
