// What the Sources screen browses: a share of a saved server or a media server's
// library, the add form's state, a NAS certificate to confirm and the pinned fingerprints.
package unnamed;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Where the browser is: its path below the root, one (label, location) pair a folder. */
interface ShareState {
}

interface Selection {
}

/** A browsed place: a share (ShareTarget) or a media server's library (ServerTarget). */
interface SourceTarget extends ShareState, Selection {
    List getPath();
}

/** A share of a saved server (the name ActionDispatcher and StateUpdater use). */
abstract class ShareSelected implements SourceTarget {
    public final Credentials share;
    public final Credentials server;

    ShareSelected(Credentials server) {
        this.share = server;
        this.server = server;
    }
}

/** A folder of a server's share: the path is the folders opened from the server's root. */
final class ShareTarget extends ShareSelected {
    final List path;

    ShareTarget(Credentials server, List path) {
        super(server);
        this.path = path;
    }

    @Override
    public List getPath() {
        return path;
    }

    /** The folder one level up, or null at the server's root. */
    ShareTarget parent() {
        return path.isEmpty() ? null : new ShareTarget(server, new ArrayList(path.subList(0, path.size() - 1)));
    }

    /** The URL of the folder shown: the server's URL, then each folder's location. */
    String url() {
        return path.isEmpty() ? server.url : (String) ((NamedPair) path.get(path.size() - 1)).second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShareTarget && ((ShareTarget) o).server.equals(server) && ((ShareTarget) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return server.hashCode() * 31 + path.hashCode();
    }
}

/** A group a selection opens in (ActionDispatcher 13: the playlist's group name). */
abstract class GroupSelection implements SourceTarget {
    public final String group;

    GroupSelection(String group) {
        this.group = group;
    }
}

/** A library of a media server (Plex, Jellyfin, Emby): its server and the folders opened in it. */
final class ServerTarget extends GroupSelection {
    final Library library;
    final List path;

    ServerTarget(Library library, List path) {
        super(library.name);
        this.library = library;
        this.path = path;
    }

    Library library() {
        return library;
    }

    @Override
    public List getPath() {
        return path;
    }

    /** A media server's library: its server and name. */
    static final class Library {
        final Credentials server;
        final String name;

        Library(Credentials server, String name) {
            this.server = server;
            this.name = name;
        }

        String name() {
            return name;
        }
    }
}

/** The add form's state (its other name, StateUpdater 22's). */
abstract class EditorState {
    /**
     * Kotlin's copy$default as the callers pass it: bit 1 the step, bit 2 the address, bit 3 the
     * user, bit 4 the password; a cleared bit takes the value given.
     */
    static SourceSpec copy$default(EditorState s, int step, String address, String username, String password, int mask) {
        SourceSpec spec = (SourceSpec) s;
        return new SourceSpec(spec.kind, (mask & 2) == 0 ? step : spec.step, (mask & 4) == 0 ? address : spec.address,
                (mask & 8) == 0 ? username : spec.username, (mask & 16) == 0 ? password : spec.password);
    }
}

/** The add form: the server's kind, the step shown (0 address, 2 user, 3 password) and the values. */
final class SourceSpec extends EditorState {
    final String kind;
    final int step;
    final String address;
    final String username;
    final String password;

    SourceSpec(String kind, int step, String address, String username, String password) {
        this.kind = kind;
        this.step = step;
        this.address = address;
        this.username = username == null ? "" : username;
        this.password = password == null ? "" : password;
    }

    /** Kotlin's default-argument constructor as the callers pass it: the form starts at its address. */
    SourceSpec(String kind, String address, String username, String password, int mask) {
        this(kind, 0, address, username, password);
    }

    static SourceSpec copy$default(SourceSpec s, int step, String address, String username, String password, int mask) {
        return EditorState.copy$default(s, step, address, username, password, mask);
    }

    /** The dialog shown: 1 the address, 2 the user, 3 the password, 4 the NAS's code. */
    int authLevel() {
        return step == 0 ? 1 : step;
    }

    /** The address field's starting text. */
    String label() {
        return address;
    }
}

/** A NAS whose certificate is self-signed, waiting for the user's confirmation. */
final class CertInfo {
    final String host;
    final X509Certificate certificate;
    /** The login to run again once the certificate is trusted. */
    final SourceSpec spec;

    CertInfo(String host, X509Certificate certificate, SourceSpec spec) {
        this.host = host;
        this.certificate = certificate;
        this.spec = spec;
    }

    String host() {
        return host;
    }

    X509Certificate certificate() {
        return certificate;
    }
}

/** The SHA-256 fingerprints trusted per address (CertAction pins one). */
final class Fingerprints {
    static final ConcurrentHashMap cache = new ConcurrentHashMap();

    static String sha256(X509Certificate certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fingerprint as the NAS shows it: hex pairs joined by colons. */
    static String format(X509Certificate certificate) {
        return sha256(certificate).replaceAll("(..)(?!$)", "$1:");
    }
}

/** How a share's videos are played (StateUpdater 16 stores it per share URL). */
enum ShareQuality {
    ORIGINAL, TRANSCODED
}
