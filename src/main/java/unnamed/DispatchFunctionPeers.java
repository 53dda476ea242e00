// Plain names of the DispatchFunction and DispatchFunction2 kinds that belong to other features
// (the guide's channel-name rows, the music hub, settings lists, track labels, list keys) and of
// the player's super-resolution surface: the members those kinds read, no more. Their own issues
// fill them.
package unnamed;

import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Tells whether a channel name is a sports channel's (DispatchFunction2 0). */
interface NameMatcher {
    boolean matches(String name);
}

final class Counter {
    int count;
}

final class MaxTracker {
    long max;
}

/** A pattern and what the name rules replace it with. */
final class Normalizer {
    private final kotlin.text.Regex regex;

    Normalizer(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }

    String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    String extract(String input, MatchLimit limit) {
        return input.length() > limit.max ? input.substring(0, limit.max) : input;
    }
}

final class MatchLimit {
    final int max;

    MatchLimit(int max) {
        this.max = max;
    }
}

/** The channel-name rules of the guide's import. */
final class NameRules {
    static final Normalizer plain = new Normalizer("[^a-z0-9]+");
    static final Normalizer spaces = new Normalizer("\\s+");
    static final Normalizer suffixes = new Normalizer("(hd|fhd|uhd|sd|4k)$");
    static final Normalizer extractor = plain;
    static final List replacements = Collections.emptyList();

    static String canonical(String name) {
        return EpgKeys.fromName(name);
    }

    static String clean(String name) {
        return plain.replace(name.toLowerCase(Locale.ROOT), "");
    }
}

/** Binds the guide's channel-name rows. */
final class StatementBinder {
    static void bindChannel(SQLiteStatement stmt, String source, String name, String key, String tag, String icon) {
        stmt.clearBindings();
        stmt.bindString(1, source);
        stmt.bindString(2, name);
        stmt.bindString(3, key);
        bindOptional(stmt, 4, tag);
        bindOptional(stmt, 5, icon);
        stmt.executeInsert();
    }

    static void bindOptional(SQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}

/** The music hub's sections (DispatchFunction2 2), shown by their feature. */
final class Sections {
    static void section(B20 scope, Object focus, String title, String subtitle, Object items, boolean first) {
    }
}

final class Placeholders {
    static final Object empty = new Callbacks(0, (kotlin.jvm.functions.Function3) (a, b, c) -> kotlin.Unit.INSTANCE, true);
}

/** Composable bodies of the lazy rows and columns of DispatchFunction2 4, 5 and 6: they show nothing yet. */
abstract class NoContent implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class RowContent extends NoContent {
    RowContent(Selection selection, Object focus, Fl0 items, Fl0 a, Fl0 b) {
    }
}

final class HeaderContent extends NoContent {
    HeaderContent(int kind, Fl0 state) {
    }
}

final class ColumnContent extends NoContent {
    ColumnContent(Object focus, Fl0 settings, Fl0 modified, int kind) {
    }
}

final class ItemContent extends NoContent {
    ItemContent(List items, Fl0 input, int kind) {
    }
}

final class FooterContent extends NoContent {
    FooterContent(ContextProvider vm, int kind) {
    }
}

final class PagerContent extends NoContent {
    PagerContent(List shows, List other, Object state, ContextProvider vm, com.garvifen.app.data.MediaSource source, Fl0 focus) {
    }
}

/** The player's renderer slot type as the overlay's callers name it. */
interface TrackGroupInfo {
}

interface ReadyCallback {
}

/** The video's shape: pixel ratio, size (0: none) and whether it is HDR. */
class Resolution implements ReadyCallback {
    final float pixelRatio;
    final int width;
    final int height;
    final boolean hdr;

    Resolution(float pixelRatio, int width, int height, boolean hdr) {
        this.pixelRatio = pixelRatio;
        this.width = width;
        this.height = height;
        this.hdr = hdr;
    }
}

/**
 * The super-resolution renderer on a video surface. Plain: no GL pass; the view's surface goes to
 * the player as it is, and the renderer's tasks run on the main looper.
 */
class VideoRenderer implements Renderer {
    final Handler handler = new Handler(Looper.getMainLooper());
    final Surface surface;

