package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hierynomus.protocol.transport.TransportException;
import com.hierynomus.smbj.SMBClient;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.Samba;

@RunWith(RobolectricTestRunner.class)
/** SMB browsing against the stand-in Samba (real smbd on 127.0.0.1) and the rules it rests on. */
public class SmbSharesTest {
    /**
     * Held in a static field, so every test in the class shares one running server.
     */
    static final Samba samba = Samba.start();

    static Credentials server(String url, String user, String password) {
        // The id joins the URL and user, so each server and user pair gets its own id.
        return new Credentials("NAS", url, user, password, "id-" + url + user, "smb", null, null, null, null);
    }

    static List<String> names(List<?> entries) {
        List<String> names = new ArrayList<>();
        for (Object e : entries) {
            DownloadRequest r = (DownloadRequest) e;
            names.add(r.name + (r.isDirectory ? "/" : ""));
        }
        return names;
    }

    static Callback block(java.util.function.Supplier<Object> body) {
        // Adapts a Supplier so a test can hand retryOnConnectionError code that counts its calls
        // or throws.
        return new Callback() {
            @Override
            public Object call() {
                return body.get();
            }
        };
    }

    static List<?> fetch(Credentials credentials, String url) {
        // invokeSuspend is called directly with Unit, so the listing runs synchronously on the
        // test thread and returns the entries.
        return (List<?>) new ShareFetchCoroutine(credentials, url, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void guestShareListsFoldersFirstWithoutDotFiles() {
        String films = samba.baseUrl() + "/films";
        List<?> entries = fetch(server(films, "", ""), films);
        // Folders come first, then files; "affiche.jpg" sorting before "Le Film.mkv" shows the
        // order ignores case, since by code point uppercase L would come first.
        assertEquals(List.of("Saison 1/", "Vacances/", "Vide/", "affiche.jpg", "Le Film.mkv", "Le Film.srt", "Le Voyage.mp4"),
                names(entries));
        DownloadRequest film = (DownloadRequest) entries.get(4);
        assertEquals(300_000L, film.size);
        // The .mkv file gets no MIME type while the .srt file gets "text/subtitle".
        assertEquals(null, film.mimeType);
        assertEquals("text/subtitle", ((DownloadRequest) entries.get(5)).mimeType);
        assertTrue(((DownloadRequest) entries.get(3)).isImage);
        DownloadRequest season = (DownloadRequest) entries.get(0);
        // A folder entry's url can be fetched in turn to list its contents.
        assertEquals(List.of("Episode 1.mp4"), names(fetch(server(films, "", ""), season.url)));
    }

    @Test
    public void smbjListingAndLogonFailureMessage() {
        String prive = samba.baseUrl() + "/prive";
        // Sessions are cached by user, not password: the logon is tried on a fresh one.
        SmbShares.sessions.clear();
        Credentials wrong = server(prive, samba.user, "wrong");
        Exception failure = assertThrows(Exception.class, () -> SmbShares.retryOnConnectionError(
                SmbShares.parseShareUrl(prive), new DispatchTask(26, wrong, prive)));
        // The logon failure becomes the user-facing French message, while an unrelated exception
        // gives null.
        assertEquals("Utilisateur ou mot de passe refus\u00e9 par le NAS", SmbShares.describeNtStatus(failure));
        assertEquals(null, SmbShares.describeNtStatus(new RuntimeException("x")));
        // A failed logon caches no session: the right password then opens the share.
        Credentials good = server(prive, samba.user, Samba.PASSWORD);
        List<?> entries = (List<?>) SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(prive),
                new DispatchTask(26, good, prive));
        assertEquals(List.of("Secret.mp4"), names(entries));
    }

    /** The smbd processes serving a connection now. */
    static Set<Long> connections() throws Exception {
        Set<Long> pids = new HashSet<>();
        // smbstatus -p with the test's config prints the serving processes; lines starting with
        // digits and a space carry the process id first.
        Process status = new ProcessBuilder("smbstatus", "-s", samba.dir.resolve("smb.conf").toString(), "-p").start();
        for (String line : new String(status.getInputStream().readAllBytes()).split("\n")) {
            if (line.matches("\\d+ .*")) {
                pids.add(Long.parseLong(line.split(" ")[0]));
            }
        }
        return pids;
    }

    /** The server closes the connection two users' sessions share (as Samba does one idle a minute): the next request reconnects at once. */
    @Test
    public void aConnectionTheServerClosedIsOpenedAgainAtOnce() throws Exception {
        String films = samba.baseUrl() + "/films";
        String prive = samba.baseUrl() + "/prive";
        // A new connection: the logon test's sessions.clear() leaves leases on the cached one.
        ((SMBClient) SmbShares.clientLazy.getValue()).connect("127.0.0.1", samba.port).close(true);
        // Processes already running are recorded so that only those serving the next two requests
        // are killed.
        Set<Long> before = connections();
        SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(films), new DispatchTask(26, server(films, "", ""), films));
        SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(prive), new DispatchTask(26, server(prive, samba.user, Samba.PASSWORD), prive));
        for (Long pid : connections()) {
            if (!before.contains(pid)) {
                // Waiting for each killed process to exit makes sure the connection is gone before
                // the next request.
                ProcessHandle.of(pid).ifPresent(p -> { p.destroy(); p.onExit().join(); });
            }
        }
        Thread.sleep(300); // the client reads the server's close
        long began = System.nanoTime();
        // This request finds the shared connection closed and must reconnect to list the seven
        // entries of films.
        List<?> entries = (List<?>) SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(films), new DispatchTask(26, server(films, "", ""), films));
        assertEquals(7, entries.size());
        // well under the 15 s a request waits for a reply that nothing reads
        assertTrue(System.nanoTime() - began < 10_000_000_000L);
    }

    @Test
    public void parsesAndEncodesAddresses() throws Exception {
        // The percent-encoded path is decoded and split into a share and a backslash-joined path,
        // with the trailing slash dropped.
        ShareUrl url = SmbShares.parseShareUrl("smb://nas.local:1445/Vid%C3%A9os/S%C3%A9ries/Saison%201/");
        assertEquals("nas.local", url.host);
        assertEquals(1445, url.port);
        assertEquals("Vid\u00e9os", url.share);
        assertEquals("S\u00e9ries\\Saison 1", url.path);
        // Without a port the SMB default 445 is used, and a URL with no path gives an empty share.
        assertEquals(445, SmbShares.parseShareUrl("smb://nas/films").port);
        assertEquals("", SmbShares.parseShareUrl("smb://nas").share);
        // Both '+' and space are percent-encoded, space as %20 rather than '+'.
        assertEquals("a%2Bb%20c", SmbShares.encodePathSegment("a+b c"));
    }

    @Test
    public void retriesOnceOnConnectionLoss() {
        ShareUrl url = SmbShares.parseShareUrl("smb://10.0.0.9/films");
        int[] calls = {0};
        // The first call throws a TransportException wrapped in a RuntimeException; the retry's
        // second call returns "ok".
        Object result = SmbShares.retryOnConnectionError(url, block(() -> {
            if (calls[0]++ == 0) {
                throw new RuntimeException(new TransportException("closed"));
            }
            return "ok";
        }));
        assertEquals("ok", result);
        calls[0] = 0;
        // A SocketException cause on both calls gives up after exactly two calls and rethrows.
        assertThrows(RuntimeException.class, () -> SmbShares.retryOnConnectionError(url, block(() -> {
            calls[0]++;
            throw new RuntimeException(new java.net.SocketException("reset"));
        })));
        assertEquals(2, calls[0]);
        calls[0] = 0;
        // An IllegalStateException is not a connection error, so it is thrown after a single call
        // with no retry.
        assertThrows(IllegalStateException.class, () -> SmbShares.retryOnConnectionError(url, block(() -> {
            calls[0]++;
            throw new IllegalStateException("no");
        })));
        assertEquals(1, calls[0]);
    }
}
