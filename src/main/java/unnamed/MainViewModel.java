package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.garvifen.app.ArchipelApp;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's one view model (also named ContextProvider and EmptyLists). It holds navigation: the
 * current screen, the screens it came from and the back stack of settings destinations; and the
 * message and alert shown over every screen.
 */
public class MainViewModel {
    /** How long a message stays on screen. */
    public static final long MESSAGE_MILLIS = 4000;

    public final ArchipelApp app;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final MutableState currentScreen = new MutableState(HomeScreen.INSTANCE) {
        /** Leaving the settings (ProfileLoader sets the screen itself) leaves their back stack too. */
        @Override
        public void setValue(Object screen) {
            if (!SettingsScreen.INSTANCE.equals(screen)) {
                backStack.clear();
            }
            super.setValue(screen);
        }
    };
    /** Settings destinations opened with navigate, last on top. */
    public final ScreenStack backStack = new ScreenStack();
    /** Screens left with showScreen, the last one first back. */
    public final java.util.ArrayList<ScreenState> history = new java.util.ArrayList<>();
    /** Where the player goes back to. */
    public ScreenState returnScreen;
    /** The message shown: a NamedMessage of text and optional action, or null. */
    public final MutableState message = new MutableState(null);
    public final MutableStateFlow<AppAlert> alert = StateFlowKt.MutableStateFlow(null);
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** A message and the action run when it is clicked (null for none). */
    public record Message(String text, Object action) { }

    public MainViewModel(ArchipelApp app) {
        this.app = app;
        container = new AppContainer(app);
        settingsStore = container.settingsStore;
    }

    public Context appContext() {
        return app;
    }

    public void clear() {
        CoroutineScopeKt.cancel(scope, null);
    }

    // ---- navigation

    public ScreenState currentScreen() {
        return (ScreenState) currentScreen.getValue();
    }

    /** Shows screen; back returns to the one shown before. */
    public void showScreen(ScreenState screen) {
        ScreenState was = currentScreen();
        if (!was.equals(screen)) {
            history.add(was);
            backStack.clear();
            if (screen == SearchRoute.INSTANCE) {
                SearchUi.clear(this);
            }
            currentScreen.setValue(screen);
        }
    }

    /** Shows screen in place of the current one, which back will not return to. */
    public void switchScreen(ScreenState screen) {
        backStack.clear();
        currentScreen.setValue(screen);
    }

    /** A screen is shown; a settings destination is pushed on the back stack over Settings. */
    public void navigate(Object target) {
        if (target instanceof ScreenState) {
            showScreen((ScreenState) target);
        } else {
            if (!currentScreen().equals(SettingsScreen.INSTANCE)) {
                showScreen(SettingsScreen.INSTANCE);
            }
            backStack.add(new StackEntry((Destination) target, false));
        }
    }

    public boolean canGoBack() {
        return !backStack.isEmpty() || !history.isEmpty() || returnScreen != null;
    }