    VideoRenderer(Surface surface, int width, int height, ExoPlayerSurfaceCallback callback, FlowSubscriber level, RendererBuffer buffer) {
        this.surface = surface;
        callback.attach(surface);
    }
}

/** Puts the renderer's input surface in slot 0 and on the current player. */
final class ExoPlayerSurfaceCallback {
    private final Surface[] surfaces;
    private final ExoPlayer[] players;
    private final StateFlowHolder player;

    ExoPlayerSurfaceCallback(Surface[] surfaces, ExoPlayer[] players, StateFlowHolder player, int kind) {
        this.surfaces = surfaces;
        this.players = players;
        this.player = player;
    }

    void attach(Surface surface) {
        surfaces[0] = surface;
        ExoPlayer current = (ExoPlayer) player.getValue();
        players[0] = current;
        if (current != null) {
            current.setVideoSurface(surface);
        }
    }
}

final class FlowSubscriber {
    FlowSubscriber(StateFlowHolder state) {
    }
}

final class RendererBuffer {
    RendererBuffer(int kind) {
    }
}

final class SetAlphaTask implements Runnable {
    SetAlphaTask(float alpha, VideoRenderer renderer) {
    }

    @Override
    public void run() {
    }
}

final class SetSizeTask implements Runnable {
    SetSizeTask(int width, VideoRenderer renderer, int height, int kind) {
    }

    @Override
    public void run() {
    }
}

final class ReleaseTask implements Runnable {
    ReleaseTask(VideoRenderer renderer, int kind) {
    }

    @Override
    public void run() {
    }
}

/** DispatchFunction's key and label kinds. */
enum CategoryType {
    ALL
}

enum OptionType {
    DEFAULT
}

final class CompositeKey {
    String head = "";
    String middle = "";
    String tail = "";
}

final class FileItem {
    String id;
}

final class DirItem {
    String id;
}

final class OptionItem {
    Object value;
}

final class CompoundItem {
    String keyStart = "";
    String keyEnd = "";
}

final class KeyedRow {
    Object key;
}

final class KeyedCell {
    Object key;
}

final class KeyedGroup {
    Object key;
}

final class StateValue {
}

final class DefaultsHolder {
    static StateValue current;
}

final class GlobalState {
    static String selected;
}

/** A state reset to its defaults (DispatchFunction 12, 13). */
final class StateSnapshot {
    final Object value;
    final int count;
    final long time;

    StateSnapshot(Object value, int mask, Object a, Object b) {
        this(value, 0, 0L);
    }

    private StateSnapshot(Object value, int count, long time) {
        this.value = value;
        this.count = count;
        this.time = time;
    }

    static StateSnapshot copy(StateSnapshot s, int count, long time, int mask) {
        return new StateSnapshot(s.value, (mask & 2) == 0 ? count : s.count, (mask & 4) == 0 ? time : s.time);
    }
}

/**
 * The screensaver's photos (DispatchFunction2 3): the photos of the folder chosen by a long ENTER
 * (the settings' photoPath), when it is on this server, listed off the main thread, and their count.
 */
final class RefreshTask implements kotlin.jvm.functions.Function2 {
    private final Fl0 count;
    private final ContextProvider vm;
    private final Credentials server;
    private final Fl0 entries;

    RefreshTask(Fl0 count, ContextProvider vm, Credentials server, Fl0 entries, Object continuation) {
        this.count = count;
        this.vm = vm;
        this.server = server;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        com.garvifen.app.data.AppSettings s = (com.garvifen.app.data.AppSettings) vm.getSettings().getValue();
        java.util.function.Consumer show = found -> {
            entries.setValue(found);
            count.setValue(((java.util.List) found).size());
        };
        if (!server.id.equals(s.photoShareId) || s.photoPath.isEmpty()) {
            show.accept(java.util.Collections.emptyList());
            return kotlin.Unit.INSTANCE;
        }
        ShareTarget folder = new ShareTarget(server, java.util.List.of(new NamedPair(s.photoFolder, s.photoPath)));
        Background.run(vm, () -> {
            java.util.ArrayList photos = new java.util.ArrayList();
            for (Object item : SelectAction.list(folder)) {
                if (MediaExtensions.isImage(((DownloadRequest) item).name)) {
                    photos.add(item);
                }
            }
            return photos;
        }, show, e -> show.accept(java.util.Collections.emptyList()));
        return kotlin.Unit.INSTANCE;
    }
}
