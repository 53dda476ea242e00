// The Sources screen's connections beyond SMB: WebDAV listing, media servers and the NAS
// web login, the two-factor prompt, and the folder list the screen shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A WebDAV folder's entries (PROPFIND, depth 1). */
final class WebDav {
    private WebDav() {
    }

    /**
     * Lists one WebDAV collection by sending PROPFIND with Depth 1, cutting the multistatus reply
     * into its response blocks with regular expressions, and turning each child into a
     * DownloadRequest with a name, a folder flag, an absolute URL and a size. The collection's own
     * block is dropped.
     */
    static List list(Credentials server, String url) {
        try {
            // The PROPFIND carries an empty body with no media type. Depth 1 asks for the
            // collection and its direct children only, not the whole tree.
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url)
                    .method("PROPFIND", okhttp3.RequestBody.create(new byte[0], null)).header("Depth", "1");
            // A server saved with an empty user name gets no Authorization header and is queried
            // anonymously; otherwise HTTP Basic is sent on this single request.
            if (!server.user.isEmpty()) {
                request.header("Authorization", okhttp3.Credentials.basic(server.user, server.password));
            }
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // The body is read inside the try-with-resources, before the response is closed.
                String body = response.body().string();
                ArrayList entries = new ArrayList();
                // The optional prefix group matches "D:response", "d:response" or a bare
                // "response", whatever namespace prefix the server uses. DOTALL lets a block span
                // lines, and the lazy group stops at the first closing tag.
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("<(?:\\w+:)?response>(.*?)</(?:\\w+:)?response>", java.util.regex.Pattern.DOTALL).matcher(body);
                String self = java.net.URI.create(url).getRawPath().replaceAll("/+$", "");
                while (m.find()) {
                    String part = m.group(1);
                    String href = tag(part, "href");
                    // Blocks without an href are skipped. So is the requested folder itself: its
                    // href "/dav/films/" trims to "/dav/films" and equals self.
                    if (href == null || href.replaceAll("/+$", "").equals(self)) {
                        continue;
                    }
                    // An entry is a folder when its block contains a collection element, either
                    // "<D:collection/>" or "<collection>"; the following space, slash or bracket
                    // keeps longer names from matching.
                    boolean dir = java.util.regex.Pattern.compile("<(?:\\w+:)?collection[\\s/>]").matcher(part).find();
                    String trimmed = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
                    // The display name is the last path segment after any trailing slash is cut,
                    // URL-decoded as UTF-8. For example "/dav/films/Le%20Film.mkv" gives "Le
                    // Film.mkv", and a folder href "/dav/a/b/" gives "b".
                    String name = java.net.URLDecoder.decode(trimmed.substring(trimmed.lastIndexOf('/') + 1), "UTF-8");
                    String size = tag(part, "getcontentlength");
                    String target = java.net.URI.create(url).resolve(href).toString();
                    // Folders and servers that send no getcontentlength get size 0, which the
                    // folder list treats as unknown and hides.
                    entries.add(new DownloadRequest(name, dir, target, null, size == null ? 0L : Long.parseLong(size.trim()),
                            java.util.Collections.emptyMap(), false, false, 0L, 0L));
                }
                return entries;
            }
        } catch (java.io.IOException e) {
            // Network failures and non-2xx codes leave as IllegalStateException with the same
            // message, the type the callers' error handlers display.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Returns the text of the first element with this local name under any prefix, up to the next
     * closing tag, or null when none occurs. The tag name is inserted into the pattern as is.
     */
    private static String tag(String xml, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(?:\\w+:)?" + name + ">(.*?)</", java.util.regex.Pattern.DOTALL)
                .matcher(xml);
        return m.find() ? m.group(1) : null;
    }
}

/** Jellyfin and Emby: logs on with the user and password; the server is saved with its token and user id. */
final class ConnectSourceAction implements Function2 {
    private final ContextProvider vm;
    private final SourceSpec spec;
    private final String password;

