/*
 * Opens SMB shares on a NAS through smbj and caches one authenticated Session per host, port and
 * user in the shared sessions map, under the key "host:port|user". getSession fills that map, and
 * getDiskShare, openRemoteFile and uploadStream build on it. parseShareUrl first splits an smb URL
 * into host, port, share name and a backslash path. retryOnConnectionError runs a block and, when
 * isConnectionError sees a dropped link, evicts every session for that host and port and runs the
 * block once more. uploadStream records each host it finished writing to in connectedHosts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.protocol.transport.TransportException;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;
import com.hierynomus.smbj.share.Share;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SmbShares {

    // ─── connexion persistante ───────────────────────────────────────────────

    public static final LazyValue clientLazy = Lazies.lazy(new LazyInitializer(24));

    /** "host:port|user" → Session. Réutilisée, validée par Connection.isConnected(). */
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap<>();

    /** Hôtes sur lesquels au moins un envoi SMB a réussi. */
    public static final Set connectedHosts;

    /** Noms de dossiers partagés courants sur un NAS. */
    public static final List commonShareNames;

    static {
        // A concurrent key set lets uploads on several threads add hosts without extra locking.
        ConcurrentHashMap.KeySetView view = ConcurrentHashMap.newKeySet();
        Intrinsics.checkNotNullExpressionValue(view, "newKeySet(...)");
        connectedHosts = view;
        commonShareNames = ListUtils.listOf(new String[]{"video", "videos", "music", "photo", "photos", "homes", "home", "public", "media",
                "multimedia", "data", "share", "films", "movies", "series"});
    }

    /**
     * Gets the cached or freshly authenticated session, then connects to the share named in the
     * URL. Callers in this class close the returned share themselves.
     */
    public static DiskShare getDiskShare(ShareUrl url, Credentials srv) throws IOException {
        Session session = getSession(url, srv);
        String shareName = url.share;
        Share connectShare = session.connectShare(shareName);
        DiskShare diskShare = null;
        // smbj's connectShare can return a Share that is not a disk share; such a share is treated
        // here as a missing folder and turned into an IOException.
        if (connectShare instanceof DiskShare) {
            diskShare = (DiskShare) connectShare;
        }
        if (diskShare == null) {
            throw new IOException(Localizer.translate("\u00ab {1} \u00bb n'est pas un dossier partag\u00e9", new Object[]{shareName}));
        }
        return diskShare;
    }

    // ─── utilitaires ─────────────────────────────────────────────────────────

    /**
     * Encode un segment de chemin pour le réinjecter dans une URL.
     * URLEncoder encode les espaces en "+" : ils sont remplacés par "%20".
     */
    public static String encodePathSegment(String str) throws UnsupportedEncodingException {
        // URLEncoder produces form encoding, so "My Film.mkv" becomes "My+Film.mkv" and then
        // "My%20Film.mkv". A literal "+" in the name is already encoded as "%2B" by URLEncoder, so
        // the replacement never touches it.
        String encoded = URLEncoder.encode(str, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return StringChecks.replace(encoded, "+", "%20");
    }

    /** Message lisible pour le NTSTATUS d'une SMBApiException de la chaîne des causes, sinon null. */
    public static String describeNtStatus(Exception exc) {
        // Only the first element of the sequence that passes ExceptionFilter is used, cast to
        // SMBApiException. If there is none, the status stays null.
        ValueSequence children = SequenceUtils.generate(exc, new LabelFormatter(13));
        ExceptionFilter filter = ExceptionFilter.INSTANCE;
        FilteredSequence filtered = new FilteredSequence(children, true, filter);
        SMBApiException ex = (SMBApiException) SequenceUtils.firstOrNull(filtered);
        NtStatus status = ex != null ? ex.getStatus() : null;
        // A null status goes to -1, and any status the mapping does not place on cases 1 to 6 also
        // falls to default, so the caller gets null and has to fall back to its own message.
        switch (status == null ? -1 : SmbSharesWhenMappings.$SwitchMap$com$hierynomus$mserref$NtStatus[status.ordinal()]) {
            case 1: return Localizer.translate("Utilisateur ou mot de passe refus\u00e9 par le NAS");
            case 2: return Localizer.translate("Ce compte est d\u00e9sactiv\u00e9 sur le NAS");
            case 3: return Localizer.translate("Mot de passe expir\u00e9 : changez-le sur le NAS");
            case 4: return Localizer.translate("Acc\u00e8s refus\u00e9 \u00e0 ce dossier pour ce compte");
            case 5: return Localizer.translate("Dossier partag\u00e9 introuvable : v\u00e9rifiez son nom");
            case 6: return Localizer.translate("Le NAS refuse ce mode de connexion");
            default: return null;
        }
    }

    /** Différencie une coupure "réseau" d'une autre erreur, en parcourant la chaîne des causes. */
    public static boolean isConnectionError(Exception exc) {
        // Returns true at the first throwable in the sequence that is a TransportException,
        // SocketException or EOFException, or whose message contains "Broken pipe" ignoring case.
        // An empty sequence returns false. For example, IOException("Broken Pipe") counts, but
        // IllegalStateException("closed") does not.
        ValueSequence children = SequenceUtils.generate(exc, new LabelFormatter(12));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Throwable th = (Throwable) it.next();
            if (!(th instanceof TransportException) && !(th instanceof SocketException) && !(th instanceof EOFException)) {
                String message = th.getMessage();
                if (!(message != null && Strings.contains(message, "Broken pipe", true))) {
                    String message2 = th.getMessage();
                    // A message containing "closed" counts only for exceptions whose class name
                    // starts with "com.hierynomus" (the package test is case-sensitive), which
                    // keeps other libraries' "closed" errors out.
                    if (!(message2 != null && Strings.contains(message2, "closed", true) && StringChecks.startsWith(th.getClass().getName(), "com.hierynomus", false))) {
                        continue;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Opens a remote file for reading with FILE_OPEN, so it fails if the file does not exist. It
     * returns the share together with the open file, because closing the file alone would leave
     * the share connected.
     */
    public static NamedPair openRemoteFile(String file) throws IOException {
        ShareUrl shareUrl = parseShareUrl(file);
        Iterable servers = SmbContextCache.servers;
        ArrayList matching = new ArrayList();
        for (Object obj : servers) {
            if (StringChecks.startsWith(file, ((Credentials) obj).baseUrl, true)) {
                matching.add(obj);
            }
        }
        // identifiants dont le préfixe d'URL est le plus long
        Iterator it = matching.iterator();
        Object best = null;
        if (it.hasNext()) {
            Object first = it.next();
            if (it.hasNext()) {
                best = first;
                int bestLength = ((Credentials) best).baseUrl.length();
                do {
                    Object next = it.next();
                    int length = ((Credentials) next).baseUrl.length();
                    if (bestLength < length) {
                        best = next;
                        bestLength = length;
                    }
                } while (it.hasNext());
            } else {
                best = first;
            }
        }
        // When nothing matches, best stays null and getSession falls back to guest authentication.
        DiskShare diskShare = getDiskShare(shareUrl, (Credentials) best);
        File remoteFile;
        try {
            remoteFile = diskShare.openFile(shareUrl.path, EnumSet.of(AccessMask.GENERIC_READ), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OPEN, null);
        } catch (Throwable error) {
            // If opening the file fails, the share is closed before the error is rethrown, so a
            // failed open does not leave the share connected.
            Closeables.closeFinally(diskShare, error);
            throw error;
        }
        return new as0(diskShare, remoteFile);
    }

    public static ShareUrl parseShareUrl(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            String afterScheme = Strings.substringAfterDelimiter(url, "://", url);
            String authority = Strings.substringBefore(afterScheme, '/', afterScheme);
            String path = Strings.substringAfter(afterScheme, '/', "");
            String share = URLDecoder.decode(Strings.substringBefore(path, '/', path), "UTF-8");
            String decodedPath = URLDecoder.decode(Strings.trimEnd(Strings.substringAfter(path, '/', ""), '/'), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(decodedPath, "decode(...)");
            String filePath = StringChecks.replaceChar(decodedPath, '/', '\\');
            String host = Strings.substringBefore(authority, ':', authority);
            Integer parsedPort = StringChecks.toIntOrNull(Strings.substringAfter(authority, ':', "445"));
            int port = parsedPort != null ? parsedPort.intValue() : 445;
            Intrinsics.checkNotNull(share);
            return new ShareUrl(host, port, share, filePath);
        } catch (Throwable th) {
            // Rethrows the checked UnsupportedEncodingException from URLDecoder unchanged, even
            // though the method declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    /**
     * Exécute {@code block}. Si la connexion au NAS est coupée,
     * purge TOUTES les sessions de cet hôte et réessaie une fois avec une connexion fraîche.
     */
    public static Object retryOnConnectionError(ShareUrl dirUrl, Callback block) {
        // Only Exception is caught, so Errors pass straight through. A non-connection failure is
        // rethrown untouched. The second call is not guarded, so its failure reaches the caller.
        try {
            return block.call();
        } catch (Exception exc) {
            if (!isConnectionError(exc)) {
                throw exc;
            }
            ConcurrentHashMap map = sessions;
            Set keys = map.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            Iterable<String> iterable = keys;
            ArrayList stale = new ArrayList();
            for (Object obj : iterable) {
                String key = (String) obj;
                // The prefix ends in "|", so for "nas:445|" the keys "nas:445|alice" and the guest
                // key "nas:445|" match, but "nas:4450|bob" and "nas2:445|x" do not. Every user's
                // session on that host and port is evicted.
                StringBuilder prefix = MapUtils.builderOf(dirUrl.host, ":");
                prefix.append(dirUrl.port);
                prefix.append("|");
                Intrinsics.checkNotNull(key);
                if (StringChecks.startsWith(key, prefix.toString(), false)) {
                    stale.add(obj);
                }
            }
            for (String key : (ArrayList<String>) stale) {
                Session removed = (Session) sessions.remove(key);
                if (removed != null) {
                    try {
                        // Each evicted connection is force-closed. Any failure while closing is
                        // wrapped and discarded, so cleanup never hides the original connection
                        // error.
                        removed.getConnection().close(true);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            // With the matching keys gone, getSession finds no cached entry during this retry and
            // builds a fresh connection.
            return block.call();
        }
    }

    /** Session en cache par hôte, port et utilisateur ; reconnecte et authentifie si la connexion est tombée. */
    public static Session getSession(ShareUrl url, Credentials credentials) throws IOException {
        // The cache key is "host:port|user", with "" for the user when there are no credentials or
        // no username. For example, "nas:445|alice" or the guest key "nas:445|". A cached session
        // is reused only while its connection reports connected; a dead one is removed and
        // replaced.
        String host = url.host;
        String user = credentials != null ? credentials.username : null;
        if (user == null) {
            user = "";
        }
        StringBuilder keyBuilder = MapUtils.builderOf(host, ":");
        keyBuilder.append(url.port);
        keyBuilder.append("|");
        keyBuilder.append(user);
        String key = keyBuilder.toString();
        Session cached = (Session) sessions.get(key);
        if (cached != null) {
            if (cached.getConnection().isConnected()) {
                return cached;
            }
            sessions.remove(key);
        }
        SMBClient client = (SMBClient) clientLazy.getValue();
        Connection connection = client.connect(host, url.port);
        AuthenticationContext authenticationContext = null;
        if (credentials != null) {
            String userName = credentials.username;
            // A blank username authenticates as guest. It still keys the cache by that username,
            // so "" shares the guest entry.
            if (!Strings.isBlank(userName)) {
                char[] charArray = credentials.password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                String domain = credentials.domain;
                // A blank domain is passed as null rather than as an empty string.
                if (Strings.isBlank(domain)) {
                    domain = null;
                }
                authenticationContext = new AuthenticationContext(userName, charArray, domain);
            }
        }
        if (authenticationContext == null) {
            authenticationContext = AuthenticationContext.guest();
            Intrinsics.checkNotNullExpressionValue(authenticationContext, "guest(...)");
        }
        Session session = null;
        boolean leaseKept = false;
        try {
            session = connection.authenticate(authenticationContext);
        } finally {
            // The cache keeps one lease on a connection, whatever users' sessions it carries: when the
            // server closes it, smbj gives one lease back and only at the last reports it closed.
            if (session == null || sessions.values().stream().anyMatch(other -> ((Session) other).getConnection() == connection)) {
                connection.close();
            } else {
                leaseKept = true;
            }
        }
        // Another thread may have cached a session for the same key since the lookup. In that case
        // this session is logged off, its lease is returned only if this call kept it, and the
        // other thread's session is returned, so each key keeps one session.
        Session existing = (Session) sessions.putIfAbsent(key, session);
        if (existing != null) {
            try {
                session.logoff();
            } finally {
                if (leaseKept) {
                    connection.close();
                }
            }
            return existing;
        }
        Intrinsics.checkNotNull(session);
        return session;
    }

    /**
     * Streams the input to the file named {@code fileName} in the SMB folder {@code dirUrl},
     * creating missing intermediate folders, and returns the URL of the written file.
     */
    public static String uploadStream(Credentials credentials, String dirUrl, String fileName, BufferedInputStream bufferedInputStream, ProgressListener listener) throws Exception {
        try {
            Intrinsics.checkNotNullParameter(dirUrl, "dirUrl");
            String fileUrl = Strings.trimEnd(dirUrl, '/') + "/" + encodePathSegment(fileName);
            ShareUrl shareUrl = parseShareUrl(fileUrl);
            DispatchTask dispatchTask = new DispatchTask(25, shareUrl, credentials);
            DiskShare share = (DiskShare) retryOnConnectionError(shareUrl, dispatchTask);
            try {
                // dossiers intermédiaires
                String parent = Strings.substringBeforeLast(shareUrl.path, '\\', "");
                if (parent.length() > 0) {
                    String folder = "";
                    for (String part : (List<String>) Strings.split(parent, new char[]{'\\'}, 0, 6)) {
                        if (folder.length() == 0) {
                            folder = part;
                        } else {
                            folder = folder + "\\" + part;
                        }
                        if (!share.folderExists(folder)) {
                            share.mkdir(folder);
                        }
                    }
                }
                // FILE_OVERWRITE_IF creates the file if it is missing and truncates an existing
                // one, so re-uploading replaces the old content.
                File file = share.openFile(shareUrl.path, EnumSet.of(AccessMask.GENERIC_WRITE), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OVERWRITE_IF, null);
                try {
                    // écriture par blocs de 1 Mio
                    byte[] buffer = new byte[1048576];
                    long written = 0L;
                    // A read of -1 ends the loop, and a read of 0 is skipped. Each chunk is
                    // written at the running offset, and the listener gets the cumulative total.
                    // For example, chunks of 1048576 and then 524288 bytes report 1048576 and then
                    // 1572864.
                    while (true) {
                        int read = bufferedInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        if (read != 0) {
                            file.write(buffer, written, 0, read);
                            written += (long) read;
                            listener.onProgress(written);
                        }
                    }
                } catch (Throwable writeError) {
                    // A write or read failure closes the file and then rethrows. The outer catch
                    // then also closes the share.
                    AutoCloseables.closeFinally(file, writeError);
                    throw writeError;
                }
                AutoCloseables.closeFinally(file, null);
            } catch (Throwable error) {
                Closeables.closeFinally(share, error);
                throw error;
            }
            // The share is closed before the host is recorded, so connectedHosts gains a host only
            // after the whole upload and close succeed.
            share.close();
            connectedHosts.add(shareUrl.host);
            // Rebuilt the same way as fileUrl, so the returned URL matches the one that was
            // parsed.
            return Strings.trimEnd(dirUrl, '/') + "/" + encodePathSegment(fileName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as is.
     * The RuntimeException return type lets callers write "throw sneakyThrow(t)", and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
