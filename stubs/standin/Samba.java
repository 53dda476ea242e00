// Stand-in SMB server: Debian's real smbd, started unprivileged on 127.0.0.1 at a free high port
// with a temp smb.conf (its own private/lock/state/cache/pid dirs), a guest share "films" (a second, playable film beside
// the first; a photo and a WAV in Vacances) and a
// share "prive" (the short test film) for the current user with the password PASSWORD (set with pdbedit). Stopped by
// its pid when the JVM exits.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Samba {
    public static final String PASSWORD = "secret";
    private static Samba running;

    public final Path dir;
    public final int port;
    public final String user = System.getProperty("user.name");
    private final Process process;

    private Samba() throws IOException, InterruptedException {
        dir = Files.createTempDirectory("samba");
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        for (String d : new String[] {"private", "lock", "state", "cache", "pid", "ncalrpc", "films/Saison 1",
                "films/Vide", "films/Vacances", "prive", "enregistrements"}) {
            Files.createDirectories(dir.resolve(d));
        }
        // The shares' files: two films, a subtitle, a photo, an episode in a subfolder, a photo and a sound in another, a dot file.
        write("films/Le Film.mkv", 300_000);
        Files.copy(StandInServer.data("test.mp4"), dir.resolve("films/Le Voyage.mp4"));
        write("films/Le Film.srt", 100);
        write("films/affiche.jpg", 2_000);
        write("films/.cache", 10);
        write("films/Saison 1/Episode 1.mp4", 200_000);
        write("films/Vacances/plage.jpg", 3_000);
        Files.write(dir.resolve("films/Vacances/Appel.wav"), SoundHandler.wav(440, 1));
        Files.copy(StandInServer.data("test.mp4"), dir.resolve("prive/Secret.mp4"));
        String conf = String.join("\n",
                "[global]",
                "netbios name = STANDIN",
                "server role = standalone server",
                "interfaces = 127.0.0.1",
                "bind interfaces only = yes",
                "smb ports = " + port,
                "disable netbios = yes",
                "private dir = " + dir.resolve("private"),
                "lock directory = " + dir.resolve("lock"),
                "state directory = " + dir.resolve("state"),
                "cache directory = " + dir.resolve("cache"),
                "pid directory = " + dir.resolve("pid"),
                "ncalrpc dir = " + dir.resolve("ncalrpc"),
                "log file = " + dir.resolve("log.%m"),
                "passdb backend = tdbsam:" + dir.resolve("private/passdb.tdb"),
                "map to guest = Bad User",
                "guest account = " + user,
                "load printers = no",
                "printing = bsd",
                "printcap name = /dev/null",
                "disable spoolss = yes",
                "[films]",
                "path = " + dir.resolve("films"),
                "guest ok = yes",
                "read only = yes",
                "[prive]",
                "path = " + dir.resolve("prive"),
                "valid users = " + user,
                "read only = yes",
                "[enregistrements]",
                "path = " + dir.resolve("enregistrements"),
                "guest ok = yes",
                "read only = no",
                "");
        Path config = dir.resolve("smb.conf");
        Files.writeString(config, conf);
        Process pdbedit = new ProcessBuilder("pdbedit", "-s", config.toString(), "-a", "-u", user, "-t")
                .redirectErrorStream(true).redirectOutput(dir.resolve("pdbedit.log").toFile()).start();
        try (OutputStream in = pdbedit.getOutputStream()) {
            in.write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (pdbedit.waitFor() != 0) {
            throw new IOException("pdbedit failed: " + Files.readString(dir.resolve("pdbedit.log")));
        }
        process = new ProcessBuilder(smbd(), "-s", config.toString(), "--foreground",
                "--debug-stdout", "-d", "0").redirectErrorStream(true)
                .redirectOutput(dir.resolve("smbd.log").toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                if (!process.isAlive()) {
                    break;
                }
                Thread.sleep(100);
            }
        }
        throw new IOException("smbd did not start: " + Files.readString(dir.resolve("smbd.log")));
    }

    private void write(String name, int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (i * 31 + name.length());
        }
        Files.write(dir.resolve(name), bytes);
    }

    /** Where smbd is (.ci/run installs Debian's samba), or null. */
    public static String smbd() {
        for (String d : (System.getenv().getOrDefault("PATH", "") + File.pathSeparator + "/usr/sbin").split(File.pathSeparator)) {
            if (new File(d, "smbd").canExecute()) {
                return new File(d, "smbd").getPath();
            }
        }
        return null;
    }

    /** Starts smbd once for this JVM. */
    public static synchronized Samba start() {
        if (running == null) {
            try {
                running = new Samba();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Like smb://127.0.0.1:PORT. */
    public String baseUrl() {
        return "smb://127.0.0.1:" + port;
    }

    /** Stops smbd by its pid (and the children it forked for connections). */
    public void stop() {
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
    }
}
