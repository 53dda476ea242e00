// Plain names of the StateUpdater kinds that belong to other features (image cache, per-channel
// tuning, recordings, lazy lists, listeners): the members those kinds read, no more. Their own
// issues fill them.
package unnamed;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.MediaSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The images already loaded, by request key (StateUpdater 7). */
final class ItemCache {
    static final HashMap entries = new HashMap();
}

final class CacheRequest {
    final String key;

    CacheRequest(String key) {
        this.key = key;
    }
}


/** A group of channels (its ids), as the channel editor reads it. */
final class ChannelGroup {
    final List channelIds;
    String name;

    ChannelGroup(List channelIds) {
        this.channelIds = channelIds;
    }
}

/** A channel's metadata repository: who provides it and its details. */
final class Repository {
    String id;
    long sourceId;
    long time;
    String title;
    String extra;
    String authors;
    String thumb;
    String genre;
    String year;
    String rating;
    String country;
    String duration;
}

/** Looks a group id's channels up in a map, none for an unknown id (StateUpdater 10). */
final class ChannelLookupLambda implements kotlin.jvm.functions.Function1 {
    private final java.util.Map lookup;

    ChannelLookupLambda(int kind, java.util.Map lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object invoke(Object id) {
        Object channels = lookup.get(id);
        return channels != null ? channels : EmptyLists.EMPTY;
    }
}

/** Holds the settings a merge starts from (StateUpdater 0). */
final class SettingsHolder {
    AppSettings settings;
}

/** Matches normalized channel ids (StateUpdater 3). */
interface IdMatcher {
    boolean matches(String id);
}

final class IdNormalizer {
    static String normalize(String id) {
        return id.trim().toLowerCase(java.util.Locale.ROOT);
    }
}

/** Lazy-list lambdas of StateUpdater 2. */
final class KeyLambda implements kotlin.jvm.functions.Function1 {
    KeyLambda(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}

final class ItemContentLambda {
    final List items;
    final Fl0 state;

    ItemContentLambda(List items, Fl0 state, int kind) {
        this.items = items;
        this.state = state;
    }
}

/** Listeners a DisposableEffect adds and removes (StateUpdater 9). */
final class ListenerRegistry {
    final ArrayList listeners = new ArrayList();

    void addListener(Object listener) {
        listeners.add(listener);
    }
}

final class ListenerLambda {
    final EmptyLists viewModel;

    ListenerLambda(int kind, EmptyLists viewModel) {
        this.viewModel = viewModel;
    }
}

final class DisposeLambda {
    DisposeLambda(int kind, ListenerRegistry registry, ListenerLambda listener) {
        registry.listeners.remove(listener);
    }
}

/** A pending request and where its result goes (StateUpdater 19). */
final class PendingRequest {
}

interface ResultSink {
    void complete(Object result);
}

/** An event of the UI (StateUpdater 20). */
final class UiEvent {
}

/** A task posted to a recording's handler (StateUpdater 24). */
final class SetResolutionTask implements Runnable {
    SetResolutionTask(int kind, Object owner, Object task) {
    }

    @Override
    public void run() {
    }
}

/** TileGrouper.INSTANCE as StateUpdater 10 reads it: a programme that is a match (« A - B », « vs », « contre »). */
final class AuthorFilter {
    boolean accepts(String authors) {
        return authors != null && TileGrouper.VERSUS_PATTERN.containsMatchIn(authors);
    }
}
