// Plain names of the ActionDispatcher kinds that belong to other features (code entry, guide address,
// channel organisation, search, hub rows, downloads, channel matching): the members those kinds read,
// no more. Their own issues fill them.
package unnamed;

import com.garvifen.app.data.MediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A suspend block a kind launches; each feature gives it its work. */
abstract class PlainTask implements Function2 {
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

/** What a six-digit code is asked for (kind 1). */
final class CodeSubject {
}

final class CodePrompt {
    CodeSubject subject;
}

final class VerifyCodeTask extends PlainTask {
    VerifyCodeTask(ContextProvider vm, CodeSubject subject, String code, Object continuation) {
    }
}

/** A code waiting for its six digits, and the digits given (kind 2). */
final class PendingCode {
    String id;
}

final class CodeSubmission {
    final String id;
    final String code;

    CodeSubmission(String id, String code) {
        this.id = id;
        this.code = code;
    }
}

/** Moves a channel to another number (kind 4). */
final class MoveChannelTask extends PlainTask {
    MoveChannelTask(ContextProvider vm, int number, MediaSource channel, Object continuation) {
    }
}

/** Runs a search into a state (kind 5): the loaded catalogue's items that match the query. */
final class SearchTask extends PlainTask {
    private final ContextProvider vm;
    private final String query;
    private final MutableState results;

    SearchTask(ContextProvider vm, String query, MutableState results, Object continuation) {
        this.vm = vm;
        this.query = query;
        this.results = results;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        results.setValue(matches(vm.items.getValue(), query));
        return kotlin.Unit.INSTANCE;
    }

    /** The items whose name holds the query, of every category, without case or accents; none for a blank query. */
    static List<MediaSource> matches(List<? extends MediaSource> items, String query) {
        String wanted = BlockList.normalize(query);
        List<MediaSource> found = new ArrayList<>();
        for (MediaSource item : wanted.isEmpty() ? Collections.<MediaSource>emptyList() : items) {
            if (BlockList.normalize(item.name).contains(wanted)) {
                found.add(item);
            }
        }
        return found;
    }
}

/** One choice of a list picker (kind 6). */
final class ListChoice {
}

/** The title fitting's mode (kind 7). */
final class PagerState {
    private int mode = 1;

    int getMode() {
        return mode;
    }

    void setMode(int mode) {
        this.mode = mode;
    }
}

/** Lazy-list pieces of the hub's kinds (11, 18, 22, 23): keys and the rows, which show nothing yet. */
final class KeyFactory implements Function1 {
    KeyFactory(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}

final class RowKeyFactory implements Function1 {
    RowKeyFactory(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}

final class ListKeyFactory implements Function1 {
    private final List items;

    ListKeyFactory(List items, int kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return String.valueOf(items.get((Integer) index));
    }
}

/** A composable body that shows nothing. */
abstract class EmptyContent implements kotlin.jvm.functions.Function4 {
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class AllItemsHeader implements kotlin.jvm.functions.Function3 {
    AllItemsHeader(List items, Brush focus, ContextProvider vm) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class ListRowContent extends EmptyContent {
    ListRowContent(List items, ContextProvider vm, int kind) {
    }
}

final class RowItemContent extends EmptyContent {
    RowItemContent(List items, Object focus, Object vm, Object extra, int kind) {
    }
}

final class CategorySection implements kotlin.jvm.functions.Function3 {
    CategorySection(MediaCategory category, List items, ContextProvider vm, java.util.HashSet seen, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

/** The pinned shortcuts the hub starts with (kind 18). */
final class ShelfDefaults {
    static final List ITEMS = Collections.emptyList();
}

/** The search field's visibility (kind 19 hides it for the results page; BACK there shows it again). */
final class SearchUi {
    static void setVisible(ContextProvider vm, boolean visible) {
        vm.searchField.setValue(visible);
    }

    /** A search opened anew: an empty field, no results. */
    static void clear(MainViewModel vm) {
        vm.searchQuery.setValue("");
        vm.searchResults.setValue(Collections.emptyList());
        vm.searchField.setValue(Boolean.TRUE);
        vm.searchPage.setValue(null);
    }
}

/** Dispatchers kind 14 names: its list loads on the main thread. */
abstract class TaskDispatcher {
}

final class DispatcherRegistry {
    static final TaskDispatcher DEFAULT = null;
}

final class ContextDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getMain().dispatch(context, block);
    }
}

final class DispatcherHolder {
    static final ContextDispatcher INSTANCE = new ContextDispatcher();
}

final class LoadListTask extends PlainTask {
    LoadListTask(List loaded, List current, MutableState target, Object continuation) {
    }
}

/** An item an input applies to (kind 15). */
final class ItemTarget {
}

final class ApplyInputTask extends PlainTask {
    ApplyInputTask(ContextProvider vm, ItemTarget target, String input, Object continuation) {
    }
}

/** A download's progress by job id (kind 20). */
final class DownloadProgress {
    final String path;
    final long done;
    final long total;

    DownloadProgress(String path, long done, long total) {
        this.path = path;
        this.done = done;
        this.total = total;
    }

    static DownloadProgress copy(DownloadProgress p, String path, long done, long total, int mask) {
        return new DownloadProgress((mask & 8) == 0 ? path : p.path, (mask & 16) == 0 ? done : p.done,
                (mask & 32) == 0 ? total : p.total);
    }
}

/** A state flow whose value is swapped by compare-and-set. */
final class MutableFlowState {
    final MutableStateFlow flow;

    MutableFlowState(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    Object getValue() {
        return flow.getValue();
    }

    boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }
}

final class DownloadStates {
    static final MutableFlowState STATE = new MutableFlowState(Collections.emptyMap());
}

/** Kotlin's ObjectRef: a value a lambda writes for its caller. */
final class ValueRef {
    Object value;
}

/** A file's extension (kind 21). */
final class FileNames {
    static String extensionOf(java.io.File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

/** A key handler on a list entry (kind 24). */
interface KeyHandler {
}

/** Sets the guide's address (kind 25). */
final class GuideUrlChange implements Mapper {
    final String previous;
    final String url;

    GuideUrlChange(String previous, int kind, String url) {
        this.previous = previous;
        this.url = url;
    }

    @Override
    public Object invoke(Object settings) {
        return settings;
    }
}

/** The guide's refresh, as the guide screen runs it. */
final class RefreshGuideTask extends PlainTask {
    private final ContextProvider vm;

    RefreshGuideTask(ContextProvider vm, Object continuation) {
        this.vm = vm;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        vm.refreshGuide();
        return kotlin.Unit.INSTANCE;
    }
}

/** Channel matching (kind 27). */
final class ParsedChannel {
    String name;
    Integer number;
}

interface ChannelParser {
    Object parse(MediaSource channel);
}

final class NameNormalizer {
    static final Set STOP_WORDS = Collections.emptySet();

    static String normalize(String name) {
        return EpgKeys.fromName(name);
    }
}

final class MatchCriteria {
    Integer number;
    List tokens = Collections.emptyList();
}

final class MatchScoring {
    static final List WEIGHTS = Collections.emptyList();

    static ArrayList tokenize(String name, String group) {
        return new ArrayList();
    }

    static int score(List wanted, List tokens) {
        return 0;
    }
}

final class ChannelMatch {
    ChannelMatch(MediaSource channel, ArrayList tokens, int score, boolean exact) {
    }
}

/** Query parameters of an API request (the default kind). */
final class ApiClient {
    static Object withParams(RequestBuilder builder, NamedPair[] params) {
        return builder;
    }
}
