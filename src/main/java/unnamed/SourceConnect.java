// The Sources screen's connections beyond SMB (issue 14): WebDAV listing, media servers and the NAS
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

    static List list(Credentials server, String url) {
        try {
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url)
                    .method("PROPFIND", okhttp3.RequestBody.create(new byte[0], null)).header("Depth", "1");
            if (!server.user.isEmpty()) {
                request.header("Authorization", okhttp3.Credentials.basic(server.user, server.password));
            }
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                String body = response.body().string();
                ArrayList entries = new ArrayList();
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("<(?:\\w+:)?response>(.*?)</(?:\\w+:)?response>", java.util.regex.Pattern.DOTALL).matcher(body);
                String self = java.net.URI.create(url).getRawPath();
                while (m.find()) {
                    String part = m.group(1);
                    String href = tag(part, "href");
                    if (href == null || href.equals(self)) {
                        continue;
                    }
                    boolean dir = part.contains("collection");
                    String trimmed = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
                    String name = java.net.URLDecoder.decode(trimmed.substring(trimmed.lastIndexOf('/') + 1), "UTF-8");
                    String size = tag(part, "getcontentlength");
                    String target = java.net.URI.create(url).resolve(href).toString();
                    entries.add(new DownloadRequest(name, dir, target, null, size == null ? 0L : Long.parseLong(size.trim()),
                            java.util.Collections.emptyMap(), false, false, 0L, 0L));
                }
                return entries;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static String tag(String xml, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(?:\\w+:)?" + name + ">(.*?)</", java.util.regex.Pattern.DOTALL)
                .matcher(xml);
        return m.find() ? m.group(1) : null;
    }
}

/** Jellyfin and Emby: not reachable yet; the message says so. */
final class ConnectSourceAction implements Function2 {
    private final ContextProvider vm;
    private final SourceSpec spec;

    ConnectSourceAction(ContextProvider vm, SourceSpec spec, String password, Object continuation) {
        this.vm = vm;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        vm.showError(Localizer.translate("Connexion impossible : {1}", spec.address));
        return Unit.INSTANCE;
    }
}

/** The NAS web login (with its code step): not reachable yet; the message says so. */
final class SynologyConnectAction implements Function2 {
    private final SourceSpec spec;
    private final ContextProvider vm;
    private final StateHolder connecting;

    SynologyConnectAction(SourceSpec spec, ContextProvider vm, String code, StateHolder connecting, StateHolder specState,
            StateHolder certificate, Object continuation) {
        this.spec = spec;
        this.vm = vm;
        this.connecting = connecting;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        connecting.setValue(Boolean.FALSE);
        vm.showError(Localizer.translate("Connexion impossible : {1}", spec.address));
        return Unit.INSTANCE;
    }
}

/** « Je fais confiance à ce certificat »: pins its SHA-256 fingerprint for the host. */
final class CertAction implements Callback {
    private final ContextProvider vm;
    private final CertInfo info;
    private final StateHolder certificate;

    CertAction(ContextProvider vm, CertInfo info, StateHolder certificate, TaskScope scope, StateHolder connecting,
            StateHolder spec) {
        this.vm = vm;
        this.info = info;
        this.certificate = certificate;
    }

    @Override
    public Object invoke() {
        Fingerprints.cache.put(info.host(), Fingerprints.sha256(info.certificate()));
        certificate.setValue(null);
        return Unit.INSTANCE;
    }
}

/** The Plex link prompt: asks a code; Plex is not reachable yet, the status says so. */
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

    @Override
    SourceEffect bound(ResumeHandle completion) {
        return new RequestCodeAction(close, vm, status, code, completion);
    }

    @Override
    void run() {
        status.setValue(Localizer.text("Code indisponible"));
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
        SourceScreens.TwoFactorPrompt(vm, close, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** A dialog: BACK dismisses it, its content is drawn in place. */
final class Switches {
    static void show(Callback dismiss, ButtonStyle style, Callbacks content, Ap composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        BackHandlers.backHandler(true, dismiss, c, 0, 0);
        c.startLayout(null);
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
        c.startLayout(null);
        for (Object item : entries) {
            DownloadRequest entry = (DownloadRequest) item;
            c.startMovableGroup(4203, entry.key);
            Function0 click = () -> (entry.isDirectory ? open : play).invoke(entry);
            Function0 longClick = entry.isDirectory ? () -> choose.invoke(entry) : null;
            String label = entry.isDirectory ? "\ud83d\udcc1 " + entry.name
                    : entry.name + (entry.size > 0 ? " \u00b7 " + FileSizes.format(entry.size) : "");
            c.startLayout(ModifierChain.clickable(null, click, longClick));
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
            c.endNode();
            c.endMovableGroup();
        }
        c.endNode();
    }
}

final class FileSizes {
    static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " o";
        }
        String[] units = {"Ko", "Mo", "Go", "To"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.FRENCH, "%.1f %s", value, units[unit]);
    }
}