    ConnectSourceAction(ContextProvider vm, SourceSpec spec, String password, Object continuation) {
        this.vm = vm;
        this.spec = spec;
        this.password = password;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The login runs through Background.run. On success the server is saved and its name
        // announced; on failure the exception message is shown inside the translated error.
        Background.run(vm, () -> MediaServers.login(spec, password), server -> {
            vm.addServer((Credentials) server);
            vm.showMessage(Localizer.translate("{1} ajout\u00e9", ((Credentials) server).name));
        }, e -> vm.showError(Localizer.translate("Connexion impossible : {1}", e.getMessage())));
        return Unit.INSTANCE;
    }
}

/** Jellyfin, Emby and Plex over their HTTP APIs: the login, the libraries and their items as folders and files. */
final class MediaServers {
    private MediaServers() {
    }

    /**
     * Performs one synchronous JSON request with a fresh client. A null body is sent for GET, and
     * a given body goes out as application/json. The response text is returned, and every failure
     * becomes IllegalStateException.
     */
    static String call(String method, String url, String body, String... headers) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url).header("Accept", "application/json")
                .method(method, body == null ? null : okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")));
        // Extra headers come as name/value pairs in one array: six strings give three headers, and
        // a trailing odd name is ignored because i + 1 must stay in range.
        for (int i = 0; i + 1 < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            // 401 and 403 are tested before the general success check, so rejected credentials
            // show the translated refusal rather than a bare HTTP code.
            if (response.code() == 401 || response.code() == 403) {
                throw new IllegalStateException(Localizer.text("Utilisateur ou mot de passe refus\u00e9"));
            }
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    static Credentials login(SourceSpec spec, String password) {
        try {
            return logOn(spec, password);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static Credentials logOn(SourceSpec spec, String password) throws org.json.JSONException {
        String base = UrlUtils.normalize(spec.address).replaceAll("/+$", "");
        String body = new org.json.JSONObject().put("Username", spec.username.trim()).put("Pw", password).toString();
        // AuthenticateByName takes the trimmed user name and the password as JSON. The
        // X-Emby-Authorization header identifies the client and device to the server.
        org.json.JSONObject answer = new org.json.JSONObject(call("POST", base + "/Users/AuthenticateByName", body,
                "X-Emby-Authorization", "MediaBrowser Client=\"Garvifen TV\", Device=\"TV\", DeviceId=\"garvifen-tv\", Version=\"1\""));
        // The saved name is the URL's host, or the whole base when the address yields no host.
        String host = android.net.Uri.parse(base).getHost();
        // The password is not stored, only an empty string. The user Id and the AccessToken from
        // the answer are kept, and listing builds "/Users/" plus server.share and sends the token
        // as X-Emby-Token.
        return new Credentials(host == null ? base : host, base, spec.username.trim(), "", java.util.UUID.randomUUID().toString(),
                spec.kind, null, answer.getJSONObject("User").getString("Id"), null, answer.getString("AccessToken"));
    }

    /** A folder of a media server: its libraries at the server's URL, else the items of the library or folder at url. */
    static List list(Credentials server, String url) {
        try {
            return listing(server, url);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Two API shapes share one entry format. Plex answers in a MediaContainer authenticated by
     * X-Plex-Token; the other kind answers in an Items array authenticated by X-Emby-Token. A url
     * equal to the server's own URL means the root, that is, its libraries.
     */
    private static List listing(Credentials server, String url) throws org.json.JSONException {
        ArrayList entries = new ArrayList();
        if ("plex".equals(server.type)) {
            // At the root, Plex's library sections are fetched. Any deeper url is requested as
            // stored, since the folder entries created below already hold full URLs.
            org.json.JSONObject container = new org.json.JSONObject(call("GET", url.equals(server.url)
                    ? server.url + "/library/sections" : url, null, "X-Plex-Token", server.token)).getJSONObject("MediaContainer");
            org.json.JSONArray sections = container.optJSONArray("Directory");
            for (int i = 0; sections != null && i < sections.length(); i++) {
                org.json.JSONObject section = sections.getJSONObject(i);
                // Each section becomes a folder whose URL lists all its items. For key "2" that is
                // server.url + "/library/sections/2/all".
                entries.add(entry(section.getString("title"), true, server.url + "/library/sections/" + section.getString("key") + "/all", 0));
            }
            // A container may hold both Directory and Metadata arrays, and both are added. Items
            // without a Media array are browsable folders whose key is already a server path.
            org.json.JSONArray items = container.optJSONArray("Metadata");
            for (int i = 0; items != null && i < items.length(); i++) {
                org.json.JSONObject item = items.getJSONObject(i);
                org.json.JSONArray media = item.optJSONArray("Media");
                if (media == null) {
                    entries.add(entry(item.getString("title"), true, server.url + item.getString("key"), 0));
                } else {
                    // A playable item is reached through the first Part of its first Media, and
                    // that part's key is the file's path on the server.
                    org.json.JSONObject part = media.getJSONObject(0).getJSONArray("Part").getJSONObject(0);
                    // The token is appended as a query parameter, because the entry keeps only a
                    // URL and an empty header map for playback.
                    entries.add(entry(item.getString("title"), false, server.url + part.getString("key") + "?X-Plex-Token="
                            + server.token, part.optLong("size")));
                }
            }
            return entries;
        }
        String user = server.url + "/Users/" + server.share;
        // At the root the user's Views, that is the libraries, are listed; otherwise the stored
        // url, which is already an Items?ParentId= query, is fetched.
        org.json.JSONArray items = new org.json.JSONObject(call("GET", url.equals(server.url) ? user + "/Views" : url, null,
                "X-Emby-Token", server.token)).getJSONArray("Items");
        for (int i = 0; i < items.length(); i++) {
            org.json.JSONObject item = items.getJSONObject(i);
            String id = item.getString("Id");
            org.json.JSONArray sources = item.optJSONArray("MediaSources");
            // Folders point to the items whose ParentId is this Id. A file streams from
            // /Videos/{Id}/stream with static=true and the token as api_key. Its size comes from
            // the first MediaSource, or is 0 when there is none.
            entries.add(item.optBoolean("IsFolder") ? entry(item.getString("Name"), true, user + "/Items?ParentId=" + id, 0)
                    : entry(item.getString("Name"), false, server.url + "/Videos/" + id + "/stream?static=true&api_key="
                            + server.token, sources == null ? 0 : sources.getJSONObject(0).optLong("Size")));
        }
        return entries;
    }

    /**
     * Builds an entry with the fixed defaults every media-server listing uses: no extra headers
     * and zero for the trailing counters.
     */
    private static DownloadRequest entry(String name, boolean folder, String url, long size) {
        return new DownloadRequest(name, folder, url, null, size, java.util.Collections.emptyMap(), false, false, 0L, 0L);
    }
}

/** The NAS web login: a self-signed certificate is shown to confirm, a code is asked when the account has one. */
final class SynologyConnectAction implements Function2 {
    private final SourceSpec spec;
    private final ContextProvider vm;
    private final String code;
    /**
     * connecting drives the busy state, specState asks for a two-factor code when non-null, and
     * certificate holds a CertInfo awaiting confirmation.
     */
    private final StateHolder connecting, specState, certificate;

    SynologyConnectAction(SourceSpec spec, ContextProvider vm, String code, StateHolder connecting, StateHolder specState,
            StateHolder certificate, Object continuation) {
        this.spec = spec;
        this.vm = vm;
        this.code = code;
        this.connecting = connecting;
        this.specState = specState;
        this.certificate = certificate;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any earlier code request is cleared before the attempt, so the prompt only reappears if
        // the server asks again.
        specState.setValue(null);
        // NasWeb.login returns one of three results: a CertInfo, null, or Credentials. Each is
        // routed below, and connecting is reset on success and on failure alike.
        Background.run(vm, () -> NasWeb.login(spec, code), result -> {
            connecting.setValue(Boolean.FALSE);
            // An unconfirmed certificate is shown for the user to trust. CertAction then pins it
            // and starts this action again.
            if (result instanceof CertInfo) {
                certificate.setValue(result);
            } else if (result == null) {
                // A null result means the account needs a one-time code, so a copy of the spec is
                // published to open the code prompt.
                specState.setValue(SourceSpec.copy$default(spec, 4, null, null, null, 28));
            } else {
                vm.addServer((Credentials) result);
                vm.showMessage(Localizer.translate("{1} ajout\u00e9", ((Credentials) result).name));
            }
        }, e -> {
            connecting.setValue(Boolean.FALSE);
            vm.showError(Localizer.translate("Connexion impossible : {1}", e.getMessage()));
        });
        return Unit.INSTANCE;
    }
}

/** The NAS web interface's API over HTTPS, trusting a certificate whose fingerprint the user pinned. */
final class NasWeb {
    private NasWeb() {
    }

    /** The server with its session, null when the account asks a code, or the certificate to confirm. */
    static Object login(SourceSpec spec, String code) {
        // The authority, host plus any port such as "nas:5001", is the key under which the
        // certificate fingerprint is pinned and looked up.
        String base = UrlUtils.normalize(spec.address).replaceAll("/+$", "");
        String authority = java.net.URI.create(base).getAuthority();
        // A fresh holder records the certificate the server presents during this attempt, even
        // when the trust check then rejects it.
        X509CertificateHolder seen = new X509CertificateHolder();
        try {
            // The account and password are URL-encoded into the query. The otp_code parameter is
            // added only when a code was entered, so the first attempt goes out without one.
            org.json.JSONObject answer = get(authority, seen, base + "/webapi/auth.cgi?api=SYNO.API.Auth&version=6&method=login&account="
                    + enc(spec.username.trim()) + "&passwd=" + enc(spec.password) + "&session=FileStation&format=sid"
                    + (code == null ? "" : "&otp_code=" + code));
            if (!answer.getBoolean("success")) {
                int error = answer.getJSONObject("error").getInt("code");
                // Error 403 means a code is required; null tells the caller to ask for it. Error
                // 400 maps to a refused user or password, 404 to a refused code, and any other
                // error to "DSM" and its number.
                if (error == 403) {
                    return null;
                }
                throw new IllegalStateException(error == 400 ? Localizer.text("Utilisateur ou mot de passe refus\u00e9")
                        : error == 404 ? Localizer.text("Code refus\u00e9") : "DSM " + error);
            }
            // On success the password is kept, the type is "synology", and the session id ("sid")
            // becomes the token that list appends as _sid.
            return new Credentials(authority, base, spec.username.trim(), spec.password, java.util.UUID.randomUUID().toString(),
                    "synology", null, null, null, answer.getJSONObject("data").getString("sid"));
        } catch (javax.net.ssl.SSLException e) {
            // The SSLException catch must come before the IOException catch, since it is a
            // subclass. When no certificate was seen, the failure came before or outside the trust
            // check and is reported as an error.
            if (seen.certificate == null) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            // A certificate was seen but not pinned, so it is returned with the authority and spec
            // for the user to confirm.
            return new CertInfo(authority, seen.certificate, spec);
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** A share's folder: the shares at the server's URL, else the folder at url. */
    static List list(Credentials server, String url) {
        // Every FileStation call shares this prefix. The API name and method are appended, and the
        // session id is added once per request in the get call.
        String api = server.url + "/webapi/entry.cgi?api=SYNO.FileStation.";
        try {
            // At the root the shares are listed; otherwise the stored folder URL is fetched. For
            // example a stored folder URL ending in folder_path=%2Fvideo is sent with "&_sid="
            // plus the token.
            org.json.JSONObject data = get(java.net.URI.create(server.url).getAuthority(), new X509CertificateHolder(),
                    (url.equals(server.url) ? api + "List&version=2&method=list_share" : url) + "&_sid=" + server.token);
            if (!data.getBoolean("success")) {
                throw new IllegalStateException("DSM " + data.getJSONObject("error").getInt("code"));
            }
            // A share list answers under "shares" and a folder listing under "files". A missing
            // array yields an empty list.
            org.json.JSONArray files = data.getJSONObject("data").optJSONArray(url.equals(server.url) ? "shares" : "files");
            ArrayList entries = new ArrayList();
            for (int i = 0; files != null && i < files.length(); i++) {
                org.json.JSONObject file = files.getJSONObject(i);
                boolean folder = file.getBoolean("isdir");
                org.json.JSONObject more = file.optJSONObject("additional");
                // Folder URLs carry no session id because the get call above adds one. Download
                // URLs include _sid, since they are used directly for playback. Sizes come from
                // "additional" and default to 0.
                entries.add(new DownloadRequest(file.getString("name"), folder, folder
                        ? api + "List&version=2&method=list&additional=size&folder_path=" + enc(file.getString("path"))
                        : api + "Download&version=2&method=download&mode=open&path=" + enc(file.getString("path")) + "&_sid="
                                + server.token, null, more == null ? 0L : more.optLong("size"), java.util.Collections.emptyMap(),
                        false, false, 0L, 0L));
            }
            return entries;
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Encodes as UTF-8 form data, so a path such as "/video/Mon film" becomes
     * "%2Fvideo%2FMon+film".
     */
    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Performs one GET over TLS with a trust manager built for this call, and parses the body as
     * JSON. A non-2xx status becomes an IOException, as do TLS setup errors.
     */
    private static org.json.JSONObject get(String authority, X509CertificateHolder seen, String url)
            throws java.io.IOException, org.json.JSONException {
        javax.net.ssl.X509TrustManager trust = new javax.net.ssl.X509TrustManager() {
            @Override
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String type) {
            }

            @Override
            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String type)
                    throws java.security.cert.CertificateException {
                // The leaf certificate is stored before the comparison, which lets login offer it
                // for confirmation when the comparison fails.
                seen.certificate = chain[0];
                // The leaf's SHA-256 fingerprint must equal the one pinned for this authority.
                // With no pin, get returns null and the check fails, which surfaces to login as an
                // SSLException.
                if (!Fingerprints.sha256(chain[0]).equals(Fingerprints.cache.get(authority))) {
                    throw new java.security.cert.CertificateException(Localizer.text("Certificat non confirm\u00e9"));
                }
            }

            @Override
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new java.security.cert.X509Certificate[0];
            }
        };
        try {
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, new javax.net.ssl.TrustManager[] {trust}, null);
            // The client uses the pinning trust manager. Its hostname check passes whenever any
            // fingerprint is pinned for the authority, so the certificate decision rests on
            // checkServerTrusted.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().sslSocketFactory(tls.getSocketFactory(), trust)
                    .hostnameVerifier((host, session) -> Fingerprints.cache.containsKey(authority)).build();
            try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                return new org.json.JSONObject(response.body().string());
            }
        } catch (java.security.GeneralSecurityException e) {
            // Errors from SSLContext lookup or init are wrapped as IOException, so callers handle
            // them in their IOException catch.
            throw new java.io.IOException(e.getMessage(), e);
        }
    }

    /** The certificate the server showed, kept by the trust check. */
    static final class X509CertificateHolder {
        /**
         * Written inside the TLS handshake and read afterwards by login. Being volatile, the write
         * is visible whichever thread performed the handshake.
         */
        volatile java.security.cert.X509Certificate certificate;
    }
}

/** « Je fais confiance à ce certificat »: pins its SHA-256 fingerprint for the address, then logs on again. */
final class CertAction implements Callback {
    private final ContextProvider vm;
    private final CertInfo info;
    private final StateHolder certificate, connecting, spec;
    private final TaskScope scope;

    CertAction(ContextProvider vm, CertInfo info, StateHolder certificate, TaskScope scope, StateHolder connecting,
            StateHolder spec) {
        this.vm = vm;
        this.info = info;
        this.certificate = certificate;
        this.scope = scope;
        this.connecting = connecting;
        this.spec = spec;
    }

    @Override
    public Object invoke() {
        // The pin is stored under the same authority that login used, before the new attempt, so
        // that attempt's trust check matches.
        Fingerprints.cache.put(info.host(), Fingerprints.sha256(info.certificate()));
        certificate.setValue(null);
        // With a spec present, the busy state is set and the login runs again as a new coroutine
        // in the given scope. It starts without a code, and the server may still ask for one.
        if (info.spec != null) {
            connecting.setValue(Boolean.TRUE);
            CoroutineBuilders.createCoroutineOn(scope, null, new SynologyConnectAction(info.spec, vm, null, connecting, spec,
                    certificate, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/** The Plex link prompt: a code from plex.tv, shown until the account is linked; its servers are then saved. */
final class RequestCodeAction extends SourceEffect {
    private final Callback close;
    private final ContextProvider vm;
    private final StateHolder status, code;

    RequestCodeAction(Callback close, ContextProvider vm, StateHolder status, StateHolder code, Object continuation) {
        super(continuation);
        this.close = close;
        this.vm = vm;
        this.status = status;
        this.code = code;
    }

    /**
     * Returns a copy of this effect bound to the given completion handle, carrying the same
     * callbacks and state holders.
     */
    @Override
    SourceEffect bound(ResumeHandle completion) {
        return new RequestCodeAction(close, vm, status, code, completion);
    }

    @Override
    void run() {
        // One failure handler serves both stages, the PIN request and the wait for linking. Either
        // way the status line shows the error message.
        java.util.function.Consumer<Exception> failed = e -> status.setValue(Localizer.translate("Code indisponible : {1}",
                e.getMessage()));
        // requestPin returns an array holding the PIN id and the code; the code is shown while the
        // id is polled.
        Background.run(vm, Plex::requestPin, pin -> {
            String[] idAndCode = (String[]) pin;
            code.setValue(idAndCode[1]);
            status.setValue(Localizer.text("Sur plex.tv/link, saisissez ce code :"));
            // The wait runs as a second background task, started only after the code is displayed.
            // It blocks until the link succeeds or the PIN expires.
            Background.run(vm, () -> Plex.awaitServers(idAndCode[0]), servers -> {
                for (Object server : (List) servers) {
                    vm.addServer((Credentials) server);
                }
                // Every returned server is saved before the prompt closes; the message then
                // reports how many there were.
                close.invoke();
                vm.showMessage(Localizer.translate("Plex li\u00e9 : {1} serveur(s)", String.valueOf(((List) servers).size())));
            }, failed);
        }, failed);
    }
}

/** plex.tv: the link code (a PIN), polled until the user links it, then the account's servers. */
final class Plex {
    /**
     * Name/value pairs identifying the client to plex.tv, passed straight to MediaServers.call as
     * header pairs.
     */
    private static final String[] HEADERS = {"X-Plex-Product", "Garvifen TV", "X-Plex-Client-Identifier", "garvifen-tv"};

    private Plex() {
    }

    static String[] requestPin() {
        try {
            org.json.JSONObject pin = new org.json.JSONObject(MediaServers.call("POST",
                    Endpoints.resolve("https://plex.tv/api/v2/pins"), "{}", HEADERS));
            // The id is read with get and String.valueOf, so it works whether the JSON holds it as
            // a number or as a string.
            return new String[] {String.valueOf(pin.get("id")), pin.getString("code")};
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    static List awaitServers(String id) {
        try {
            // Polls at most 300 times, sleeping one second after each unlinked answer. That is
            // about five minutes plus request time before "Code expiré".
            for (int i = 0; i < 300; i++) {
                org.json.JSONObject pin = new org.json.JSONObject(MediaServers.call("GET",
                        Endpoints.resolve("https://plex.tv/api/v2/pins/" + id), null, HEADERS));
                // A null or empty authToken means the user has not yet linked the code, so polling
                // continues.
                if (!pin.isNull("authToken") && !pin.getString("authToken").isEmpty()) {
                    return servers(pin.getString("authToken"));
                }
                Thread.sleep(1000);
            }
        } catch (org.json.JSONException | InterruptedException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        throw new IllegalStateException(Localizer.text("Code expir\u00e9"));
    }

    /**
     * Lists the account's resources with the new token and keeps those whose "provides" contains
     * "server". The headers sent are the token plus the three client pairs, six pairs in total.
     */
    private static List servers(String token) throws org.json.JSONException {
        org.json.JSONArray resources = new org.json.JSONArray(MediaServers.call("GET",
                Endpoints.resolve("https://plex.tv/api/v2/resources?includeHttps=1"), null, "X-Plex-Token", token, HEADERS[0],
                HEADERS[1], HEADERS[2], HEADERS[3]));
        ArrayList servers = new ArrayList();
        for (int i = 0; i < resources.length(); i++) {
            org.json.JSONObject resource = resources.getJSONObject(i);
            if (resource.optString("provides").contains("server")) {
                // Only the first listed connection's uri is used, with trailing slashes removed so
                // that listing can append paths.
                String url = resource.getJSONArray("connections").getJSONObject(0).getString("uri").replaceAll("/+$", "");
                // Each server keeps its own accessToken when one is given; otherwise it falls back
                // to the account token.
                servers.add(new Credentials(resource.getString("name"), url, "", "", java.util.UUID.randomUUID().toString(),
                        "plex", null, null, null, resource.optString("accessToken", token)));
            }
        }
        return servers;
    }
}

/** The Plex prompt's content: its status, the code, « Fermer ». */
final class LambdaBody implements Function2 {
    private final Callback close;
    private final StateHolder code, status;

    LambdaBody(Callback close, StateHolder code, StateHolder status, int kind) {
        this.close = close;
        this.code = code;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The status line is always drawn. The code line is drawn only once a code exists, so
        // before the PIN arrives only the status and the Fermer button show.
        Texts.text((String) status.getValue(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                0, 0, 65534);
        if (code.getValue() != null) {
            Texts.text(String.valueOf(code.getValue()), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 0, 0, 65534);
        }
        AppRoot.button(c, Localizer.text("Fermer"), close);
        return Unit.INSTANCE;
    }
}

final class ScopeLambda implements Function2 {
    private final ContextProvider vm;
    private final Callback close;
    private final int changed;

    ScopeLambda(ContextProvider vm, Callback close, int changed, int kind) {
        this.vm = vm;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Draws the two-factor prompt with the same view model and close callback, with the lowest
        // bit of changed set.
        SourceScreens.TwoFactorPrompt(vm, close, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** A dialog: BACK dismisses it, its content is drawn in place. */
final class Switches {
    static void show(Callback dismiss, ButtonStyle style, Callbacks content, Ap composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // BACK is always enabled while the dialog is shown and calls dismiss.
        BackHandlers.backHandler(true, dismiss, c, 0, 0);
        c.startLayout(null);
        // The content is composed inside the dialog's layout node, between startLayout and
        // endNode.
        content.invoke(c, 0);
        c.endNode();
    }
}

final class ButtonStyle {
    ButtonStyle(int kind) {
    }
}

/** The folder list: a folder opens on ENTER (long ENTER: the screensaver's photos), a file plays. */
final class SourceBrowser {
    private SourceBrowser() {
    }

    static void browse(ContextProvider vm, List entries, Object network, String title, int scrollIndex, Mapper open,
            Mapper choose, Credentials server, Mapper play, boolean photoPicking, Mapper photoPick, Integer photoCount,
            Ap composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // An audio file's menu (long ENTER): « Choisir comme adhan ».
        Object menuValue = c.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so the menu state is created and
        // remembered. Later recompositions reuse it, and an open menu survives redraws.
        if (menuValue == Composer.Empty) {
            menuValue = new MutableState(null);
            c.updateRememberedValue(menuValue);
        }
        MutableState menu = (MutableState) menuValue;
        c.startLayout(null);
        for (Object item : entries) {
            DownloadRequest entry = (DownloadRequest) item;
            // Each row is a movable group keyed by the entry's key, so its composition state
            // follows the entry if the list changes order.
            c.startMovableGroup(4203, entry.key);
            // A plain click opens a folder with open, or plays a file with play.
            Function0 click = () -> (entry.isDirectory ? open : play).invoke(entry);
            // A long press chooses a folder, opens the adhan menu for an audio file, and does
            // nothing for other files, which get a null handler.
            Function0 longClick = entry.isDirectory ? () -> choose.invoke(entry)
                    : MediaExtensions.isAudioFile(entry.name) ? () -> { menu.setValue(entry); return Unit.INSTANCE; } : null;
            // Folders get a leading marker. Files show their size only when it is positive, for
            // example "clip.mp4 · 1,5 Mo".
            String label = entry.isDirectory ? "\ud83d\udcc1 " + entry.name
                    : entry.name + (entry.size > 0 ? " \u00b7 " + FileSizes.format(entry.size) : "");
            c.startLayout(ModifierChain.clickable(null, click, longClick));
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
            c.endNode();
            // Thumbnails are requested only for files whose normalized extension is a video
            // extension; folders and other files skip the lookup.
            String thumbnail = entry.isDirectory || !MediaExtensions.videoExtensions.contains(
                    MediaExtensions.normalizeExtension(entry.name)) ? null : Thumbnails.of((MainViewModel) vm, entry);
            if (thumbnail != null) {
                qj1.a(thumbnail, entry.name, null, null, 1f, c, 0, 0);
            }
            c.endMovableGroup();
        }
        if (photoPick != null) {
            // The photos of the screensaver's folder (DispatchFunction2 3) instead of the folder, and back.
            String label = photoPicking ? "\ud83d\uddbc " + Localizer.text("Photos de l'\u00e9conomiseur")
                    + (photoCount != null ? " \u00b7 " + photoCount : "") + " \u00b7 " + Localizer.text("Retour au dossier")
                    : "\ud83d\uddbc " + Localizer.text("Photos de l'\u00e9conomiseur");
            // Each click flips the mode by passing the opposite of photoPicking. The label shows
            // the photo count only when one is known.
            c.startLayout(ModifierChain.clickable(null, () -> photoPick.invoke(!photoPicking), null));
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
            c.endNode();
        }
        DownloadRequest sound = (DownloadRequest) menu.getValue();
        if (sound != null) {
            // Closing the menu clears the remembered state, and the next recomposition then skips
            // the dialog.
            Function0 close = () -> {
                menu.setValue(null);
                return Unit.INSTANCE;
            };
            // The menu is closed before the chosen sound's URL is handed to AdhanChoice.
            Function0 adhan = () -> {
                close.invoke();
                AdhanChoice.chooseAdhan(vm, sound.url);
                return Unit.INSTANCE;
            };
            Dialogs.menu(sound.name, List.of(new KeyValuePair(Localizer.text("Choisir comme adhan"), adhan)), close, null, c, 0, 0);
        }
        c.endNode();
    }
}

final class FileSizes {
    static String format(long bytes) {
        // Below 1024 the exact count is shown in octets, for example "512 o".
        if (bytes < 1024) {
            return bytes + " o";
        }
        String[] units = {"Ko", "Mo", "Go", "To"};
        double value = bytes;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the largest unit is reached. For
        // example 1,572,864 bytes gives 1.5 with unit 1, and a value too large for To stays above
        // 1024 in To.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The French locale writes a decimal comma with one digit, so 1536 bytes gives "1,5 Ko".
        return String.format(java.util.Locale.FRENCH, "%.1f %s", value, units[unit]);
    }
}