    /** Pops the back stack, else returns to the previous screen. */
    public void goBack() {
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        } else if (currentScreen().equals(PlaybackScreen.INSTANCE) && returnScreen != null) {
            ScreenState target = returnScreen;
            returnScreen = null;
            currentScreen.setValue(target);
        } else if (!history.isEmpty()) {
            currentScreen.setValue(history.remove(history.size() - 1));
        }
    }

    public void navigateBack() {
        goBack();
    }

    /** What the root shows: the top destination of the back stack, else the current screen. */
    public Object shownPlace() {
        return backStack.isEmpty() ? currentScreen() : backStack.get(backStack.size() - 1).destination;
    }

    // ---- messages

    public void showMessage(String text) {
        showMessage(text, null);
    }

    /** Shows text for a while; action, when given, runs if the message is clicked. */
    public void showMessage(String text, Object action) {
        Message shown = new Message(text, action);
        message.setValue(shown);
        handler.postDelayed(() -> {
            if (message.getValue() == shown) {
                message.setValue(null);
            }
        }, MESSAGE_MILLIS);
    }

    // ---- settings

    /** The stores and services; settingsStore is its settings store. */
    public final AppContainer container;
    public final SettingsStore settingsStore;

    public kotlinx.coroutines.flow.StateFlow getSettings() {
        return settingsStore.getSettings();
    }

    public kotlinx.coroutines.flow.StateFlow settingsFlow() {
        return getSettings();
    }

    /** Every change of the settings: transform maps the current AppSettings to the new ones. */
    public void updateSettings(Mapper transform) {
        settingsStore.update((kotlin.jvm.functions.Function1) transform);
    }

    // ---- the settings hub's actions (ActionTask)

    /** The hub's confirm and info dialogs, and the list dialog with its selection and options. */
    public final MutableState confirmVisible = new MutableState(Boolean.FALSE);
    public final MutableState infoVisible = new MutableState(Boolean.FALSE);
    public final MutableState dialogVisible = new MutableState(Boolean.FALSE);
    public final MutableState selection = new MutableState(null);
    public final MutableState selectionOptions = new MutableState(FD.b);
    /** A job the user may cancel, and the state shown for it. */
    public xF pendingJob;
    public final MutableState pendingJobState = new MutableState(null);
    /** The sources page shown and the filter applied to the lists. */
    public final MutableState page = new MutableState(0);
    public final MutableState filter = new MutableState(null);
    private final Preference preference = new Preference();

    /** An on/off preference of the hub. */
    public static final class Preference {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            ComposeHost.stateChanged();
        }
    }

    public Context context() {
        return app;
    }

    public Preference preferences() {
        return preference;
    }

    public void setPage(int index) {
        page.setValue(index);
    }

    public void applyFilter(Object f) {
        filter.setValue(f);
    }

    public void select(Object item) {
        selection.setValue(item);
    }

    public void openSearch() {
        showScreen(SearchRoute.INSTANCE);
    }

    public void openHelp() {
        showMessage(Localizer.translate("OK change la valeur, \u25c0 \u25b6 la font d\u00e9filer, Retour revient"));
    }

    /** Opens the hub's destination at index (see DestinationEntries). */
    public static void openSection(ContextProvider vm, int index) {
        vm.navigate(DestinationEntries.get().get(index));
    }

    /** Starts over from the home screen. */
    public static void start(ContextProvider vm) {
        vm.switchScreen(HomeScreen.INSTANCE);
    }

    public void retry() {
        start((ContextProvider) this);
    }

    /** Writes the settings as they are now. */
    public void save() {
        settingsStore.update(s -> s);
    }

    /** Shows alert until AlertAutoClear takes it away. */
    public void showAlert(AppAlert shown) {
        alert.setValue(shown);
        CatalogueJobs.clearLater(this, shown);
    }

    // ---- playlists and the catalogue

    /** The catalogue: its loaded items, whether a load runs (and the last error), +1 a load, each source's counts. */
    public final MutableStateFlow<java.util.List<com.garvifen.app.data.MediaSource>> items =
            StateFlowKt.MutableStateFlow(java.util.List.of());
    public final MutableStateFlow<LoadState> loadState = StateFlowKt.MutableStateFlow(new LoadState(false, null, null));
    public final MutableStateFlow<Integer> revision = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<java.util.Map<String, SourceStatus>> sourceStatus =
            StateFlowKt.MutableStateFlow(java.util.Map.of());
    /** Xtream accounts that expire within 7 days, or have: (source name, expiry in ms). */
    public final MutableStateFlow<java.util.List<ChoiceEntry<String, Long>>> expiryAlerts =
            StateFlowKt.MutableStateFlow(java.util.List.of());
    /** The list screen's editor: the source being added or edited (ListScreens.Draft), or null. */
    public final MutableState listEditor = new MutableState(null);
    private Catalogue catalogue;

    public SourceStore getSourceRepository() {
        return container.sourceStore;
    }

    public Services getServices() {
        return container.services;
    }

    public kotlinx.coroutines.flow.StateFlow getItems() {
        return items;
    }

    public kotlinx.coroutines.flow.StateFlow getPlaylists() {
        return container.sourceStore.sources;
    }

    public synchronized Catalogue catalogue() {
        if (catalogue == null) {
            catalogue = new Catalogue((ContextProvider) this, new CatalogRepository(container.services.xtreamClient),
                    () -> ((com.garvifen.app.data.AppSettings) getSettings().getValue()).autoRefresh(), scope);
        }
        return catalogue;
    }

    /** Loads the sources whose cached catalogue is stale (at start and on resume). */
    public void refresh() {
        catalogue().refresh();
    }

    /** Launched after start: the expiry checker and its alerts. */
    public void startCatalogueJobs() {
        CatalogueJobs.start((ContextProvider) this);
    }

    /** Loads every source again. */
    public void reload() {
        catalogue().reload();
    }

    // ---- the hub

    /** The category the hub shows, and the group open in it (category, group name) or null. */
    public final MutableState category = new MutableState(MediaCategory.LIVE);
    public final MutableState openGroup = new MutableState(null);
    /** What a hub tile opened (a HubTarget), shown in place of the hub; null for the hub. */
    public final MutableState target = new MutableState(null);
    /** The user library, read from library.json at start and written at every change. */
    private MutableStateFlow<FilterSet> library;

    public MediaCategory getCategory() {
        return (MediaCategory) category.getValue();
    }

    public void setCategory(MediaCategory c) {
        category.setValue(c);
    }

    public NamedPair getOpenGroup() {
        return (NamedPair) openGroup.getValue();
    }

    public void openGroup(MediaCategory c, String name) {
        openGroup.setValue(name == null ? null : new NamedPair(c, name));
    }

    public MutableStateFlow<FilterSet> getLibraryState() {
        if (library == null) {
            FilterSet read = new FilterSet();
            java.io.File file = new java.io.File(app.getFilesDir(), "library.json");
            try {
                if (file.exists()) {
                    read = FilterSet.fromJson(new org.json.JSONObject(kotlin.io.FilesKt.readText(file,
                            kotlin.text.Charsets.UTF_8)));
                }
            } catch (Exception e) {
                android.util.Log.w("library", "unreadable library.json", e);
            }
            library = StateFlowKt.MutableStateFlow(read);
        }
        return library;
    }

    public MutableStateFlow<FilterSet> getLibrary() {
        return getLibraryState();
    }

    /** Every change of the user library: edit maps the current FilterSet to the new one. */
    public void updateLibrary(kotlin.jvm.functions.Function1 edit) {
        FilterSet next = (FilterSet) edit.invoke(getLibraryState().getValue());
        library.setValue(next);
        try {
            kotlin.io.FilesKt.writeText(new java.io.File(app.getFilesDir(), "library.json"), next.toJson().toString(),
                    kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
            android.util.Log.w("library", "library.json not written", e);
        }
    }

    /** The parental lock is on when a PIN is set. */
    public boolean isLockEnabled() {
        String pin = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).accountPin;
        return pin != null && !pin.isEmpty();
    }

    /** The key of a group in the library's locked groups. */
    public String lockKey(MediaCategory c, String groupId) {
        return c.name() + ":" + groupId;
    }

    public boolean unlock(String pin) {
        return isLockEnabled() && pin.equals(((com.garvifen.app.data.AppSettings) getSettings().getValue()).accountPin);
    }

    /** The hub's events: a sort chosen in the sort panel; the player's prompt « plus tard » (10): its reminder again in a few minutes. */
    public void dispatch(Object event) {
        if (event instanceof HubSortEvent sortEvent) {
            settingsStore.update(s -> HubModelKt.withHubSort((com.garvifen.app.data.AppSettings) s, sortEvent.sort));
        } else if (event instanceof PlayerCommand command && command.id == 10 && prompted != null && prompted.channel != null
                && prompted.startsAt != null) {
            long due = System.currentTimeMillis() + PlayerJobsKt.SNOOZE_MILLIS;
            scheduleTask(com.garvifen.app.data.TaskType.REMINDER, prompted.title, prompted.channel, prompted.startsAt, 120,
                    com.garvifen.app.data.Repeat.NONE, null, (int) Math.floorDiv(prompted.startsAt - due, 60_000L));
        }
    }

    /** The hub's pool changes with each load of the catalogue. */
    public int getPoolVersion() {
        return ((Number) revision.getValue()).intValue();
    }

    /** The user's names of channels, which the pool is rebuilt on. */
    public java.util.Map getCustomizations() {
        return ((com.garvifen.app.data.AppSettings) getSettings().getValue()).channelNames;
    }

    /** Whether the catalogue is loading (the hub then keeps no focus memory). */
    public boolean isBusy() {
        return ((LoadState) loadState.getValue()).isLoading();
    }

    /** The user key of a group in the library (locks, names, rows): the category, ":", the group key. */
    public String categoryValue(MediaCategory c, String key) {
        return lockKey(c, key);
    }

    /**
     * The items of a category: live channels, films, series or radios; music is the live channels
     * of groups whose name says music.
     */
    public java.util.List buildPool(MediaCategory c, java.util.List items) {
        java.util.ArrayList pool = new java.util.ArrayList<>();
        for (Object o : items) {
            com.garvifen.app.data.Channel item = (com.garvifen.app.data.Channel) o;
            com.garvifen.app.data.ContentKind kind = item.kind;
            boolean music = item.groupTitle != null && item.groupTitle.toLowerCase(java.util.Locale.ROOT).matches(".*(musi|clip).*");
            if (switch (c) {
                case LIVE -> kind == com.garvifen.app.data.ContentKind.LIVE && !music;
                case MOVIES -> kind == com.garvifen.app.data.ContentKind.MOVIE;
                case SERIES -> kind == com.garvifen.app.data.ContentKind.SERIES;
                case MUSIC -> kind == com.garvifen.app.data.ContentKind.LIVE && music;
                case RADIO -> kind == com.garvifen.app.data.ContentKind.RADIO;
            }) {
                pool.add(item);
            }
        }
        return pool;
    }

    /**
     * The pool in buckets (ChannelBucket) in the order the groups first appear: by the playlist's
     * group (key: source "|" group; the country grouping builds its tree from these), or one bucket
     * for no grouping.
     */
    public java.util.List groupChannels(java.util.List pool) {
        boolean none = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).channelGrouping
                == com.garvifen.app.data.ChannelGrouping.NONE;
        java.util.LinkedHashMap<String, java.util.ArrayList> byKey = new java.util.LinkedHashMap<>();
        java.util.HashMap<String, String> titles = new java.util.HashMap<>();
        for (Object o : pool) {
            com.garvifen.app.data.Channel item = (com.garvifen.app.data.Channel) o;
            String group = item.groupTitle == null || item.groupTitle.isBlank() ? Localizer.translate("Sans groupe")
                    : item.groupTitle;
            String key = none ? "|" + Localizer.translate("Tout") : item.providerId + "|" + group;
            titles.putIfAbsent(key, none ? Localizer.translate("Tout") : group);
            byKey.computeIfAbsent(key, k -> new java.util.ArrayList()).add(item);
        }
        java.util.ArrayList buckets = new java.util.ArrayList<>();
        byKey.forEach((key, members) -> buckets.add(new ChannelBucket(key, titles.get(key), members)));
        return buckets;
    }

    /**
     * The buckets the hub shows: the hidden groups left out unless the settings show them, the
     * groups of the user's order first, in that order.
     */
    public java.util.List filterBuckets(MediaCategory c, java.util.List buckets) {
        FilterSet library = getLibraryState().getValue();
        boolean showHidden = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).showHiddenGroups;
        java.util.ArrayList<ChannelBucket> shown = new java.util.ArrayList<>();
        for (Object o : buckets) {
            ChannelBucket bucket = (ChannelBucket) o;
            if (showHidden || !library.hiddenGroups.contains(lockKey(c, bucket.key))) {
                shown.add(bucket);
            }
        }
        java.util.List order = library.groupOrder;
        shown.sort(java.util.Comparator.comparingInt(b -> {
            int at = order.indexOf(lockKey(c, b.key));
            return at < 0 ? Integer.MAX_VALUE : at;
        }));
        return shown;
    }

    /** The PIN asked before a locked tile opens (HubLists.PinRequest) and the PIN typed. */
    public final MutableState pinRequest = new MutableState(null);
    public final MutableState pinText = new MutableState("");
    /** The language pages of films and series as last built, by "CATEGORY|group|language". */
    private final java.util.Map savedPages = new java.util.HashMap();

    public java.util.Map getSavedPages() {
        return savedPages;
    }

    /** Asks the PIN; the right one runs onRight. */
    public void askPin(String title, kotlin.jvm.functions.Function0 onRight) {
        pinText.setValue("");
        pinRequest.setValue(new HubLists.PinRequest(title, onRight));
    }

    /** BACK at the top of the hub: the app closes. */
    public void leaveApp() {
        for (ComposeHost host : ComposeHost.HOSTS) {
            host.activity().finish();
        }
    }

    /**
     * ENTER on an item of a list: it is recorded as played (progress; ListEditor 12 its watch stats
     * and the last played, 6 its play count, 17 the recent channels), then plays.
     */
    public void playItem(com.garvifen.app.data.MediaSource item, java.util.List list) {
        playItem(item, list, null);
    }

    /** playItem, started at resumeAt (null: where it was left, see play). */
    void playItem(com.garvifen.app.data.MediaSource item, java.util.List list, Long resumeAt) {
        long now = System.currentTimeMillis();
        updateLibrary(s -> {
            FilterSet user = (FilterSet) s;
            java.util.LinkedHashMap progress = new java.util.LinkedHashMap(user.progress);
            com.garvifen.app.data.WatchProgress was = user.progress.get(item.id);
            progress.put(item.id, new Progress(was == null ? 0L : was.position, was == null ? 0L : was.duration,
                    was != null && was.completed, was == null ? null : was.parentId, now));
            return new ListEditor(item.id, 6).invoke(new ListEditor(item.id, 12).invoke(user.with(9, progress)));
        });
        if (item.kind == com.garvifen.app.data.ContentKind.LIVE) {
            updateSettings(new ListEditor(item.id, 17));
        }
        play(item, resumeAt);
    }

    // ---- network sources; with the plain members DispatchTask's other kinds call

    /** Presets of the list screens (none until their feature defines them). */
    public static final java.util.List PRESETS = java.util.Collections.emptyList();
    /** Events for the screens to handle (play an item, open a menu). */
    public final java.util.List events = new java.util.concurrent.CopyOnWriteArrayList() {
        @Override
        public boolean add(Object event) {
            return handleEvent(event) || super.add(event);
        }
    };
    private Object viewOptions;
    private Object uiState;
    public final java.util.List watchEntries = new java.util.ArrayList();

    public ViewOptions getViewOptions() {
        return (ViewOptions) viewOptions;
    }

    public void setViewOptions(Object options) {
        viewOptions = options;
    }

    public java.util.List getWatchEntries() {
        return watchEntries;
    }

    public void updateUiState(Object update) {
        if (update instanceof SettingsEdit edit) {
            settingsStore.update(edit::edit);
        }
        uiState = update;
    }

    public void onEntrySelected(Object entry) {
        select(entry);
    }

    /** Shows the list of a catalogue source. */
    public void openSource(com.garvifen.app.data.MediaSource source) {
        select(source);
        showScreen(ListScreen.INSTANCE);
    }

    // ---- player

    /** The playback engine; player and engine are the same engine under the names RemoteKeyHandler and DelayedReset use. */
    public final PlaybackEngine playback = new PlaybackEngine(this);
    public final PlaybackEngine player = playback;
    public final PlaybackEngine engine = playback;
    /** The catalogue item playing, null for a plain stream. */
    public final MutableState currentMedia = new MutableState(null);
    /** What the player's overlay names: the item's name, or a stream's title. */
    public final MutableState playingTitle = new MutableState(null);

    /** A prompt over the player (a programme to watch), null when none. */
    public final MutableState program = new MutableState(null);
    /** When the prompt's programme starts (millis), null when none. */
    public final MutableState lastTimestamp = new MutableState(null);
    /** Ids of the favourite channels (the remote's favourite key). */
    public final MutableState favorites = new MutableState(java.util.Set.of());
    /** The item being recorded from the player, null when none. */
    public final MutableState recording = new MutableState(null);
    private static final float[] SPEEDS = {1.0F, 1.25F, 1.5F, 2.0F, 0.5F, 0.75F};
    private int speedIndex;

    /** ENTER on a channel or film: plays it on the player screen; a .pls radio list is read first. */
    public void play(com.garvifen.app.data.MediaSource item) {
        play(item, null);
    }

    /**
     * play, for a film or an episode from resumeAt (ms; null: where it was left, 0: its start); an
     * item of the playing item's own list keeps that list, any other drops it.
     */
    void play(com.garvifen.app.data.MediaSource item, Long resumeAt) {
        int at = queue == null ? -1 : queue.stream().map(Queued::item).toList().indexOf(item);
        if (at < 0) {
            queue = null;
        }
        begin(at >= 0 ? queue.get(at) : item.kind == com.garvifen.app.data.ContentKind.MOVIE
                || item.kind == com.garvifen.app.data.ContentKind.SERIES ? new Queued(item, item.id, null) : null);
        currentMedia.setValue(item);
        playingTitle.setValue(item.number > 0 ? item.number + " \u00b7 " + item.name : item.name);
        if (item.url != null && resolvesPls(item.name, item.url)) {
            return;
        }
        openPlayer();
        playback.play(android.net.Uri.parse(item.url), item);
        resumePlaying(resumeAt);
    }

    /** A .pls radio list (true): read first, then its File1 stream played under title (PlaylistResolver). */
    private boolean resolvesPls(String title, String url) {
        if (!url.toLowerCase(java.util.Locale.ROOT).endsWith(".pls")) {
            return false;
        }
        CoroutineBuilders.createCoroutineOn(scope, null,
                (s, cont) -> new PlaylistResolver((ContextProvider) this, title, url).resolve(
                        (kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), 3);
        return true;
    }

    /** Plays a stream that is no catalogue item itself (the stream of a .pls list...) on the player screen. */
    public void playStream(android.net.Uri uri, String title) {
        if (currentMedia.getValue() == null) {
            playingTitle.setValue(title);
        }
        openPlayer();
        playback.play(uri, (com.garvifen.app.data.MediaSource) currentMedia.getValue());
    }

    /** The live channels of the catalogue, by number. */
    java.util.List<com.garvifen.app.data.MediaSource> channels() {
        java.util.ArrayList<com.garvifen.app.data.MediaSource> live = new java.util.ArrayList<>();
        for (com.garvifen.app.data.MediaSource item : items.getValue()) {
            if (item.kind == com.garvifen.app.data.ContentKind.LIVE && item.number > 0) {
                live.add(item);
            }
        }
        live.sort(java.util.Comparator.comparingInt(c -> c.number));
        return live;
    }

    /** Digits + OK: plays the channel of that number; false (and a message) when there is none. */
    public boolean tuneChannel(int number) {
        for (com.garvifen.app.data.MediaSource channel : channels()) {
            if (channel.number == number) {
                play(channel);
                return true;
            }
        }
        showMessage(Localizer.translate("Aucune cha\u00eene n\u00b0 {1}", number));
        return false;
    }

    /** Channel up (+1) or down (-1) from the one playing, round the list. */
    public void changeChannel(int step) {
        if (queue != null) {
            Queued next = queue.get(Math.floorMod(queue.indexOf(playing) + step, queue.size()));
            if (next.item() instanceof com.garvifen.app.data.MediaSource item) {
                play(item);
            } else {
                playFile(next, null);
            }
            return;
        }
        java.util.List<com.garvifen.app.data.MediaSource> list = channels();
        if (list.isEmpty()) {
            return;
        }
        Object now = currentMedia.getValue();
        int at = now == null ? -1 : list.indexOf(now);
        play(list.get(Math.floorMod(at < 0 ? (step > 0 ? -1 : 0) + step : at + step, list.size())));
    }

    public ProgramInfo currentProgram() {
        return (ProgramInfo) program.getValue();
    }

    /** The last prompt shown, which its « plus tard » re-arms. */
    private ProgramInfo prompted;

    public void setProgram(ProgramInfo info) {
        prompted = info != null ? info : prompted;
        program.setValue(info);
        lastTimestamp.setValue(info == null ? null : info.startsAt);
    }

    /** The prompt's « regarder »: plays its channel. */
    public void playProgram(ProgramInfo info) {
        setProgram(null);
        if (info.channel != null) {
            play(info.channel);
        }
    }

    /** No number is waited for in the view model: the player keeps its own digits. */
    public static void clearPendingNumber(ContextProvider vm) {
    }

    /** Seeks the playing item to that minute. */
    public void seekToMinutes(int minutes) {
        playback.player().seekTo(minutes * 60000L);
    }

    /** Whether the playing item can be recorded: a live channel. */
    public boolean canRecord() {
        Object item = currentMedia.getValue();
        return item != null && ((com.garvifen.app.data.MediaSource) item).kind == com.garvifen.app.data.ContentKind.LIVE;
    }

    /** Whether recording the item asks first (the record panel): while that channel is being recorded. */
    public boolean isRecordable(String id) {
        return recording.getValue() != null && ((com.garvifen.app.data.MediaSource) recording.getValue()).id.equals(id);
    }

    public void toggleFavorite(com.garvifen.app.data.MediaSource item) {
        java.util.Set<String> ids = new java.util.HashSet<>((java.util.Set<String>) favorites.getValue());
        boolean added = ids.add(item.id) || !ids.remove(item.id);
        favorites.setValue(java.util.Set.copyOf(ids));
        showMessage(Localizer.translate(added ? "Ajout\u00e9 aux favoris" : "Retir\u00e9 des favoris"));
    }

    /** The stores and services under the name the subtitle download gives them. */
    public AppContainer getState() {
        return container;
    }

    /** Where downloaded subtitles go: the playing item (the engine). */
    public final PlaybackEngine subtitleSink = playback;

    /** The player's render path: OpenGL (the super-resolution view when it applies) or the plain SurfaceView. */
    public final MutableState glPath = new MutableState(Boolean.TRUE);

    /** The player's open panel (a PanelType: the quick menu, subtitles...), null when none. */
    public final MutableState panel = new MutableState(null);

    /** Closes the player's open panel. */
    public void dismiss() {
        panel.setValue(null);
    }

    /** The quick menu's override for the playing channel: null automatic, TRUE on, FALSE off. */
    public void setOverride(Boolean value) {
        Object item = currentMedia.getValue();
        if (item != null) {
            settingsStore.update(s -> PlayerJobsKt.withOverride((com.garvifen.app.data.AppSettings) s,
                    ((com.garvifen.app.data.MediaSource) item).id, value));
        }
    }

    /** The player's next speed (1, 1.25, 1.5, 2, 0.5, 0.75). */
    public void cycleSpeed() {
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        playback.setSpeed(SPEEDS[speedIndex]);
    }

    /** The remote's own keys and what they do; null for the others, which take the built-in mapping. */
    public com.garvifen.app.data.KeyAction keyActionFor(int keyCode) {
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_MENU: return com.garvifen.app.data.KeyAction.MENU;
            case android.view.KeyEvent.KEYCODE_INFO: return com.garvifen.app.data.KeyAction.INFO;
            case android.view.KeyEvent.KEYCODE_GUIDE: return com.garvifen.app.data.KeyAction.GUIDE;
            case android.view.KeyEvent.KEYCODE_CAPTIONS: return com.garvifen.app.data.KeyAction.SUBTITLES;
            case android.view.KeyEvent.KEYCODE_PROG_RED: return com.garvifen.app.data.KeyAction.RECORD;
            case android.view.KeyEvent.KEYCODE_PROG_GREEN: return com.garvifen.app.data.KeyAction.FAVORITE;
            case android.view.KeyEvent.KEYCODE_PROG_YELLOW: return com.garvifen.app.data.KeyAction.AUDIO_TRACK;
            case android.view.KeyEvent.KEYCODE_PROG_BLUE: return com.garvifen.app.data.KeyAction.CHANNEL_LIST;
            case android.view.KeyEvent.KEYCODE_SEARCH: return com.garvifen.app.data.KeyAction.SEARCH;
            default: return null;
        }
    }

    void openPlayer() {
        if (!currentScreen().equals(PlaybackScreen.INSTANCE)) {
            returnScreen = currentScreen();
            switchScreen(PlaybackScreen.INSTANCE);
        }
    }

    /** The playing item's key (its id, else the stream's address), which the aspect detection keeps its result under. */
    public String getCurrentKey() {
        Object item = currentMedia.getValue();
        androidx.media3.common.MediaItem playing = playback.current() == null ? null : playback.current().getCurrentMediaItem();
        return item != null ? ((com.garvifen.app.data.MediaSource) item).id
                : playing == null || playing.localConfiguration == null ? "" : playing.localConfiguration.uri.toString();
    }

    /** The picture alone, or a panel over it (the aspect detection looks at the picture alone). */
    public PlayerMode currentMode() {
        return panel.getValue() == null && currentScreen().equals(PlaybackScreen.INSTANCE) ? PlayerMode.Default : PlayerMode.Panel;
    }

    private kotlinx.coroutines.flow.MutableStateFlow<android.content.SharedPreferences> detectionPrefs;
    private Task aspectDetection;

    /** Whether a format was found for each key (« Détection automatique des proportions »). */
    public kotlinx.coroutines.flow.MutableStateFlow<android.content.SharedPreferences> getDetectionPrefs() {
        if (detectionPrefs == null) {
            detectionPrefs = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.getSharedPreferences("aspect_detection", 0));
        }
        return detectionPrefs;
    }

    /** Stops the last aspect detection, then starts looking at the new item's frames (PageLoader) unless the detection is off. */
    void detectAspect(boolean start) {
        if (aspectDetection != null) {
            aspectDetection.cancel(null);
            aspectDetection = null;
        }
        if (start && ((com.garvifen.app.data.AppSettings) getSettings().getValue()).autoAspect != com.garvifen.app.data.AutoAspect.OFF) {
            PageLoader loader = new PageLoader((ContextProvider) this, getCurrentKey());
            aspectDetection = CoroutineBuilders.createCoroutineOn(scope, null, (s, cont) -> loader.load((kotlin.coroutines.Continuation) cont), 3);
        }
    }

    /** Sets the picture's format for the playing item. */
    public void applyAspect(com.garvifen.app.data.AspectMode mode) {
        new SettingUpdater(8, new Mapper() {
            @Override
            public Object invoke(Object edit) {
                PlayerTuning.update(MainViewModel.this, (Mapper) edit);
                return kotlin.Unit.INSTANCE;
            }
        }).invoke(mode);
        showMessage(Localizer.translate("Format d'image : {1}", mode.getLabel()));
    }

    /** Offers the format found: OK on the message applies it. */
    public void suggestAspect(com.garvifen.app.data.AspectMode mode) {
        showMessage(Localizer.translate("Format conseill\u00e9 : {1}", mode.getLabel()), (kotlin.jvm.functions.Function0) () -> {
            applyAspect(mode);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** BACK on the player: stops it and returns to the screen it was opened from. */
    public void leavePlayer() {
        detectAspect(false);
        begin(null);
        queue = null;
        playback.stop();
        currentMedia.setValue(null);
        playingTitle.setValue(null);
        goBack();
    }

    // ---- prayer times and the adhan

    /** The app's HTTP client (SoundDownloader reads network.client). */
    public final Network network = new Network();

    public static final class Network {
        public final Dp0 client = new Dp0();
    }

    /** The home's next-prayer line (see NextPrayer). */
    public final NextPrayer nextPrayer = new NextPrayer(this);

    /** The next prayer and its time, « Heures indisponibles », or null when the line is off. */
    public String nextPrayerLine() {
        return nextPrayer.line();
    }

    public Context getContext() {
        return app;
    }

    /** A settings change under the name the adhan's choice gives it. */
    public void updateSelection(Mapper transform) {
        updateSettings(transform);
    }

    // ---- recordings and reminders

    /** The live view model, on which an alarm shows its reminder. */
    public static volatile MainViewModel current;

    {
        current = this;
    }

    /** The task chosen in the list (its id), null when none. */
    public final MutableState selectedTask = new MutableState(null);

    /** The stores under the name the task and guide callers use (repository.taskDao, repository.getEpg()). */
    public AppContainer getRepository() {
        return container;
    }

    public static String newTaskId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** The flow of all tasks (the task store's). */
    public kotlinx.coroutines.flow.StateFlow tasks() {
        return container.scheduledTasks.getTaskSource();
    }

    /**
     * Stores and schedules a recording or reminder of source (TaskCompletionNotifier): from start for
     * minutes, repeated by repeat; a reminder fires its lead time before, a recording its lead margin.
     */
    public void scheduleTask(com.garvifen.app.data.TaskType type, String title, com.garvifen.app.data.MediaSource source,
            long start, int minutes, com.garvifen.app.data.Repeat repeat, String refId) {
        com.garvifen.app.data.AppSettings s = (com.garvifen.app.data.AppSettings) getSettings().getValue();
        scheduleTask(type, title, source, start, minutes, repeat, refId,
                type == com.garvifen.app.data.TaskType.REMINDER ? s.matchReminder : s.recordLeadMargin);
    }

    /** The same, its alarm lead minutes before start. */
    void scheduleTask(com.garvifen.app.data.TaskType type, String title, com.garvifen.app.data.MediaSource source,
            long start, int minutes, com.garvifen.app.data.Repeat repeat, String refId, int lead) {
        com.garvifen.app.data.Task task = new com.garvifen.app.data.Task(newTaskId(), type, title, source.url, start,
                minutes, repeat, com.garvifen.app.data.TaskStatus.SCHEDULED, null, 0L, null, source.id, source.name, lead,
                refId, false, false);
        TaskCompletionNotifier notifier = new TaskCompletionNotifier(this, task, type);
        CoroutineBuilders.createCoroutineOn(scope, null,
                (scope, cont) -> TaskCompletionNotifierKt.run(notifier, (kotlin.coroutines.Continuation) cont), 3);
    }

    /** Records channel now (the player's record key), for two hours unless stopped. */
    public void startRecording(com.garvifen.app.data.MediaSource channel) {
        recording.setValue(channel);
        scheduleTask(com.garvifen.app.data.TaskType.RECORDING, channel.name, channel, System.currentTimeMillis(), 120,
                com.garvifen.app.data.Repeat.NONE, channel.id);
    }

    /** Stops the recordings that run; each is done with what it wrote. */
    public void stopRecording() {
        recording.setValue(null);
        for (com.garvifen.app.data.Task task : container.scheduledTasks.getTaskSource().getValue()) {
            com.garvifen.app.record.RecordingService.stop(task.id, false);
        }
    }

    /** A reminder that fell due: in the player its prompt (its channel to watch), elsewhere its title as a message. */
    public void showReminder(com.garvifen.app.data.Task task) {
        handler.post(() -> {
            if (currentScreen() == PlayerScreen.INSTANCE || currentScreen() == PlaybackScreen.INSTANCE) {
                com.garvifen.app.data.MediaSource channel = null;
                for (com.garvifen.app.data.MediaSource item : items.getValue()) {
                    channel = item.id.equals(task.channelId) ? item : channel;
                }
                setProgram(new ProgramInfo(channel, task.title, task.startTime));
            } else {
                showMessage(task.type.getLabel() + " : " + task.title);
            }
        });
    }

    /** At start: the tasks' alarms are restored (ScheduleTasks.restoreSchedules). */
    public void startTaskJobs() {
        CoroutineBuilders.createCoroutineOn(scope, kotlinx.coroutines.Dispatchers.getIO(),
                (scope, cont) -> ScheduleTasks.restoreSchedules(app, container.scheduledTasks,
                        (kotlin.coroutines.Continuation) cont), 3);
    }

    // ---- the guide

    /** The guide's refresh: one at a time, those asked meanwhile run once after it. */
    public final SyncState guideSync = new SyncState(scope, 
            (force, cont) -> GuideJobs.refresh((ContextProvider) this, (Boolean) force, cont));
    /** Guide URLs the user added, imported beside the lists' guides. */
    public final java.util.List<String> guideUrls = new java.util.ArrayList<>();
    /** The channel's programmes the guide lists (ProgrammeListing), and the programme whose menu is open. */
    public final MutableState tvGuide = new MutableState(null);
    public final MutableState guideMenu = new MutableState(null);
    /** The alert dialog (KeywordQuery, then KeywordInput), and the programmes alerts gave a task (GuideJobs.applyAlerts). */
    public final MutableState guideAlert = new MutableState(null);
    public final java.util.Set<String> alerted = new java.util.HashSet<>();

    /** The programmes of a catalogue channel (by its id) or of a guide channel id. */
    public java.util.List<Programme> programmesFor(String id) {
        com.garvifen.app.data.EpgRepository epg = getRepository().getEpg();
        for (com.garvifen.app.data.MediaSource item : items.getValue()) {
            if (item.id.equals(id)) {
                String guideId = epg.guideIdOf(item);
                return guideId == null ? java.util.List.of() : epg.programmesFor(guideId);
            }
        }
        return epg.programmesFor(id);
    }

    /** « Actualiser le guide », and the refresh at start when the guide is older than its setting. */
    public void refreshGuide() {
        guideSync.request(true);
    }

    public void startGuideJobs() {
        GuideJobs.startIfStale((ContextProvider) this);
    }

    // ---- account tools

    /** How many profile switches were made; the backup store and the speed test, made on first use. */
    public int profileSwitchCount;
    private BackupStore backupStore;
    private SpeedTest speedTest;

    /** The profiles and the active one (the container's). */
    public ProfileSession getProfileSession() {
        return container.profiles;
    }

    public synchronized BackupStore getBackupStore() {
        if (backupStore == null) {
            backupStore = new BackupStore(app, settingsStore, container.sourceStore);
        }
        return backupStore;
    }

    public synchronized SpeedTest getSpeedTest() {
        if (speedTest == null) {
            speedTest = new SpeedTest(network.client, new java.io.File(app.getFilesDir(), "speedtests.json"));
        }
        return speedTest;
    }

    /** The running speed test's last measure, the configuration export shown (ConfigExport), the theme photos found. */
    public final MutableState speedProgress = new MutableState(null);
    public final MutableState configExport = new MutableState(null);
    /** Sources › « Depuis le téléphone »: the panel shown while the form is served (PhoneAddPanel), null otherwise. */
    public final MutableState phoneAdd = new MutableState(null);
    public final MutableState themeImages = new MutableState(java.util.List.of());
    public final MutableState themeImagesPreset = new MutableState(null);

    /** Writes the profile list and the active profile. */
    public void saveState() {
        getProfileSession().save();
    }

    /** After a profile switch: loads every source again when reload is asked (refresh has loaded the stale ones). */
    public void bootstrap(boolean reload) {
        if (reload) {
            reload();
        }
    }

    // ---- network sources
    /** The place the Sources screen browses, kept while the app runs (SourceScreens.selectSource). */
    public SourceTarget selectedTarget;
    /** Folders known to hold no media (false), by their key; the screen hides them when asked. */
    private final java.util.Map folderFlags = new java.util.concurrent.ConcurrentHashMap();
    /** The channel a recording is being set up for (StateUpdater 12 clears it). */
    public final MutableState pendingChannel = new MutableState(null);

    public boolean hasNetwork() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                appContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetwork() != null;
    }

    public Object currentSourceValue() {
        return selectedTarget;
    }

    public java.util.Map folderFlags() {
        return folderFlags;
    }

    public void showError(String text) {
        showMessage(text);
    }

    /** Applies a settings transform a screen hands in (the screensaver's photo folder, ...). */
    public void runAction(Mapper transform) {
        updateSettings(transform);
    }

    /** Saves a server the user added, replacing one of the same URL. */
    public void addServer(Credentials server) {
        updateSettings(SourceSettings.adding(server));
    }

    /**
     * Adds an SMB server once its address answers: the share (or the host's shares) is listed off
     * the main thread with the user and password given; a refusal shows its French message.
     */
    public void connectSmb(String name, String address, String user, String password) {
        String url = address.trim();
        ShareUrl parsed = SmbShares.parseShareUrl(url);
        Credentials server = new Credentials(name == null || name.isEmpty() ? parsed.host : name, url, user.trim(),
                password, "smb", null, null, null, null, 976);
        // A named share is logged on to through smbj, whose refusals carry their NTSTATUS (describeNtStatus).
        Background.run(this, () -> parsed.share.isEmpty() ? new ShareFetchCoroutine(server, url, null).invokeSuspend(kotlin.Unit.INSTANCE)
                : SmbShares.retryOnConnectionError(parsed, new DispatchTask(26, server, url)),
                listed -> addServer(server), e -> {
                    String text = null;
                    for (Throwable t = e; text == null && t != null; t = t.getCause()) {
                        text = t instanceof Exception ? SmbShares.describeNtStatus((Exception) t) : null;
                    }
                    showError(text != null ? text : String.valueOf(e.getMessage()));
                });
    }

    /** Plays a browsed file: an SMB file through SmbMediaDataSource, an HTTP one by its URL. */
    public void openEntry(DownloadRequest entry, java.util.List siblings, String group, Boolean resume) {
        // Its own list: the folder's files that play (no folder, subtitle or picture), in their order.
        java.util.ArrayList<Queued> list = new java.util.ArrayList<>();
        for (Object o : siblings) {
            DownloadRequest file = (DownloadRequest) o;
            if (file == entry || !file.isDirectory && file.category == null && !file.isImage) {
                list.add(new Queued(file, file.url, group));
            }
        }
        queue = list;
        playFile(new Queued(entry, entry.url, group), Boolean.FALSE.equals(resume) ? 0L : null);
    }

    /** Plays a share's file of the list, from resumeAt (as play). */
    void playFile(Queued file, Long resumeAt) {
        begin(file);
        DownloadRequest entry = (DownloadRequest) file.item();
        // The SMB layer finds a file's account among the saved servers.
        SmbContextCache.servers = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).credentials;
        playStream(android.net.Uri.parse(entry.url), entry.name);
        resumePlaying(resumeAt);
    }

    // ---- resume, and the playing item's own list

    /** An item of a playing item's own list (a catalogue item or a share's file), its progress key and parent. */
    record Queued(Object item, String key, String parent) {
    }

    /** The playing item's own list (an episode's season, a share file's folder); null: the live channels. */
    private java.util.List<Queued> queue;
    /** The film, episode or file playing, whose progress is kept when it stops; null for a channel or a stream. */
    private Queued playing;
    /** « Demander : reprendre ou relire »: where the playing item was left (ms), offered over the player; null when not. */
    public final MutableState resumeOffer = new MutableState(null);

    /** Keeps the progress of what stops, then next (null: nothing to keep) is the one playing. */
    void begin(Queued next) {
        saveProgress();
        playing = next;
        resumeOffer.setValue(null);
    }

    /** Puts the playing film's, episode's or file's position and duration into the progress store, completed past 95 %. */
    public void saveProgress() {
        Queued q = playing;
        androidx.media3.exoplayer.ExoPlayer p = playback.current();
        if (q == null || p == null || p.getDuration() <= 0L) {
            return;
        }
        long duration = p.getDuration();
        long position = Math.min(p.getCurrentPosition(), duration);
        updateLibrary(s -> {
            FilterSet user = (FilterSet) s;
            java.util.LinkedHashMap progress = new java.util.LinkedHashMap(user.progress);
            progress.put(q.key(), new Progress(position, duration, position >= duration * 0.95, q.parent(),
                    System.currentTimeMillis()));
            return user.with(9, progress);
        });
    }

    /** Starts the one playing where it was left (resumeAt, else the store's) as « Reprise de lecture » says (ASK: paused, offered). */
    void resumePlaying(Long resumeAt) {
        Long at = resumeAt != null || playing == null ? resumeAt : getLibraryState().getValue().getResumePosition(playing.key());
        if (at == null || at <= 0L) {
            return;
        }
        com.garvifen.app.data.ResumeMode mode = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).resumeMode;
        if (mode == com.garvifen.app.data.ResumeMode.RESUME) {
            playback.player().seekTo(at);
        } else if (mode == com.garvifen.app.data.ResumeMode.ASK) {
            playback.player().pause();
            resumeOffer.setValue(at);
        }
    }

    /** The offer's « Reprendre à MM:SS » (true: seeks there) or « Depuis le début »; playback goes on. */
    public void answerResume(boolean resume) {
        Long at = (Long) resumeOffer.getValue();
        resumeOffer.setValue(null);
        if (resume && at != null) {
            playback.player().seekTo(at);
        }
        playback.resume();
    }

    /** Plays an episode in its season's list, from resumePosition (null: where it was left). */
    public void playEpisode(NamedList season, NamedEntry episode, Long resumePosition) {
        com.garvifen.app.data.MediaSource series = getSelectedSeries();
        java.util.ArrayList<Queued> list = new java.util.ArrayList<>();
        for (NamedEntry e : season.getEpisodes()) {
            if (e.item != null) {
                list.add(new Queued(e.item, series == null ? e.item.id : episodeKey(series, e), series == null ? null : series.getId()));
            }
        }
        queue = list;
        playItem(episode.item, null, resumePosition);
    }

    /** The channel's programme on now from the guide, its title as authors; null when the guide has none. */
    public Repository repositoryFor(com.garvifen.app.data.MediaSource channel) {
        ItemDetails now = getRepository().getEpg().getCurrentProgram(channel);
        if (now == null) {
            return null;
        }
        Repository programme = new Repository();
        programme.title = now.getTitle();
        programme.authors = now.getTitle();
        return programme;
    }

    /** Records channel now for minutes. */
    public void scheduleRecording(com.garvifen.app.data.MediaSource channel, int minutes, boolean repeat) {
        scheduleTask(com.garvifen.app.data.TaskType.RECORDING, channel.name, channel, System.currentTimeMillis(), minutes,
                repeat ? com.garvifen.app.data.Repeat.DAILY : com.garvifen.app.data.Repeat.NONE, channel.id);
    }

    // ---- sports

    /** The sports API's client; the followed leagues and the channels' leagues (files/sports.json). */
    public final SportsDbClient sportsClient = new SportsDbClient(network.client);
    private SportsStore sports;

    public synchronized SportsStore getSports() {
        if (sports == null) {
            sports = new SportsStore(new java.io.File(app.getFilesDir(), "sports.json"), () -> {
                SportsKt.loadNextMatches((ContextProvider) this);
                return kotlin.Unit.INSTANCE;
            });
            SportsKt.loadNextMatches((ContextProvider) this);
        }
        return sports;
    }

    /** The leagues found by the last search (null before one), the followed leagues' next matches, the channel picker. */
    public final MutableState leagues = new MutableState(null);
    public final MutableState nextMatches = new MutableState(java.util.List.of());
    public final MutableState sportsPicker = new MutableState(null);

    /** The sports page's country typed, sport chosen (SportsScreens.SPORTS index), reminder for the whole league. */
    public final MutableState sportsCountry = new MutableState("");
    public final MutableState sportsChoice = new MutableState(0);
    public final MutableState sportsWholeLeague = new MutableState(false);

    /**
     * A reminder of the match on source for its whole league: the league is kept on that channel (CopyTransform 11),
     * the match among the reminded ones (CopyTransform 15), and its reminder scheduled.
     */
    public void attachReminder(SportEvent event, com.garvifen.app.data.MediaSource source) {
        java.util.List<Object> held = new java.util.ArrayList<>();
        Object now = getSports().getQuery().filters.get(source.id);
        if (now != null) {
            held.addAll((java.util.List) now);
        }
        if (!held.contains(event.leagueId)) {
            held.add(event.leagueId);
        }
        java.util.HashMap<Object, Object> channel = new java.util.HashMap<>();
        channel.put(source.id, held);
        getSports().update(new CopyTransform(11, channel));
        getSports().update(new CopyTransform(15, event));
        scheduleTask(com.garvifen.app.data.TaskType.REMINDER, formatTitle(event), source, event.startAt, 120,
                com.garvifen.app.data.Repeat.NONE, event.id);
    }

    /** A match's reminder title: « Domicile – Extérieur (Ligue) ». */
    public static String formatTitle(SportEvent event) {
        String match = event.home.isEmpty() || event.away.isEmpty() ? event.title : event.home + " \u2013 " + event.away;
        return event.league.isEmpty() ? match : match + " (" + event.league + ")";
    }

    // ---- media library; with the plain members ActionTask2's and ViewActionHandler's other kinds call

    /** The filter the library opens on: "videos", "music", "photos", "recordings" or "folder:NAME"; null for the default. */
    public String startFilter;
    /** The media found in the device's folders (MediaLibrary.scan), the recordings done, and whether a scan runs. */
    public final ValueFlow videos = new ValueFlow(java.util.List.of());
    public final ValueFlow music = new ValueFlow(java.util.List.of());
    public final ValueFlow photos = new ValueFlow(java.util.List.of());
    public final ValueFlow recordings = new ValueFlow(java.util.List.of());
    public final ValueFlow scanning = new ValueFlow(Boolean.FALSE);
    public final MediaAccess mediaAccess = new MediaAccess(this);
    /** The picture shown (PhotoRoute), and the played and favourite URLs. */
    public final MutableState photo = new MutableState(null);
    private ValueFlow urls;

    public boolean hasStartFilter() {
        return startFilter != null;
    }

    /** Reads the recordings done and scans the media folders again. */
    public void scanMedia() {
        recordings.setValue(MediaLibrary.recordings(container.scheduledTasks.getTaskSource().getValue()));
        CoroutineBuilders.createCoroutineOn(scope, null,
                (s, cont) -> MediaLibrary.scan((ContextProvider) this, (kotlin.coroutines.Continuation) cont), 3);
    }

    /** A library item: a picture is shown, a video, song or recording plays. */
    public void openMedia(MediaItem item) {
        if (MediaExtensions.isImage(item.path)) {
            photo.setValue(item);
            showScreen(PhotoRoute.INSTANCE);
        } else {
            currentMedia.setValue(null);
            playStream(android.net.Uri.fromFile(new java.io.File(item.path)), item.title);
        }
    }

    public java.util.List copyDestinations(java.util.List files) {
        return MediaLibrary.copyDestinations(this);
    }

    public synchronized kotlinx.coroutines.flow.StateFlow favoritesStore() {
        if (urls == null) {
            urls = new ValueFlow(MediaLibrary.store(this, MediaLibrary.readRecent(this)));
        }
        return urls;
    }

    private void keepUrls(java.util.List<String> recent) {
        MediaLibrary.writeRecent(this, recent);
        ((ValueFlow) favoritesStore()).setValue(MediaLibrary.store(this, recent));
    }

    /** Plays a URL the user gave (a .pls list through PlaylistResolver); it goes first among the recent ones (20 at most). */
    public void confirm(String url) {
        java.util.List<String> recent = new java.util.ArrayList<>(((com.garvifen.app.data.FavoritesStore) favoritesStore().getValue()).recentUrls);
        recent.remove(url);
        recent.add(0, url);
        keepUrls(recent.subList(0, Math.min(20, recent.size())));
        currentMedia.setValue(null);
        String title = url.substring(url.lastIndexOf('/') + 1);
        if (!resolvesPls(title, url)) {
            playStream(android.net.Uri.parse(url), title);
        }
    }

    /** Forgets a URL: out of the recent ones and the favourites. */
    public void forgetUrl(String url) {
        if (((com.garvifen.app.data.AppSettings) getSettings().getValue()).selectedIds.contains(url)) {
            updateSettings(new ListEditor(url, 18));
        }
        java.util.List<String> recent = new java.util.ArrayList<>(((com.garvifen.app.data.FavoritesStore) favoritesStore().getValue()).recentUrls);
        recent.remove(url);
        keepUrls(recent);
    }

    /** A settings edit (a ListEditor); the URLs' favourites follow it. */
    public void applyEdit(Mapper edit) {
        updateSettings(edit);
        keepUrls(((com.garvifen.app.data.FavoritesStore) favoritesStore().getValue()).recentUrls);
    }

    /** The hub's list dialog under the names ActionTask2 gives it. */
    public final MutableState selectionDialogOpen = dialogVisible;
    public final MutableState pendingSelection = selection;
    /** The other kinds' plain state: where the player went, the overlay, the lookup, the renames, the editors. */
    public Object pendingTarget;
    public final MutableState overlayVisible = new MutableState(Boolean.FALSE);
    public BackgroundJob renameJob;
    public BackgroundJob lookupJob;
    public final MutableState lookupQuery = new MutableState(null);
    public final MutableState lookupResult = new MutableState(null);
    public final MutableState visibleDialog = new MutableState(null);
    public final MutableState errorMessage = new MutableState(null);
    public final MutableState pendingPrompt = new MutableState(null);
    public final MutableState activeEditor = new MutableState(null);
    public final MutableState editing = new MutableState(Boolean.FALSE);
    private RenameProposal renameProposal;

    public void openCategory(MediaCategory category) {
        setCategory(category);
        showScreen(HomeScreen.INSTANCE);
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisible.setValue(visible);
    }

    public void closeOverlay() {
        setOverlayVisible(false);
    }

    public void moveBy(int step) {
        changeChannel(step);
    }

    public void closePanel() {
        dismiss();
    }

    public RenameProposal getRenameProposal() {
        return renameProposal;
    }

    public void setRenameProposal(RenameProposal proposal) {
        renameProposal = proposal;
    }

    public void setEditing(boolean value) {
        editing.setValue(value);
    }

    public void startNew() {
        activeEditor.setValue(Boolean.TRUE);
    }

    // ---- merged lambdas' other kinds

    /** The order of the categories' groups (ActionDispatcher 9); none is set yet. */
    public static final java.util.List CATEGORY_ORDER = java.util.Collections.emptyList();

    /** A group's key in the order lists: its category and name. */
    public String groupKey(MediaCategory category, String name) {
        return category.name() + ":" + name;
    }

    /** Opens the search's results page, titled title (ActionDispatcher 19: « query »): the items that match query. */
    public static void openSearch(MainViewModel vm, String title, Object filter, Object category, String query, int mask) {
        vm.openSearch();
        vm.searchPage.setValue(new HubTarget.Items(title, SearchTask.matches(vm.items.getValue(), query)));
    }

    // ---- search

    /** The search's query, its results (SearchTask; null while it runs), whether its field shows (SearchUi) and its results page. */
    public final MutableState searchQuery = new MutableState("");
    public final MutableState searchResults = new MutableState(java.util.Collections.emptyList());
    public final MutableState searchField = new MutableState(Boolean.TRUE);
    public final MutableState searchPage = new MutableState(null);

    /** Lists the local files again after a rename; the media library reloads them when it shows. */
    public void reloadFiles() {
    }

    // ---- browse

    /** Bumped when the programme lines of the cards should be read again. */
    public final MutableState tick = new MutableState(0);
    /** The ids of the channels picked in a list to move together, in the order picked; null when none is. */
    public final MutableState picked = new MutableState(null);
    /** The rows of a history list (none until a screen lists them). */
    public static final java.util.List ROWS = java.util.Collections.emptyList();

    /** The place of the last channel picked, -1 when no channel is picked. */
    public int getSelectionIndex() {
        java.util.List ids = (java.util.List) picked.getValue();
        return ids == null ? -1 : ids.size() - 1;
    }

    public boolean isSelected(com.garvifen.app.data.Channel channel) {
        java.util.List ids = (java.util.List) picked.getValue();
        return ids != null && ids.contains(channel.id);
    }

    /** Picked channels are never locked in place here. */
    public boolean isSelectionLocked() {
        return false;
    }

    /** Plays a catalogue item on the player screen (the player's play). */
    public void playItem(com.garvifen.app.data.Channel item) {
        playItem(item instanceof com.garvifen.app.data.MediaSource m ? m : new com.garvifen.app.data.MediaSource(item), null);
    }

    /** The series whose detail screen is shown (MediaDetailScreen), null when none. */
    public final MutableState selectedSeries = new MutableState(null);

    /** The selected series' seasons and episodes (FilterSetState), and why they could not be read. */
    public final MutableState seriesInfo = new MutableState(null);
    public final MutableState seriesError = new MutableState(null);

    /** Shows the detail screen of series (null closes it), its seasons read from the catalogue. */
    public void selectSeries(com.garvifen.app.data.MediaSource series) {
        seriesError.setValue(null);
        seriesInfo.setValue(series == null ? null : FilterSetState.fromCatalogue(series, items.getValue()));
        selectedSeries.setValue(series);
        if (series != null) {
            XtreamSeries.load(this, series);
        }
    }

    /** The details of films and series (ShelfBuilder, DataRefreshCoroutine). */
    public final MediaRepository mediaRepository = new MediaRepository(this);
    /** The shelf tiles of the language pages last built, by id (VodShelves). */
    public final java.util.Map shelfTiles = new java.util.concurrent.ConcurrentHashMap();

    /** A film's or series' title: the user's correction, else its name. */
    public String titleOf(VodEntry entry) {
        Object name = getLibraryState().getValue().getCustomNames().get(entry.getSourceId());
        return name instanceof String s ? s : entry.getName();
    }

    /** The device's country (the region of the detail screen when the settings give none). */
    public final String deviceCountry = java.util.Locale.getDefault().getCountry();

    /** The key of an episode's progress and record. */
    public static String episodeKey(com.garvifen.app.data.MediaSource series, NamedEntry episode) {
        return series.getId() + ":ep:" + episode.id;
    }

    /** The episode to play next: the one after the last finished, else the first not finished. */
    public as0 findNextEpisode(FilterSetState info) {
        com.garvifen.app.data.MediaSource series = getSelectedSeries();
        FilterSet library = getLibraryState().getValue();
        as0 next = null;
        boolean afterFinished = false;
        for (NamedList season : info.getSeasons()) {
            for (NamedEntry episode : season.getEpisodes()) {
                com.garvifen.app.data.EpisodeRecord r = series == null ? null
                        : library.episodeRecords.get(episodeKey(series, episode));
                boolean finished = r != null && r.finished;
                if (finished) {
                    afterFinished = true;
                    next = null;
                } else if (next == null && (afterFinished || r != null)) {
                    next = new as0(season, episode);
                }
            }
        }
        return next;
    }

    /** The PIN as a number, -1 when the parental lock has none. */
    public int getPinCode() {
        String pin = ((com.garvifen.app.data.AppSettings) getSettings().getValue()).accountPin;
        try {
            return pin == null || pin.isEmpty() ? -1 : Integer.parseInt(pin);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Whether the user locked this item (its key in the library's locked set). */
    public boolean isLocked(com.garvifen.app.data.MediaSource item) {
        return getLibraryState().getValue().lockedGroups.contains("item:" + item.getId());
    }

    public com.garvifen.app.data.MediaSource getSelectedSeries() {
        return (com.garvifen.app.data.MediaSource) selectedSeries.getValue();
    }

    /** The events the view model runs itself: a PlayEvent plays its item. */
    boolean handleEvent(Object event) {
        if (event instanceof PlayEvent play && play.item instanceof com.garvifen.app.data.Channel item) {
            playItem(item);
            return true;
        }
        return false;
    }

    /** Plays the item the user library last played, if the catalogue still has it. */
    public void playLast() {
        String id = getLibraryState().getValue().lastPlayed;
        for (com.garvifen.app.data.MediaSource item : items.getValue()) {
            if (item.id.equals(id)) {
                playItem(item);
                return;
            }
        }
    }

    // ---- the user library's edits

    /** The shared empty list ListEditor's kinds read when they load (an R8 class-init read). */
    public static final java.util.List empty = java.util.Collections.emptyList();
}
