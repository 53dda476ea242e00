/*
 * Builds a media hub screen for one category: HubContent collects the view model's item, library,
 * settings, load and playlist flows and derives a source pool, channel buckets, a group tree,
 * shortcut tiles, grouped rows and grid items, caching the results in composer slots keyed on the
 * inputs they read. It then lays out a header, a summary, an optional shortcut row, a six-column
 * grid, a banner, a group dialog and a manage sheet, and launches effects for saved language
 * pages, language sync and focus restore. The composer hands out slots by position, so their order
 * must stay fixed across compositions. The remaining methods unwrap states, draw tiles and labels,
 * and derive ids and cache keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.ChannelGrouping;
import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.VodGroupBy;
import com.garvifen.app.ui.hub.SavedPage$Companion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static functions. HubContent is the screen entry point, and the other methods are
 * helpers it calls directly or hands to tile and dialog content.
 */
public abstract class HubScreen {
    public static final Object EMPTY_MARKER = new Object();

    /**
     * Composable entry point for the hub. The flags argument is the caller's change mask. It is
     * merged with this method's own check of vm, so the whole body can be skipped when nothing
     * changed. At the end a restart block is registered that re-invokes the screen with the same
     * vm and flags.
     */
    public static final void HubContent(ContextProvider vm, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(54081346);
        // Adds bit 4 when the vm instance differs from the last composition and bit 2 when it does
        // not. The skip test below reads this pair of low bits.
        int dirty = flags | (composer.changedInstance(vm) ? 4 : 2);
        // The body is skipped only when vm is reported unchanged (low bits equal 2) and the
        // composer allows skipping. In every other case the full derivation pipeline below runs
        // again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each collected flow becomes a state. Reading a state's value later in this body
            // subscribes the composition to it, so a new emission from any of these flows triggers
            // a recomposition.
            State itemsState = StateKt.collectAsState(vm.getItems(), composer);
            MutableState libraryState = StateKt.collectAsState(vm.getLibrary(), composer);
            MutableState settingsState = StateKt.collectAsState(vm.getSettings(), composer);
            State loadState = StateKt.collectAsState(vm.loadState, composer);
            State playlistsState = StateKt.collectAsState(vm.getPlaylists(), composer);
            MediaCategory category = vm.getCategory();
            String language = (String) composer.consume(StringResources.localLanguage());
            Map customizations = vm.getCustomizations();
            boolean isVod;
            // Only MOVIES and SERIES count as video on demand. Every other category takes the
            // channel path, which changes the shortcut tiles, the "all" title key, the row
            // grouping and the dialog targets below.
            if (category != MediaCategory.MOVIES && category != MediaCategory.SERIES) {
                isVod = false;
            } else {
                isVod = true;
            }
            // The view model's open group is a pair of category and group name. It is honoured
            // only when its category matches the current one. For example, an open group saved
            // under SERIES is ignored while MOVIES is shown, and the screen then renders its top
            // level.
            NamedPair openSelection = vm.getOpenGroup();
            String openGroup;
            if (openSelection != null) {
                if (openSelection.getFirst() != category) {
                    openSelection = null;
                }
                if (openSelection != null) {
                    openGroup = (String) openSelection.getSecond();
                } else {
                    openGroup = null;
                }
            } else {
                openGroup = null;
            }
            // These slots are created once and then survive recompositions. busyState starts false
            // and is shared with the back action, the parent-group tiles, the saved-page tiles and
            // the focus memory. The two dialog states start null and are filled by long presses on
            // tiles.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            // Successive remembered values in the same group are pulled one by one in a fixed
            // order. Moving, adding or removing any of these reads would hand a slot's stored
            // object to the wrong variable.
            Object rememberedTarget = ViewUtilsKt.nextRememberedValue(1849434622, composer);
            if (rememberedTarget == empty) {
                rememberedTarget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTarget);
            }
            MutableState groupDialogState = (MutableState) rememberedTarget;
            Object rememberedItem = ViewUtilsKt.nextRememberedValue(1849434622, composer);
            if (rememberedItem == empty) {
                rememberedItem = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItem);
            }
            MutableState groupDialogItemState = (MutableState) rememberedItem;
            Object rememberedFocus = ViewUtilsKt.nextRememberedValue(1849434622, composer);
            // firstFocus is the focus handle for the first actionable control. It is attached
            // either to the lists button or to the shortcut row, and the focus-restore task
            // receives it as a fallback target.
            FocusHandle firstFocus = (FocusHandle) (rememberedFocus == empty ? ViewUtilsKt.rememberFocusHandle(composer)
                    : rememberedFocus);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The back action captures openGroup and vm when it is built. It is therefore rebuilt
            // whenever either of them changes. Otherwise a stale action would act on the group
            // that was open earlier.
            boolean backChanged = composer.changed(openGroup) | composer.changedInstance(vm);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new HubBackAction(openGroup, vm, busyState);
                composer.updateRememberedValue(rememberedBack);
            }
            Action onBack = (Action) rememberedBack;
            composer.endReplaceGroup();
            BackHandlers.backHandler(false, onBack, composer, 0, 1);
            List items = (List) itemsState.getValue();
            // poolVersion lets the view model force a rebuild of the pool even when the items
            // list, the category and the customizations all compare as unchanged.
            int poolVersion = vm.getPoolVersion();
            composer.startReplaceGroup(-1224400529);
            boolean poolInputsChanged = composer.changed(items) | composer.changedInt(category.ordinal())
                    | composer.changed(customizations);
            boolean poolChanged = composer.changedInt(poolVersion) | poolInputsChanged;
            Object rememberedPool = composer.rememberedValue();
            if (poolChanged || rememberedPool == empty) {
                // The pool is built from the current items for this category. Everything below
                // (buckets, keys, badges, the hash, the summary count) derives from this list, so
                // it is the main input for the rest of the screen.
                rememberedPool = vm.buildPool(category, (List) itemsState.getValue());
                composer.updateRememberedValue(rememberedPool);
            }
            List pool = (List) rememberedPool;
            composer.endReplaceGroup();
            // The grouping setting is used here only as a key. It is never passed to
            // groupChannels, but changing it still forces that call to run again on the same pool.
            ChannelGrouping grouping = catalogOf(settingsState).getChannelGrouping();
            composer.startReplaceGroup(-1746271574);
            boolean poolChangedForGroups = composer.changed(pool);
            boolean groupsChanged = composer.changedInt(grouping.ordinal()) | poolChangedForGroups
                    | composer.changed(customizations);
            Object rememberedGroups = composer.rememberedValue();
            if (groupsChanged || rememberedGroups == empty) {
                rememberedGroups = vm.groupChannels(pool);
                composer.updateRememberedValue(rememberedGroups);
            }
            List allBuckets = (List) rememberedGroups;
            composer.endReplaceGroup();
            List groupOrder = selectionOf(libraryState).groupOrder;
            Set hiddenGroups = selectionOf(libraryState).hiddenGroups;
            boolean showHiddenGroups = catalogOf(settingsState).showHiddenGroups;
            composer.startReplaceGroup(-1224400529);
            // groupOrder, hiddenGroups and showHiddenGroups are also used only as keys.
            // filterBuckets receives just the category and the full bucket list, so any change to
            // these library or settings values reruns it.
            boolean visibleChanged = composer.changed(allBuckets) | composer.changed(groupOrder)
                    | composer.changed(hiddenGroups) | composer.changedBoolean(showHiddenGroups);
            Object rememberedVisible = composer.rememberedValue();
            if (visibleChanged || rememberedVisible == empty) {
                rememberedVisible = vm.filterBuckets(category, allBuckets);
                composer.updateRememberedValue(rememberedVisible);
            }
            List buckets = (List) rememberedVisible;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean poolKeysChanged = composer.changed(pool);
            Object rememberedKeys = composer.rememberedValue();
            if (poolKeysChanged || rememberedKeys == empty) {
                // A hash set of pool keys turns the favourite, watch-later, new-episode and folder
                // badge counts into constant-time membership checks. It is rebuilt only when the
                // pool changes.
                Iterable poolIterable = (Iterable) pool;
                HashSet keys = new HashSet<>();
                rememberedKeys = keys;
                for (MediaSource source : (Iterable<MediaSource>) poolIterable) {
                    keys.add(source.getKey());
                }
                composer.updateRememberedValue(rememberedKeys);
            }
            HashSet poolKeys = (HashSet) rememberedKeys;
            composer.endReplaceGroup();
            List folders = selectionOf(libraryState).getFolders();
            composer.startReplaceGroup(-1633490746);
            // Only folders whose category field equals the category's enum name are kept. For
            // example, a folder tagged "SERIES" does not appear while MOVIES is shown.
            boolean foldersChanged = composer.changed(folders) | composer.changedInt(category.ordinal());
            Object rememberedFolders = composer.rememberedValue();
            if (foldersChanged || rememberedFolders == empty) {
                Iterable folderIterable = (Iterable) selectionOf(libraryState).getFolders();
                ArrayList matching = new ArrayList<>();
                rememberedFolders = matching;
                for (Object folder : folderIterable) {
                    if (Intrinsics.areEqual(((Folder) folder).category, category.name())) {
                        matching.add(folder);
                    }
                }
                composer.updateRememberedValue(rememberedFolders);
            }
            List categoryFolders = (List) rememberedFolders;
            composer.endReplaceGroup();
            FilterSet library = selectionOf(libraryState);
            composer.startReplaceGroup(-1224400529);
            // The shortcut tile list depends on the library, the pool and its keys, the folders,
            // the VOD flag and the UI language. A change in any of them rebuilds the whole list.
            boolean shortcutsChanged = composer.changed(library) | composer.changed(poolKeys)
                    | composer.changed(categoryFolders) | composer.changedBoolean(isVod) | composer.changed(pool)
                    | composer.changed(language);
            Object rememberedShortcuts = composer.rememberedValue();
            if (shortcutsChanged || rememberedShortcuts == empty) {
                ItemList shortcuts = Lists.createListBuilder();
                // On VOD categories the continue tile is added even when nothing is in progress,
                // and its badge then reads zero. ScheduleHelper decides which pool items count as
                // continue-watching.
                if (isVod) {
                    int continueCount = ScheduleHelper.continueWatching(pool, selectionOf(libraryState)).size();
                    String continueTitle = Strings.get(language, "continue_watching");
                    Integer continueBadge = continueCount;
                    VmAction openContinue = new VmAction(vm, 6);
                    shortcuts.add(new HubItem("continue", continueTitle, "\u25b6", continueBadge, null, false, false, null,
                            null, null, openContinue, 2016));
                } else {
                    // On channel categories only sources with a saved progress timestamp above
                    // zero are candidates for resuming. A source with no progress entry counts as
                    // timestamp 0 and is left out.
                    Iterable poolIterable = (Iterable) pool;
                    ArrayList started = new ArrayList<>();
                    for (Object candidate : poolIterable) {
                        MediaSource source = (MediaSource) candidate;
                        Progress progress = (Progress) selectionOf(libraryState).getProgress().get(source.getKey());
                        if ((progress != null ? progress.getTimestamp() : 0L) > 0L) {
                            started.add(candidate);
                        }
                    }
                    // Picks the started item with the most recent progress timestamp.
                    Iterator startedIterator = started.iterator();
                    // With no started source the result is null, and the continue tile is omitted.
                    // With exactly one, that source is used without comparing timestamps.
                    Object latest;
                    if (!startedIterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = startedIterator.next();
                        if (startedIterator.hasNext()) {
                            MediaSource first = (MediaSource) latest;
                            Progress firstProgress = (Progress) selectionOf(libraryState).getProgress().get(first.getKey());
                            long latestTime = firstProgress != null ? firstProgress.getTimestamp() : 0L;
                            do {
                                Object next = startedIterator.next();
                                MediaSource nextSource = (MediaSource) next;
                                Progress nextProgress = (Progress) selectionOf(libraryState).getProgress()
                                        .get(nextSource.getKey());
                                long nextTime;
                                if (nextProgress != null) {
                                    nextTime = nextProgress.getTimestamp();
                                } else {
                                    nextTime = 0L;
                                }
                                // The strict comparison keeps the earlier item on ties. For
                                // example, timestamps 5, 9 and 9 select the second source.
                                if (latestTime < nextTime) {
                                    latest = next;
                                    latestTime = nextTime;
                                }
                            } while (startedIterator.hasNext());
                        }
                    }
                    MediaSource resume = (MediaSource) latest;
                    // The channel resume tile has no badge and opens the chosen source directly,
                    // using the pool as context.
                    if (resume != null) {
                        String continueTitle = Strings.get(language, "continue_watching");
                        ResumeItemAction openResume = new ResumeItemAction(vm, resume, pool, 5);
                        shortcuts.add(new HubItem("continue", continueTitle, "\u25b6", null, null, false, false, null, null,
                                null, openResume, 2016));
                    }
                }
                String searchTitle = Strings.get(language, "search");
                VmAction openSearch = new VmAction(vm, 9);
                shortcuts.add(new HubItem("search", searchTitle, "\ud83d\udd0d", null, null, false, false, null, null, null,
                        openSearch, 2016));
                String favoritesTitle = Strings.get(language, "favorites");
                Iterable favorites = (Iterable) selectionOf(libraryState).getFavorites();
                int favoriteCount;
                // Only favourites whose key is in the current pool are counted, so favourites from
                // other categories or removed sources do not inflate the badge. For example,
                // favourites {a, b, z} with pool keys {a, b, c} give 2.
                if (favorites instanceof Collection && ((Collection) favorites).isEmpty()) {
                    favoriteCount = 0;
                } else {
                    favoriteCount = 0;
                    for (String key : (Iterable<String>) favorites) {
                        // The increment is checked for wrapping below zero. A count that
                        // overflowed int would throw instead of showing a negative badge. The same
                        // guard protects each counting loop in this method.
                        if (poolKeys.contains(key) && ++favoriteCount < 0) {
                            Lists.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Integer favoriteBadge = favoriteCount;
                VmAction openFavorites = new VmAction(vm, 10);
                shortcuts.add(new HubItem("fav", favoritesTitle, "\u2605", favoriteBadge, null, false, false, null, null,
                        null, openFavorites, 2016));
                // VOD categories add history and watch-later tiles. SERIES also gets a
                // new-episodes tile between them.
                if (isVod) {
                    String historyTitle = Strings.get(language, "history");
                    Integer historyBadge = ScheduleHelper.history(pool, selectionOf(libraryState)).size();
                    VmAction openHistory = new VmAction(vm, 11);
                    shortcuts.add(new HubItem("history", historyTitle, "\u2713", historyBadge, null, false, false, null,
                            null, null, openHistory, 2016));
                    // The new-episode badge counts only keys that are both marked new in the
                    // library and present in the pool.
                    if (category == MediaCategory.SERIES) {
                        String newEpisodesTitle = Strings.get(language, "new_episodes");
                        Iterable newEpisodeIds = (Iterable) selectionOf(libraryState).getNewEpisodes();
                        int newCount;
                        if (newEpisodeIds instanceof Collection && ((Collection) newEpisodeIds).isEmpty()) {
                            newCount = 0;
                        } else {
                            newCount = 0;
                            for (String key : (Iterable<String>) newEpisodeIds) {
                                if (poolKeys.contains(key) && ++newCount < 0) {
                                    Lists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        Integer newBadge = newCount;
                        VmAction openNew = new VmAction(vm, 12);
                        shortcuts.add(new HubItem("newep", newEpisodesTitle, "\ud83c\udd95", newBadge, null, false, false,
                                null, null, null, openNew, 2016));
                    }
                    String watchLaterTitle = Strings.get(language, "watch_later");
                    Iterable watchLater = (Iterable) selectionOf(libraryState).watchLater;
                    int laterCount;
                    if (watchLater instanceof Collection && ((Collection) watchLater).isEmpty()) {
                        laterCount = 0;
                    } else {
                        laterCount = 0;
                        for (String key : (Iterable<String>) watchLater) {
                            if (poolKeys.contains(key) && ++laterCount < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer laterBadge = laterCount;
                    VmAction openLater = new VmAction(vm, 13);
                    shortcuts.add(new HubItem("later", watchLaterTitle, "\ud83d\udd52", laterBadge, null, false, false,
                            null, null, null, openLater, 2016));
                } else {
                    // Channel categories get a recent tile in place of history. Its badge counts
                    // pool sources with a progress timestamp above zero, and it reuses the
                    // "history" string for its title.
                    Iterable poolIterable = (Iterable) pool;
                    int recentCount;
                    if (poolIterable instanceof Collection && ((Collection) poolIterable).isEmpty()) {
                        recentCount = 0;
                    } else {
                        recentCount = 0;
                        for (MediaSource source : (Iterable<MediaSource>) poolIterable) {
                            Progress progress = (Progress) selectionOf(libraryState).getProgress().get(source.getKey());
                            if ((progress != null ? progress.getTimestamp() : 0L) > 0L && ++recentCount < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String recentTitle = Strings.get(language, "history");
                    Integer recentBadge = NumberUtils.boxInt(recentCount);
                    VmAction openRecent = new VmAction(vm, 14);
                    shortcuts.add(new HubItem("recent", recentTitle, "\u21ba", recentBadge, null, false, false, null,
                            null, null, openRecent, 2016));
                }
                // Each folder matching the category becomes a tile with id "folder:" plus its id.
                // Its badge counts only folder entries found in the pool. For example, folder
                // items {a, x} with pool {a, b} give 1.
                for (Folder folder : (List<Folder>) categoryFolders) {
                    String folderId = ViewUtilsKt.concat("folder:", folder.id);
                    Iterable folderItems = (Iterable) folder.itemIds;
                    int folderCount;
                    if (folderItems instanceof Collection && ((Collection) folderItems).isEmpty()) {
                        folderCount = 0;
                    } else {
                        folderCount = 0;
                        for (String key : (Iterable<String>) folderItems) {
                            if (poolKeys.contains(key) && ++folderCount < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer folderBadge = folderCount;
                    DispatchTask openFolder = new DispatchTask(6, folder, vm);
                    String folderName = folder.name;
                    shortcuts.add(new HubItem(folderId, folderName, "\ud83d\udcc1", folderBadge, null, false, false, null,
                            null, null, openFolder, 2016));
                }
                List stringEntries = Strings.ENTRIES;
                // The closing tile's title key is "all" for VOD and "all_channels" otherwise. Its
                // badge is the whole pool size. The final order is continue, search, favourites,
                // the category-specific tiles, folders, then all.
                String allTitle = Strings.get(language, isVod ? "all" : "all_channels");
                Integer allBadge = pool.size();
                VmAction openAll = new VmAction(vm, 15);
                shortcuts.add(new HubItem("all", allTitle, "\u2261", allBadge, null, false, false, null, null, null,
                        openAll, 2016));
                rememberedShortcuts = Lists.build(shortcuts);
                composer.updateRememberedValue(rememberedShortcuts);
            }
            List shortcutItems = (List) rememberedShortcuts;
            composer.endReplaceGroup();
            // The tree depends on the grouping setting, the visible buckets and the language. The
            // display names it uses are language-dependent.
            ChannelGrouping treeGrouping = catalogOf(settingsState).getChannelGrouping();
            composer.startReplaceGroup(-1746271574);
            boolean bucketsChangedForTree = composer.changed(buckets);
            boolean treeChanged = composer.changedInt(treeGrouping.ordinal()) | bucketsChangedForTree
                    | composer.changed(language);
            Object rememberedTree = composer.rememberedValue();
            if (treeChanged || rememberedTree == empty) {
                Iterable bucketIterable = (Iterable) buckets;
                // The map is sized from the bucket count, with a floor of 16. A LinkedHashMap
                // keeps bucket order, so names stay in the same order as the buckets.
                int capacity = NumberUtils.coerceAtLeast(
                        MapCapacity.mapCapacity(IterableSizes.collectionSizeOrDefault(bucketIterable, 10)), 16);
                LinkedHashMap names = new LinkedHashMap<>(capacity);
                for (ChannelBucket bucket : (Iterable<ChannelBucket>) bucketIterable) {
                    // Each bucket key maps to a display name. GroupNames.displayName receives the
                    // raw title, the language and a vm-backed function.
                    NamedPair entry = Tuples.to(bucket.getKey(),
                            GroupNames.displayName(bucket.getKey(), bucket.title, language, new VmFunction(vm, 10)));
                    names.put(entry.getFirst(), entry.getSecond());
                }
                // Playlist grouping builds the tree from playlist groups. Every other grouping
                // builds it by country. Both receive the bucket keys in bucket order plus the name
                // map.
                if (catalogOf(settingsState).getChannelGrouping() == ChannelGrouping.PLAYLIST_GROUPS) {
                    TextPattern pattern = GroupTrees.PATTERN;
                    int keyCount = IterableSizes.collectionSizeOrDefault(bucketIterable, 10);
                    ArrayList keys = new ArrayList<>(keyCount);
                    for (ChannelBucket bucket : (Iterable<ChannelBucket>) bucketIterable) {
                        keys.add(bucket.getKey());
                    }
                    rememberedTree = GroupTrees.byPlaylist(keys, names);
                } else {
                    TextPattern pattern = GroupTrees.PATTERN;
                    int keyCount = IterableSizes.collectionSizeOrDefault(bucketIterable, 10);
                    ArrayList keys = new ArrayList<>(keyCount);
                    for (ChannelBucket bucket : (Iterable<ChannelBucket>) bucketIterable) {
                        keys.add(bucket.getKey());
                    }
                    rememberedTree = GroupTrees.byCountry(keys, names);
                }
                composer.updateRememberedValue(rememberedTree);
            }
            GroupTree tree = (GroupTree) rememberedTree;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean countsChanged = composer.changed(buckets);
            Object rememberedCounts = composer.rememberedValue();
            if (countsChanged || rememberedCounts == empty) {
                Iterable bucketIterable = (Iterable) buckets;
                int capacity = NumberUtils.coerceAtLeast(
                        MapCapacity.mapCapacity(IterableSizes.collectionSizeOrDefault(bucketIterable, 10)), 16);
                Map counts = new LinkedHashMap<>(capacity);
                for (ChannelBucket bucket : (Iterable<ChannelBucket>) bucketIterable) {
                    // Maps each bucket key to its item count. These counts feed the group tile
                    // badges and the summed badges of parent nodes.
                    NamedPair entry = Tuples.to(bucket.getKey(), bucket.items.size());
                    counts.put(entry.getFirst(), entry.getSecond());
                }
                composer.updateRememberedValue(counts);
                rememberedCounts = counts;
            }
            Map groupCounts = (Map) rememberedCounts;
            composer.endReplaceGroup();
            Set newEpisodes = selectionOf(libraryState).getNewEpisodes();
            composer.startReplaceGroup(-1746271574);
            boolean bucketsChangedForNew = composer.changed(buckets);
            // The set of groups with new episodes is recomputed when the new-episode set, the
            // buckets or the category change.
            boolean newGroupsChanged = composer.changed(newEpisodes) | bucketsChangedForNew
                    | composer.changedInt(category.ordinal());
            Object rememberedNewGroups = composer.rememberedValue();
            if (newGroupsChanged || rememberedNewGroups == empty) {
                // Only SERIES with at least one new episode takes part. Every other case yields an
                // empty set, so no tile gets a new-episode marker.
                if (category == MediaCategory.SERIES && !selectionOf(libraryState).getNewEpisodes().isEmpty()) {
                    Iterable bucketIterable = (Iterable) buckets;
                    ArrayList withNew = new ArrayList<>();
                    // A bucket is kept when any of its items is marked new. The inner loop stops
                    // at the first match, so a bucket is never added twice.
                    for (Object candidate : bucketIterable) {
                        Iterable bucketItems = (Iterable) ((ChannelBucket) candidate).items;
                        if (bucketItems instanceof Collection && ((Collection) bucketItems).isEmpty()) {
                            continue;
                        }
                        for (MediaSource source : (Iterable<MediaSource>) bucketItems) {
                            if (selectionOf(libraryState).getNewEpisodes().contains(source.getKey())) {
                                withNew.add(candidate);
                                break;
                            }
                        }
                    }
                    HashSet newGroupKeys = new HashSet<>();
                    rememberedNewGroups = newGroupKeys;
                    for (ChannelBucket bucket : (ArrayList<ChannelBucket>) withNew) {
                        newGroupKeys.add(bucket.getKey());
                    }
                } else {
                    rememberedNewGroups = EmptySet.INSTANCE;
                }
                composer.updateRememberedValue(rememberedNewGroups);
            }
            Set newEpisodeGroups = (Set) rememberedNewGroups;
            composer.endReplaceGroup();
            Set lockedGroups = selectionOf(libraryState).lockedGroups;
            boolean lockEnabled = vm.isLockEnabled();
            ChannelGrouping itemGrouping = catalogOf(settingsState).getChannelGrouping();
            composer.startReplaceGroup(-1224400529);
            boolean treeInputsChanged = composer.changed(tree) | composer.changed(openGroup)
                    | composer.changed(groupCounts);
            boolean groupItemsChanged = composer.changed(lockedGroups) | treeInputsChanged
                    | composer.changedBoolean(lockEnabled) | composer.changedInt(itemGrouping.ordinal());
            Object rememberedGroupItems = composer.rememberedValue();
            // The group tile list depends on the tree, the open group, the counts, the locked
            // groups, whether locking is enabled, and the grouping setting, because lock state and
            // flag display come from these.
            EmptyList emptyList = EmptyList.INSTANCE;
            if (groupItemsChanged || rememberedGroupItems == empty) {
                // Inside an open group, the entries of the first tree node whose name equals
                // openGroup become group tiles. If no node matches, the list is empty rather than
                // an error.
                if (openGroup != null) {
                    Iterator nodeIterator = tree.nodes.iterator();
                    Object found;
                    do {
                        if (!nodeIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = nodeIterator.next();
                    } while (!Intrinsics.areEqual(((GroupNode) found).getName(), openGroup));
                    GroupNode node = (GroupNode) found;
                    List entries;
                    if (node != null) {
                        entries = node.getEntries();
                    } else {
                        entries = null;
                    }
                    Iterable entryIterable = (Iterable) (entries == null ? emptyList : entries);
                    int entryCount = IterableSizes.collectionSizeOrDefault(entryIterable, 10);
                    ArrayList groupItemList = new ArrayList<>(entryCount);
                    rememberedGroupItems = groupItemList;
                    for (GroupEntry entry : (Iterable<GroupEntry>) entryIterable) {
                        groupItemList.add(buildGroupItem(vm, category, groupCounts, libraryState, settingsState, entry.id,
                                entry.name));
                    }
                } else {
                    // At the top level a root node with exactly one entry is shown as that entry's
                    // group tile. Every other node becomes a parent tile with id "p:" plus its
                    // name, which opens the node.
                    Iterable nodes = tree.nodes;
                    int nodeCount = IterableSizes.collectionSizeOrDefault(nodes, 10);
                    ArrayList groupItemList = new ArrayList<>(nodeCount);
                    for (GroupNode node : (Iterable<GroupNode>) nodes) {
                        HubItem item;
                        if (node.getEntries().size() == 1 && node.getParent() == null) {
                            item = buildGroupItem(vm, category, groupCounts, libraryState, settingsState,
                                    ((GroupEntry) node.getEntries().get(0)).id, ((GroupEntry) node.getEntries().get(0)).name);
                        } else {
                            String itemId = ViewUtilsKt.concat("p:", node.getName());
                            String title = node.getName();
                            String nodeIcon = node.getIcon();
                            // Icon fallback order: the node's own icon, then a country flag looked
                            // up from the node name, then a pattern-based icon from GroupTrees.
                            String icon;
                            if (nodeIcon == null) {
                                ConcurrentHashMap flagCache = CountryFlags.CACHE;
                                icon = CountryFlags.lookup(node.getName());
                                if (icon == null) {
                                    TextPattern pattern = GroupTrees.PATTERN;
                                    icon = GroupTrees.iconFor(node.getName());
                                }
                            } else {
                                icon = nodeIcon;
                            }
                            // A parent badge is the sum of its entries' counts, and entries
                            // missing from the map add nothing. For example, counts 3, missing and
                            // 5 give 8.
                            int total = 0;
                            for (GroupEntry entry : (List<GroupEntry>) node.getEntries()) {
                                Integer count = (Integer) groupCounts.get(entry.id);
                                total += count != null ? count.intValue() : 0;
                            }
                            Integer badge = total;
                            // The flag value reuses nodeIcon. One specific glyph, and a missing
                            // icon, are both replaced by a country lookup on the node name. Any
                            // other node icon is kept as the flag, and a failed lookup leaves it
                            // null.
                            if (nodeIcon != null) {
                                if (Intrinsics.areEqual(nodeIcon, "\ud83c\udf0d")) {
                                    nodeIcon = null;
                                }
                                if (nodeIcon == null) {
                                    ConcurrentHashMap flagCache = CountryFlags.CACHE;
                                    nodeIcon = CountryFlags.lookup(node.getName());
                                }
                            } else {
                                ConcurrentHashMap flagCache = CountryFlags.CACHE;
                                nodeIcon = CountryFlags.lookup(node.getName());
                            }
                            // Opening a parent tile goes through ItemCallback. It receives the vm,
                            // the category, the node and busyState.
                            ItemCallback onOpen = new ItemCallback(vm, category, node, busyState, 7);
                            item = new HubItem(itemId, title, icon, badge, null, false, true, nodeIcon, null, null, onOpen,
                                    1648);
                        }
                        groupItemList.add(item);
                    }
                    rememberedGroupItems = groupItemList;
                }
                composer.updateRememberedValue(rememberedGroupItems);
            }
            List groupItems = (List) rememberedGroupItems;
            composer.endReplaceGroup();
            // Focus memory is keyed by category and open group, for example "hub:MOVIES:" at the
            // top level and "hub:MOVIES:Action" inside that group. It is marked busy when either
            // the vm or this screen's busy flag is set.
            FocusMemoryState focusMemory = FocusMemory.remember(
                    Helpers.join("hub:", category.name(), ":", openGroup == null ? "" : openGroup),
                    vm.isBusy() || flagOf(busyState), composer, 0);
            composer.startReplaceGroup(5004770);
            // A fresh scroll state is made whenever openGroup changes. The grid therefore starts
            // at the top after entering or leaving a group, instead of keeping the previous
            // offset.
            boolean gridKeyChanged = composer.changed(openGroup);
            Object rememberedGrid = composer.rememberedValue();
            if (gridKeyChanged || rememberedGrid == empty) {
                rememberedGrid = new GridScrollState();
                composer.updateRememberedValue(rememberedGrid);
            }
            GridScrollState gridState = (GridScrollState) rememberedGrid;
            Object rememberedGridFocus = ViewUtilsKt.nextRememberedValue(1849434622, composer);
            FocusHandle gridFocus = (FocusHandle) (rememberedGridFocus == empty
                    ? ViewUtilsKt.rememberFocusHandle(composer) : rememberedGridFocus);
            composer.endReplaceGroup();
            LazyListState shortcutRowState = LazyListStates.remember(0, composer, 0, 3);
            HubSort sort = catalogOf(settingsState).getHubSort();
            composer.startReplaceGroup(5004770);
            // Maps each visible bucket key to its item list. The "all" tiles use these lists for
            // their totals, and the row builder's lookups receive them.
            boolean bucketsChangedForMembers = composer.changed(buckets);
            Object rememberedMembers = composer.rememberedValue();
            if (bucketsChangedForMembers || rememberedMembers == empty) {
                Iterable bucketIterable = (Iterable) buckets;
                int capacity = NumberUtils.coerceAtLeast(
                        MapCapacity.mapCapacity(IterableSizes.collectionSizeOrDefault(bucketIterable, 10)), 16);
                LinkedHashMap members = new LinkedHashMap<>(capacity);
                rememberedMembers = members;
                for (ChannelBucket bucket : (Iterable<ChannelBucket>) bucketIterable) {
                    NamedPair entry = Tuples.to(bucket.getKey(), bucket.items);
                    members.put(entry.getFirst(), entry.getSecond());
                }
                composer.updateRememberedValue(rememberedMembers);
            }
            Map groupMembers = (Map) rememberedMembers;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Maps each group tile id to the bucket ids it covers. Later steps use this to count
            // members, detect locks and show new-episode badges on parent tiles.
            boolean idsChanged = composer.changed(groupItems) | composer.changed(tree);
            Object rememberedIds = composer.rememberedValue();
            if (idsChanged || rememberedIds == empty) {
                Iterable itemIterable = (Iterable) groupItems;
                int capacity = NumberUtils.coerceAtLeast(
                        MapCapacity.mapCapacity(IterableSizes.collectionSizeOrDefault(itemIterable, 10)), 16);
                Map idsByItem = new LinkedHashMap<>(capacity);
                for (HubItem item : (Iterable<HubItem>) itemIterable) {
                    String itemId = item.getId();
                    String groupId = item.getGroupId();
                    List ids;
                    // Tiles without a group id are parent tiles. Their ids are resolved by
                    // matching "p:" plus each node name against the tile id. When no node matches,
                    // the tile maps to an empty list.
                    if (groupId == null) {
                        Iterator nodeIterator = tree.nodes.iterator();
                        Object found;
                        do {
                            if (!nodeIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = nodeIterator.next();
                        } while (!Intrinsics.areEqual(ViewUtilsKt.concat("p:", ((GroupNode) found).getName()), item.getId()));
                        GroupNode node = (GroupNode) found;
                        List entries;
                        ArrayList entryIds;
                        if (node != null && (entries = node.getEntries()) != null) {
                            Iterable entryIterable = (Iterable) entries;
                            int entryCount = IterableSizes.collectionSizeOrDefault(entryIterable, 10);
                            entryIds = new ArrayList<>(entryCount);
                            for (GroupEntry entry : (Iterable<GroupEntry>) entryIterable) {
                                entryIds.add(entry.id);
                            }
                        } else {
                            entryIds = null;
                        }
                        ids = entryIds == null ? emptyList : entryIds;
                    } else {
                        // A single-group tile maps to a one-element list holding its own group id.
                        ids = Lists.listOf(groupId);
                    }
                    NamedPair pair = Tuples.to(itemId, ids);
                    idsByItem.put(pair.getFirst(), pair.getSecond());
                }
                composer.updateRememberedValue(idsByItem);
                rememberedIds = idsByItem;
            }
            Map groupIdsByItem = (Map) rememberedIds;
            composer.endReplaceGroup();
            // Language grouping applies only to VOD, only when the setting asks for it, and only
            // when at least one playlist exists. Otherwise the normal grouping is used even if the
            // setting says language.
            boolean byLanguage;
            if (isVod && catalogOf(settingsState).getVodGroupBy() == VodGroupBy.LANGUAGE
                    && !((Collection) (List) playlistsState.getValue()).isEmpty()) {
                byLanguage = true;
            } else {
                byLanguage = false;
            }
            VodGroupBy groupBy = catalogOf(settingsState).getVodGroupBy();
            Map customNames = selectionOf(libraryState).getCustomNames();
            Map customIcons = selectionOf(libraryState).getCustomIcons();
            Map customColors = selectionOf(libraryState).getCustomColors();
            List customOrder = selectionOf(libraryState).getCustomOrder();
            Set lockedForGrouping = selectionOf(libraryState).lockedGroups;
            composer.startReplaceGroup(-1224400529);
            // Grouped rows depend on the settings, the custom names, icons, colours and order, and
            // the locks. Any change in these rebuilds the rows.
            boolean groupedChanged = composer.changed(groupItems) | composer.changed(openGroup)
                    | composer.changedBoolean(isVod) | composer.changed(language) | composer.changedInt(sort.ordinal())
                    | composer.changedInt(groupBy.ordinal()) | composer.changed(groupIdsByItem)
                    | composer.changed(customNames) | composer.changed(customIcons) | composer.changed(customColors)
                    | composer.changed(customOrder) | composer.changed(lockedForGrouping)
                    | composer.changedBoolean(byLanguage);
            Object rememberedGrouped = composer.rememberedValue();
            if (groupedChanged || rememberedGrouped == empty) {
                // Grouping into rows happens only at the top level and outside language mode.
                // Inside a group, or in language mode, the result is the empty list.
                if (openGroup == null && !byLanguage) {
                    TextPattern pattern = HubRows.PATTERN;
                    Iterable itemIterable = (Iterable) groupItems;
                    int itemCount = IterableSizes.collectionSizeOrDefault(itemIterable, 10);
                    ArrayList withIds = new ArrayList<>(itemCount);
                    for (HubItem item : (Iterable<HubItem>) itemIterable) {
                        List ids = (List) groupIdsByItem.get(item.getId());
                        // Each tile is copied with its resolved group ids attached, and an unknown
                        // id gets an empty list. HubRows.groupItems and the lock pass below then
                        // read these ids from the tile itself.
                        withIds.add(HubItem.copy(item, null, null, null, ids == null ? emptyList : ids, null, 3071));
                    }
                    ArrayList grouped = HubRows.groupItems(withIds, isVod, catalogOf(settingsState).getVodGroupBy(), sort,
                            language, selectionOf(libraryState), new StateUpdater(11, vm, category),
                            new VmLambda(vm, 21));
                    int groupedCount = IterableSizes.collectionSizeOrDefault(grouped, 10);
                    ArrayList lockedApplied = new ArrayList<>(groupedCount);
                    rememberedGrouped = lockedApplied;
                    // Each (row key, tile) pair is checked for locks. A tile is swapped for a
                    // locked copy when locking is enabled and any of its group ids is locked under
                    // the vm's lock key for this category.
                    for (NamedPair pair : (ArrayList<NamedPair>) grouped) {
                        String rowKey = (String) pair.component1();
                        HubItem item = (HubItem) pair.component2();
                        Iterable itemGroupIds = (Iterable) item.groupIds;
                        if (!(itemGroupIds instanceof Collection) || !((Collection) itemGroupIds).isEmpty()) {
                            for (String groupId : (Iterable<String>) itemGroupIds) {
                                // The loop stops at the first locked id. A tile already marked
                                // locked is kept as is, so it is not wrapped twice. The copy gets
                                // the locked glyph and a DispatchTask action in place of its
                                // normal open action.
                                if (vm.isLockEnabled()
                                        && selectionOf(libraryState).lockedGroups.contains(vm.lockKey(category, groupId))) {
                                    if (!item.isLocked()) {
                                        item = HubItem.copy(item, null, "\ud83d\udd12", null, null,
                                                new DispatchTask(7, vm, item), 1979);
                                    }
                                    break;
                                }
                            }
                        }
                        lockedApplied.add(Tuples.to(rowKey, item));
                    }
                } else {
                    rememberedGrouped = emptyList;
                }
                composer.updateRememberedValue(rememberedGrouped);
            }
            List groupedItems = (List) rememberedGrouped;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The category item list depends on the group tiles, the grouped rows, the sort and
            // the open group.
            boolean categoriesChanged = composer.changed(groupItems) | composer.changed(groupedItems)
                    | composer.changedInt(sort.ordinal()) | composer.changed(openGroup);
            Object rememberedCategories = composer.rememberedValue();
            if (categoriesChanged || rememberedCategories == empty) {
                if (openGroup != null) {
                    ArrayList pinned = PinnedGroups.PINNED;
                    // Inside a group, tiles are sorted by name only for the NAME sort, and
                    // PinnedGroups.arrange then orders them. With other sorts the tree order
                    // passes straight to arrange.
                    ArrayList arranged = PinnedGroups.arrange(
                            sort == HubSort.NAME ? CollectionsKt.sortedWith((Iterable) groupItems, new IndexedComparator(9))
                                    : groupItems,
                            new IndexedSelector(24));
                    Iterable itemIterable = (Iterable) groupItems;
                    ArrayList allIds = new ArrayList<>();
                    for (HubItem item : (Iterable<HubItem>) itemIterable) {
                        List ids = (List) groupIdsByItem.get(item.getId());
                        if (ids == null) {
                            ids = emptyList;
                        }
                        MutableCollections.addAll(allIds, (Iterable) ids);
                    }
                    List distinctIds = CollectionsKt.distinct(allIds);
                    // The synthetic "all" tile is added only for VOD, only when at least two tiles
                    // were arranged, and only when the group ids are not empty. Otherwise the
                    // arranged list is used unchanged.
                    if (isVod && arranged.size() >= 2 && !distinctIds.isEmpty()) {
                        int total = 0;
                        // The total counts the members of each distinct bucket once. For example,
                        // ids [a, b] with 4 and 6 items give 10. An id missing from the member map
                        // adds nothing.
                        for (String groupId : (List<String>) distinctIds) {
                            List members = (List) groupMembers.get(groupId);
                            total += members != null ? members.size() : 0;
                        }
                        String allId = "all:".concat(openGroup);
                        String allTitle = Translations.translate("Tout");
                        Integer badge = total;
                        OpenAllAction openAll = new OpenAllAction(distinctIds, groupMembers, vm, 7);
                        HubItem allItem = new HubItem(allId, allTitle, "\ud83d\uddc2", badge, null, false, false, null, null,
                                null, openAll, 2032);
                        // The "all" tile goes right after the leading pinned groups.
                        Iterator arrangedIterator = arranged.iterator();
                        // insertAt counts the leading pinned tiles. If every tile is pinned, the
                        // iterator runs out and the value becomes -1, which is then replaced by
                        // the list size. For example, [P1, P2, X] gives 2, and [P1, P2] gives -1
                        // and then 2.
                        int insertAt = 0;
                        while (true) {
                            if (!arrangedIterator.hasNext()) {
                                insertAt = -1;
                                break;
                            }
                            HubItem candidate = (HubItem) arrangedIterator.next();
                            ArrayList pinnedList = PinnedGroups.PINNED;
                            if (!PinnedGroups.isPinned(candidate.title)) {
                                break;
                            }
                            insertAt++;
                        }
                        if (insertAt < 0) {
                            insertAt = arranged.size();
                        }
                        // The list is rebuilt as the first insertAt tiles, then the "all" tile,
                        // then the rest. The arranged list itself is not changed in place.
                        arranged = CollectionsKt.plus(
                                CollectionsKt.plusElement((Collection) CollectionsKt.take(arranged, insertAt), allItem),
                                (Iterable) CollectionsKt.drop(arranged, insertAt));
                    }
                    rememberedCategories = arranged;
                } else {
                    // At the top level the category items are simply the tiles from the grouped
                    // pairs, in row order.
                    Iterable groupedIterable = (Iterable) groupedItems;
                    int count = IterableSizes.collectionSizeOrDefault(groupedIterable, 10);
                    ArrayList flattened = new ArrayList<>(count);
                    rememberedCategories = flattened;
                    for (NamedPair pair : (Iterable<NamedPair>) groupedIterable) {
                        flattened.add((HubItem) pair.getSecond());
                    }
                }
                composer.updateRememberedValue(rememberedCategories);
            }
            List categoryItems = (List) rememberedCategories;
            composer.endReplaceGroup();
            VodGroupBy rowGroupBy = catalogOf(settingsState).getVodGroupBy();
            Map progressMap = selectionOf(libraryState).getProgress();
            Map playCounts = selectionOf(libraryState).getPlayCounts();
            List rowOrder = selectionOf(libraryState).groupOrder;
            String contentLanguage = VmStrings.contentLanguage(vm);
            // Changes every ten minutes so time-based rows get rebuilt.
            long timeBucket = System.currentTimeMillis() / 600000;
            composer.startReplaceGroup(-1224400529);
            // The rows depend on the grouped tiles, the open group, the sort, the VOD grouping,
            // progress, play counts, the row order, the content language and the ten-minute time
            // bucket.
            boolean rowsBaseChanged = composer.changed(groupedItems) | composer.changed(openGroup);
            boolean rowsInputsChanged = composer.changedInt(sort.ordinal()) | rowsBaseChanged
                    | composer.changedInt(rowGroupBy.ordinal()) | composer.changed(progressMap)
                    | composer.changed(playCounts) | composer.changed(rowOrder);
            boolean rowsChanged = composer.changed(contentLanguage) | rowsInputsChanged
                    | composer.changedLong(timeBucket);
            Object rememberedRows = composer.rememberedValue();
            if (rowsChanged || rememberedRows == empty) {
                // No rows are built inside a group. The grid there is driven by the category
                // items.
                if (openGroup != null) {
                    rememberedRows = emptyList;
                } else {
                    TextPattern pattern = HubRows.PATTERN;
                    // The current hour of day is read only when the rows are recomputed. Because
                    // the time bucket is a key, the hour passed in can lag the clock by up to the
                    // length of one bucket.
                    rememberedRows = HubRows.buildRows(groupedItems, sort, isVod, VmStrings.contentLanguage(vm),
                            Calendar.getInstance().get(Calendar.HOUR_OF_DAY), new ProgressLookup(groupMembers, libraryState, 0),
                            new ProgressLookup(groupMembers, libraryState, 1), new IndexedBiFunction(10, groupMembers, vm),
                            new LockCheck(vm, category, libraryState, 1),
                            catalogOf(settingsState).getVodGroupBy() == VodGroupBy.GENRE);
                }
                composer.updateRememberedValue(rememberedRows);
            }
            List rows = (List) rememberedRows;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean finalRowsChanged = composer.changed(rows) | composer.changedBoolean(isVod)
                    | composer.changed(openGroup) | composer.changed(pool) | composer.changed(language);
            Object rememberedFinalRows = composer.rememberedValue();
            if (finalRowsChanged || rememberedFinalRows == empty) {
                // The final rows are reworked only at the top level. Inside a group the empty list
                // from the previous step passes through unchanged.
                if (openGroup == null) {
                    Iterable groupedIterable = (Iterable) groupedItems;
                    int count = IterableSizes.collectionSizeOrDefault(groupedIterable, 10);
                    ArrayList allGrouped = new ArrayList<>(count);
                    for (NamedPair pair : (Iterable<NamedPair>) groupedIterable) {
                        allGrouped.add((HubItem) pair.getSecond());
                    }
                    // Pinned tiles are found by title. Their ids are collected into a set, so they
                    // can be moved to the recent row and removed from the other rows.
                    ArrayList pinnedItems = new ArrayList<>();
                    for (Object candidate : allGrouped) {
                        HubItem item = (HubItem) candidate;
                        ArrayList pinnedList = PinnedGroups.PINNED;
                        if (PinnedGroups.isPinned(item.title)) {
                            pinnedItems.add(candidate);
                        }
                    }
                    int pinnedCount = IterableSizes.collectionSizeOrDefault(pinnedItems, 10);
                    ArrayList pinnedIds = new ArrayList<>(pinnedCount);
                    for (HubItem item : (ArrayList<HubItem>) pinnedItems) {
                        pinnedIds.add(item.getId());
                    }
                    Set pinnedIdSet = CollectionsKt.toSet(pinnedIds);
                    int groupedCount = IterableSizes.collectionSizeOrDefault(groupedIterable, 10);
                    ArrayList groupedAgain = new ArrayList<>(groupedCount);
                    for (NamedPair pair : (Iterable<NamedPair>) groupedIterable) {
                        groupedAgain.add((HubItem) pair.getSecond());
                    }
                    ArrayList pinnedRow = new ArrayList<>();
                    for (Object candidate : groupedAgain) {
                        if (pinnedIdSet.contains(((HubItem) candidate).getId())) {
                            pinnedRow.add(candidate);
                        }
                    }
                    // The pinned tiles taken from the grouped list are sorted with a fixed
                    // comparator before they join the recent row.
                    List sortedPinned = CollectionsKt.sortedWith(pinnedRow, new IndexedComparator(8));
                    ItemList recentRow = Lists.createListBuilder();
                    Iterable poolIterable = (Iterable) pool;
                    // The recently-added tile is added only if some pool source has a non-null
                    // info with a non-null addedAt. The labelled break leaves the block without
                    // adding it when none is found.
                    recentlyAdded: {
                        if (!(poolIterable instanceof Collection) || !((Collection) poolIterable).isEmpty()) {
                            Iterator poolIterator = poolIterable.iterator();
                            ExtraInfo info;
                            do {
                                if (!poolIterator.hasNext()) {
                                    break recentlyAdded;
                                }
                                info = ((MediaSource) poolIterator.next()).info;
                            } while ((info != null ? info.addedAt : null) == null);
                            String addedTitle = Strings.get(language, "recently_added");
                            VmAction openAdded = new VmAction(vm, 7);
                            recentRow.add(new HubItem("added", addedTitle, "\u2726", null, null, false, false, null, null,
                                    null, openAdded, 2032));
                        }
                    }
                    // VOD categories with a non-empty pool also get an "all" tile. It opens the
                    // whole pool and its badge is the pool size.
                    if (isVod && !((Collection) pool).isEmpty()) {
                        String allTitle = Translations.translate("Tout");
                        Integer badge = pool.size();
                        OpenPoolAction openPool = new OpenPoolAction(pool, vm);
                        recentRow.add(new HubItem("all", allTitle, "\ud83d\uddc2", badge, null, false, false, null, null,
                                null, openPool, 2032));
                    }
                    recentRow.addAll((Collection) sortedPinned);
                    ItemList recentItems = Lists.build(recentRow);
                    Iterable rowIterable = (Iterable) rows;
                    int rowCount = IterableSizes.collectionSizeOrDefault(rowIterable, 10);
                    ArrayList filteredRows = new ArrayList<>(rowCount);
                    // Pinned tiles are removed from every row, so they appear only once, in the
                    // recent row.
                    for (NamedPair row : (Iterable<NamedPair>) rowIterable) {
                        String rowTitle = (String) row.component1();
                        Iterable rowItems = (Iterable) (List) row.component2();
                        ArrayList remaining = new ArrayList<>();
                        for (Object candidate : rowItems) {
                            if (!pinnedIdSet.contains(((HubItem) candidate).getId())) {
                                remaining.add(candidate);
                            }
                        }
                        filteredRows.add(Tuples.to(rowTitle, remaining));
                    }
                    // Rows left empty after removing pinned tiles are dropped. For example, a row
                    // whose only tile was pinned disappears.
                    ArrayList nonEmptyRows = new ArrayList<>();
                    rows = nonEmptyRows;
                    for (Object candidate : filteredRows) {
                        if (!((Collection) ((NamedPair) candidate).getSecond()).isEmpty()) {
                            nonEmptyRows.add(candidate);
                        }
                    }
                    // The recent row goes first under the key "__recent__", but only if it holds
                    // at least one tile.
                    if (!recentItems.isEmpty()) {
                        rows = CollectionsKt.plus((Collection) Lists.listOf(Tuples.to("__recent__", recentItems)), rows);
                    }
                }
                composer.updateRememberedValue(rows);
                rememberedFinalRows = rows;
            }
            List displayRows = (List) rememberedFinalRows;
            composer.endReplaceGroup();
            // Repeats the byLanguage test. This value decides whether saved pages are loaded and
            // used.
            boolean languageMode;
            if (isVod && catalogOf(settingsState).getVodGroupBy() == VodGroupBy.LANGUAGE
                    && !((Collection) (List) playlistsState.getValue()).isEmpty()) {
                languageMode = true;
            } else {
                languageMode = false;
            }
            String languageCode;
            // A group named "lang:" plus a code opens a language page. The code may be empty. For
            // example, "lang:fr" gives "fr", "lang:" gives "", and any other group gives null.
            if (openGroup != null) {
                String prefixed;
                if (StringChecks.startsWith(openGroup, "lang:")) {
                    prefixed = openGroup;
                } else {
                    prefixed = null;
                }
                if (prefixed != null) {
                    languageCode = StringOps.removePrefix(prefixed, "lang:");
                } else {
                    languageCode = null;
                }
            } else {
                languageCode = null;
            }
            // revision is read from the vm state on every composition. It is one of the keys that
            // restart the saved-page loader.
            int revision = ((Number) vm.revision.getValue()).intValue();
            // String concatenation writes a null open group as the text "null". The top-level key
            // for SERIES in English is then "SERIES|null|en".
            String pageKey = category.name() + "|" + openGroup + "|" + language;
            composer.startReplaceGroup(5004770);
            boolean poolHashChanged = composer.changed(pool);
            Object rememberedHash = composer.rememberedValue();
            if (poolHashChanged || rememberedHash == empty) {
                // The sum and the xor of the hashed ids do not depend on order, so reordering the
                // same sources gives the same hash. The pool size is mixed in as well, so lists
                // with the same ids but a different length can still differ.
                Intrinsics.checkNotNullParameter(pool, "pool");
                long sum = 0L;
                long mixed = 0L;
                for (MediaSource source : (List<MediaSource>) pool) {
                    long hash = source.id.hashCode();
                    sum += hash;
                    mixed ^= hash * -7046029254386353131L;
                }
                // mixHash combines the sum, the constant 31, the scaled pool size and the xor
                // result into one long. The loader uses that long as a change key.
                rememberedHash = ViewUtilsKt.mixHash(sum, 31L, pool.size() * 1000003L, mixed);
                composer.updateRememberedValue(rememberedHash);
            }
            long poolHash = ((Number) rememberedHash).longValue();
            composer.endReplaceGroup();
            // The banner state starts null and is handed to the page loader. Any text it holds
            // appears at the bottom end of the screen.
            composer.startReplaceGroup(1849434622);
            Object rememberedBanner = composer.rememberedValue();
            if (rememberedBanner == empty) {
                rememberedBanner = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedBanner);
            }
            MutableState bannerState = (MutableState) rememberedBanner;
            composer.endReplaceGroup();
            boolean loading = ((LoadState) loadState.getValue()).isLoading();
            SavedPage cachedPage;
            NamedPair initialPage;
            // A cached page is offered as the initial value only in language mode, and only when
            // the vm already holds a saved page under this exact key.
            if (languageMode && (cachedPage = (SavedPage) vm.getSavedPages().get(pageKey)) != null) {
                initialPage = Tuples.to(pageKey, cachedPage);
            } else {
                initialPage = null;
            }
            // Changing any of these values restarts the produced state's loader with a fresh run.
            Object[] pageKeys = {pool, languageMode, revision, openGroup, language, loading};
            composer.startReplaceGroup(-1224400529);
            // The loader is rebuilt when anything it captures changes, so a restarted run never
            // works with the previous key, pool or language.
            boolean pageChanged = composer.changedBoolean(languageMode) | composer.changed(pageKey)
                    | composer.changedInstance(vm) | composer.changedInt(revision) | composer.changedBoolean(loading)
                    | composer.changedInstance(pool) | composer.changedLong(poolHash)
                    | composer.changedInt(category.ordinal()) | composer.changed(openGroup) | composer.changed(language)
                    | composer.changed(languageCode);
            Object rememberedLoader = composer.rememberedValue();
            if (pageChanged || rememberedLoader == empty) {
                rememberedLoader = new LoadSavedPageTask(languageMode, pageKey, vm, revision, loading, pool, poolHash,
                        category, bannerState, openGroup, languageCode, language, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            Action2 loadPage = (Action2) rememberedLoader;
            composer.endReplaceGroup();
            SavedPage$Companion companion = SavedPage.Companion;
            // The produced pair pairs a page key with its page. A pair whose key differs from the
            // current page key is dropped, so a page loaded for the previous group or language is
            // never shown.
            NamedPair loadedPage = savedPageOf(StateFactory.produceState(initialPage, pageKeys, loadPage, composer));
            SavedPage savedPage;
            if (loadedPage != null) {
                if (!Intrinsics.areEqual(loadedPage.getFirst(), pageKey)) {
                    loadedPage = null;
                }
                if (loadedPage != null) {
                    savedPage = (SavedPage) loadedPage.getSecond();
                } else {
                    savedPage = null;
                }
            } else {
                savedPage = null;
            }
            composer.startReplaceGroup(-1633490746);
            // Saved rows are rebuilt when the saved page or the language mode changes.
            boolean savedRowsChanged = composer.changed(savedPage) | composer.changedBoolean(languageMode);
            Object rememberedSavedRows = composer.rememberedValue();
            if (savedRowsChanged || rememberedSavedRows == empty) {
                List sections;
                // Saved sections become titled rows of tiles, and each tile is built with
                // buildSavedItem. A null result means the normal display rows are used instead.
                if (languageMode && savedPage != null && (sections = savedPage.getSections()) != null) {
                    Iterable sectionIterable = (Iterable) sections;
                    int sectionCount = IterableSizes.collectionSizeOrDefault(sectionIterable, 10);
                    ArrayList savedRowList = new ArrayList<>(sectionCount);
                    rememberedSavedRows = savedRowList;
                    for (SavedSection section : (Iterable<SavedSection>) sectionIterable) {
                        String sectionTitle = section.getTitle();
                        Iterable tiles = (Iterable) section.getTiles();
                        int tileCount = IterableSizes.collectionSizeOrDefault(tiles, 10);
                        ArrayList tileItems = new ArrayList<>(tileCount);
                        for (SavedTile tile : (Iterable<SavedTile>) tiles) {
                            tileItems.add(buildSavedItem(category, vm, busyState, tile));
                        }
                        savedRowList.add(Tuples.to(sectionTitle, tileItems));
                    }
                } else {
                    rememberedSavedRows = null;
                }
                composer.updateRememberedValue(rememberedSavedRows);
            }
            List savedRows = (List) rememberedSavedRows;
            composer.endReplaceGroup();
            Boolean languageModeKey = languageMode;
            composer.startReplaceGroup(-1224400529);
            boolean syncChanged = composer.changedBoolean(languageMode) | composer.changed(languageCode)
                    | composer.changedInstance(vm) | composer.changedInt(category.ordinal());
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                // The language sync task captures the mode, the code, the vm and the category. It
                // is launched again whenever the language code or the mode changes.
                LanguageSyncTask task = new LanguageSyncTask(languageMode, languageCode, vm, category, null);
                composer.updateRememberedValue(task);
                rememberedSync = task;
            }
            Action2 syncLanguage = (Action2) rememberedSync;
            composer.endReplaceGroup();
            Effects.launchedEffectTwoKeys(languageCode, languageModeKey, syncLanguage, composer);
            List visibleRows;
            // Saved rows take precedence over the computed rows whenever they exist.
            if (savedRows == null) {
                visibleRows = displayRows;
            } else {
                visibleRows = savedRows;
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedSheet = composer.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSheet);
            }
            MutableState sheetState = (MutableState) rememberedSheet;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The grid items depend on the visible rows, the category items, the open group and
            // the saved rows.
            boolean gridItemsChanged = composer.changed(visibleRows) | composer.changed(categoryItems)
                    | composer.changed(openGroup) | composer.changed(savedRows);
            Object rememberedGridItems = composer.rememberedValue();
            if (gridItemsChanged || rememberedGridItems == empty) {
                // Inside a group without saved rows the grid shows the category items directly.
                // Every other case flattens the rows in order into a single list.
                if (openGroup != null && savedRows == null) {
                    rememberedGridItems = categoryItems;
                } else {
                    Iterable rowIterable = (Iterable) visibleRows;
                    ArrayList flatItems = new ArrayList<>();
                    rememberedGridItems = flatItems;
                    for (NamedPair row : (Iterable<NamedPair>) rowIterable) {
                        MutableCollections.addAll(flatItems, (Iterable) row.getSecond());
                    }
                }
                composer.updateRememberedValue(rememberedGridItems);
            }
            List gridItems = (List) rememberedGridItems;
            composer.endReplaceGroup();
            ModifierFactory modifierRoot = ModifierFactory.INSTANCE;
            // The outer box fills the screen. Its node is created on first insertion and reused
            // afterwards. The key hash is written only when inserting or when it differs from the
            // remembered value.
            Modifier fillModifier = androidx.compose.foundation.layout.d.d(modifierRoot);
            LayoutPolicy boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TOP_START, false);
            int boxHash = ComposeNodes.compositeKeyHash(composer);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, fillModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory boxFactory = NodeSetters.getConstructor();
            // Emitting a layout node requires the expected applier. Any other applier throws
            // before a node is created.
            if (!ViewUtilsKt.isExpectedApplier(composer.getApplier())) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.getSetMeasurePolicy(), boxPolicy);
            Updaters.set(composer, NodeSetters.getSetLocalMap(), boxLocals);
            KeyHashSetter boxHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeUtils.applyKeyHash(boxHash, composer, boxHash, boxHashSetter);
            }
            Updaters.set(composer, NodeSetters.getSetModifier(), boxModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier columnBase = androidx.compose.foundation.layout.d.d(modifierRoot);
            // endPadding is shared by the column, the grid's content padding and the banner
            // offset, so these stay aligned with each other.
            float endPadding = 40;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(columnBase, 48, 22, endPadding, 0.0F, 8);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = ComposeNodes.compositeKeyHash(composer);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            NodeFactory columnFactory = NodeSetters.getConstructor();
            if (!ViewUtilsKt.isExpectedApplier(composer.getApplier())) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter columnHashSetter = ViewUtilsKt.bindColumn(composer, columnPolicy, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeUtils.applyKeyHash(columnHash, composer, columnHash, columnHashSetter);
            }
            Updaters.set(composer, NodeSetters.getSetModifier(), columnMaterialized);
            // This group stays open through the header and the content. Both branches of the
            // playlist check close it once more after their own group.
            composer.startReplaceGroup(1681335328);
            VerticalAlignment rowAlignment = Alignments.BOTTOM;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
            int rowHash = ComposeNodes.compositeKeyHash(composer);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, modifierRoot);
            NodeFactory rowFactory = NodeSetters.getConstructor();
            if (!ViewUtilsKt.isExpectedApplier(composer.getApplier())) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter rowHashSetter = ViewUtilsKt.bindRow(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeUtils.applyKeyHash(rowHash, composer, rowHash, rowHashSetter);
            }
            Updaters.set(composer, NodeSetters.getSetModifier(), rowMaterialized);
            String header;
            // The header has three forms. A language page shows the category title, an arrow, then
            // a flag and the language name, or the translated unknown-language label when the code
            // is empty. A plain group shows the category title, an arrow and the group name. The
            // top level shows just the category title.
            if (languageCode != null) {
                composer.startReplaceGroup(1382435713);
                header = StringResources.stringResource(category.getKey(), composer) + "  \u203a  "
                        + (languageCode.length() == 0 ? Translations.translate("Langue inconnue")
                                : ComposeUtils.concat3(Languages.flag(languageCode), " ",
                                        Languages.displayName(languageCode, language)));
                composer.endReplaceGroup();
            } else if (openGroup != null) {
                composer.startReplaceGroup(1382444082);
                String categoryTitle = StringResources.stringResource(category.getKey(), composer);
                Iterator nodeIterator = tree.nodes.iterator();
                Object found;
                do {
                    if (!nodeIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = nodeIterator.next();
                } while (!Intrinsics.areEqual(((GroupNode) found).getName(), openGroup));
                GroupNode node = (GroupNode) found;
                String nodeIcon;
                String iconPrefix;
                // The group's icon and a space are prefixed only when a node with that name exists
                // and has an icon. Otherwise nothing is prefixed.
                if (node == null || (nodeIcon = node.getIcon()) == null || (iconPrefix = nodeIcon.concat(" ")) == null) {
                    iconPrefix = "";
                }
                header = categoryTitle + "  \u203a  " + iconPrefix + openGroup;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1382448273);
                header = StringResources.stringResource(category.getKey(), composer);
                composer.endReplaceGroup();
            }
            CompositionLocalKey typographyKey = TypographyLocal.LOCAL;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).getTitle();
            Texts.text(header, null, Palette.getTextPrimary(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(modifierRoot, 14));
            String summary;
            if (((LoadState) loadState.getValue()).isLoading()) {
                composer.startReplaceGroup(1382454991);
                summary = StringResources.stringResource("loading", composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1382455732);
                // With saved rows the count is the flattened tile count. Otherwise it is the
                // category item count, which at the top level equals the grouped tile count.
                int categoryCount = savedRows != null ? gridItems.size() : categoryItems.size();
                String categoriesLabel = StringResources.stringResource("categories", composer).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(categoriesLabel, "toLowerCase(...)");
                int itemCount;
                // A positive saved-page total wins over the pool size. For example, a total of 0
                // falls back to a pool of 300.
                if (savedPage != null) {
                    int total = savedPage.getTotal();
                    Integer totalBox = total;
                    if (total <= 0) {
                        totalBox = null;
                    }
                    if (totalBox != null) {
                        itemCount = totalBox;
                    } else {
                        itemCount = pool.size();
                    }
                } else {
                    itemCount = pool.size();
                }
                // For example, 12 categories and 300 items give "12 categories · 300", with the
                // label lower-cased using the root locale.
                summary = categoryCount + " " + categoriesLabel + " \u00b7 " + itemCount;
                composer.endReplaceGroup();
            }
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyKey)).getBody();
            Texts.text(summary, null, Palette.getTextSecondary(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65530);
            // Closes the header row node that holds the title and the summary.
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifierRoot, 10));
            composer.startReplaceGroup(-361376936);
            // With no playlists and no load in progress, the hint and the lists button replace the
            // shortcut row and the grid. The button takes firstFocus, and a one-shot effect
            // requests focus on it.
            if (((List) playlistsState.getValue()).isEmpty() && !((LoadState) loadState.getValue()).isLoading()) {
                Texts.text(StringResources.stringResource("add_list_hint", composer), null, Palette.getTextSecondary(),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifierRoot, 12));
                String listsTitle = StringResources.stringResource("lists", composer);
                composer.startReplaceGroup(5004770);
                boolean vmChanged = composer.changedInstance(vm);
                Object rememberedListsAction = composer.rememberedValue();
                if (vmChanged || rememberedListsAction == empty) {
                    rememberedListsAction = new VmAction(vm, 8);
                    composer.updateRememberedValue(rememberedListsAction);
                }
                Action openLists = (Action) rememberedListsAction;
                composer.endReplaceGroup();
                HubItemButton(new HubItem("lists", listsTitle, "\uff0b", null, null, false, false, null, null, null,
                        openLists, 2016),
                        androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.d.o(modifierRoot, 220), firstFocus),
                        null, false, composer, 0, 12);
                kotlin.Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(5004770);
                Object rememberedFocusTask = composer.rememberedValue();
                if (rememberedFocusTask == empty) {
                    rememberedFocusTask = new RequestFocusTask(firstFocus, null);
                    composer.updateRememberedValue(rememberedFocusTask);
                }
                Action2 requestFocus = (Action2) rememberedFocusTask;
                composer.endReplaceGroup();
                Effects.launchedEffectOnce(composer, requestFocus, unit);
                composer.endReplaceGroup();
                // Closes the group that stays open through the header and the content.
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                composer.startReplaceGroup(-361359677);
                // The shortcut row appears only at the top level. Its content is rebuilt when the
                // tiles, the focus memory or the sort change, and it receives sheetState so the
                // row can open the manage sheet.
                if (openGroup == null) {
                    Modifier rowModifier = androidx.compose.ui.focus.a.d(modifierRoot);
                    float rowSpacing = 8;
                    Spacing rowArrangement = Arrangements.spacedBy(rowSpacing);
                    float verticalPadding = 4;
                    float horizontalPadding = 2;
                    PaddingSpec rowPadding = new PaddingSpec(horizontalPadding, verticalPadding, horizontalPadding,
                            verticalPadding);
                    composer.startReplaceGroup(-1224400529);
                    boolean rowChanged = composer.changedInstance(shortcutItems) | composer.changed(focusMemory)
                            | composer.changedInt(sort.ordinal());
                    Object rememberedRowContent = composer.rememberedValue();
                    if (rowChanged || rememberedRowContent == empty) {
                        rememberedRowContent = new ShortcutRowContent(shortcutItems, firstFocus, focusMemory, sort,
                                sheetState, 1);
                        composer.updateRememberedValue(rememberedRowContent);
                    }
                    Action1 rowContent = (Action1) rememberedRowContent;
                    composer.endReplaceGroup();
                    LazyLists.lazyRow(rowModifier, shortcutRowState, rowPadding, rowArrangement, null, null, false,
                            rowContent, composer, 24576, 232);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifierRoot, rowSpacing));
                }
                composer.endReplaceGroup();
                Modifier gridModifier = androidx.compose.ui.focus.a.d(modifierRoot);
                // The grid has six fixed columns. Its content is rebuilt when any of the many
                // values it captures changes, including both dialog states used for long-press
                // menus.
                FixedCells cells = new FixedCells(6);
                float gridSpacing = 8;
                Spacing itemSpacing = Arrangements.spacedBy(gridSpacing);
                Spacing lineSpacing = Arrangements.spacedBy(gridSpacing);
                float gridPadding = 2;
                PaddingSpec gridContentPadding = androidx.compose.foundation.layout.a.b(gridPadding, 4, gridPadding,
                        endPadding);
                composer.startReplaceGroup(-1224400529);
                boolean gridChanged = composer.changed(openGroup) | composer.changedInstance(gridItems)
                        | composer.changed(focusMemory) | composer.changedInstance(newEpisodeGroups)
                        | composer.changedInstance(groupIdsByItem) | composer.changedInstance(savedRows)
                        | composer.changedInstance(categoryItems) | composer.changedInstance(visibleRows)
                        | composer.changed(language) | composer.changedBoolean(isVod) | composer.changedInstance(vm);
                Object rememberedGridContent = composer.rememberedValue();
                if (gridChanged || rememberedGridContent == empty) {
                    rememberedGridContent = new fT(openGroup, savedRows, categoryItems, visibleRows, gridItems, gridFocus,
                            focusMemory, newEpisodeGroups, groupDialogState, groupDialogItemState, groupIdsByItem, language,
                            isVod, vm);
                    composer.updateRememberedValue(rememberedGridContent);
                }
                Action1 gridContent = (Action1) rememberedGridContent;
                composer.endReplaceGroup();
                LazyLists.lazyGrid(cells, gridModifier, gridState, gridContentPadding, lineSpacing, itemSpacing, null,
                        false, gridContent, composer, 1769472, 400);
                // Closes the group that stays open through the header and the content.
                composer.endReplaceGroup();
            }
            // Closes the column node.
            composer.endNode();
            // The banner is drawn inside the box at its bottom end, so it floats over the grid
            // instead of taking space in the column.
            String bannerText = bannerTextOf(bannerState);
            composer.startReplaceGroup(-1001356001);
            if (bannerText != null) {
                StyledLabel(bannerText, androidx.compose.foundation.layout.a.l(boxScope.a(modifierRoot, Alignments.BOTTOM_END),
                        0.0F, 0.0F, endPadding, 18, 3), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer box node. Dialogs and sheets below are emitted after it.
            composer.endNode();
            // The group dialog is shown whenever a long press has stored a (group id, group name)
            // pair.
            NamedPair groupDialog = groupDialogOf(groupDialogState);
            composer.startReplaceGroup(433502527);
            if (groupDialog != null) {
                String dialogGroupId = (String) groupDialog.component1();
                String dialogGroupName = (String) groupDialog.component2();
                HubItem dialogItem = groupDialogItemOf(groupDialogItemState);
                Iterator groupedIterator = ((Iterable) groupedItems).iterator();
                Object match;
                do {
                    if (!groupedIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = groupedIterator.next();
                } while (!Intrinsics.areEqual(((HubItem) ((NamedPair) match).getSecond()).getId(), dialogItem != null ? dialogItem.getId() : null));
                NamedPair matchPair = (NamedPair) match;
                // The dialog tile's current row is found by matching ids among the grouped pairs.
                // If no tile is stored or none matches, the row is null.
                String currentRow = matchPair != null ? (String) matchPair.getFirst() : null;
                List dialogGroupIds;
                // The group ids fall back to the single dialog group id when the tile is missing
                // or has no ids. For example, a tile with ids [a, b] passes both, and one with
                // none passes [dialog id].
                if (dialogItem != null) {
                    dialogGroupIds = dialogItem.groupIds;
                    if (dialogGroupIds != null) {
                        if (((Collection) dialogGroupIds).isEmpty()) {
                            dialogGroupIds = null;
                        }
                        if (dialogGroupIds == null) {
                            dialogGroupIds = Lists.listOf(dialogGroupId);
                        }
                    } else {
                        dialogGroupIds = Lists.listOf(dialogGroupId);
                    }
                } else {
                    dialogGroupIds = Lists.listOf(dialogGroupId);
                }
                Map rowTitles;
                // Move targets are offered only at the top level. They are the other row titles,
                // excluding the current row and the synthetic recent row, mapped through
                // HubRows.rowTitle.
                if (openGroup == null) {
                    Iterable rowIterable = (Iterable) displayRows;
                    int rowCount = IterableSizes.collectionSizeOrDefault(rowIterable, 10);
                    ArrayList rowKeys = new ArrayList<>(rowCount);
                    for (NamedPair row : (Iterable<NamedPair>) rowIterable) {
                        rowKeys.add((String) row.getFirst());
                    }
                    ArrayList otherRows = new ArrayList<>();
                    for (Object key : rowKeys) {
                        String rowKey = (String) key;
                        if (!Intrinsics.areEqual(rowKey, currentRow) && !Intrinsics.areEqual(rowKey, "__recent__")) {
                            otherRows.add(key);
                        }
                    }
                    int capacity = NumberUtils.coerceAtLeast(
                            MapCapacity.mapCapacity(IterableSizes.collectionSizeOrDefault(otherRows, 10)), 16);
                    rowTitles = new LinkedHashMap<>(capacity);
                    for (Object key : otherRows) {
                        String rowKey = (String) key;
                        TextPattern pattern = HubRows.PATTERN;
                        rowTitles.put(key, HubRows.rowTitle(rowKey, VmStrings.contentLanguage(vm), isVod));
                    }
                } else {
                    rowTitles = kotlin.collections.MapsKt.emptyMap();
                }
                List targets;
                // Merge targets are other grid tiles that carry group ids, given as title and
                // id-list pairs. The dialog's own tile is excluded.
                if (openGroup == null) {
                    Iterable itemIterable = (Iterable) gridItems;
                    ArrayList others = new ArrayList<>();
                    for (Object candidateItem : itemIterable) {
                        HubItem other = (HubItem) candidateItem;
                        if (!Intrinsics.areEqual(other.getId(), dialogItem != null ? dialogItem.getId() : null)
                                && !((Collection) other.groupIds).isEmpty()) {
                            others.add(candidateItem);
                        }
                    }
                    int otherCount = IterableSizes.collectionSizeOrDefault(others, 10);
                    ArrayList targetPairs = new ArrayList<>(otherCount);
                    for (HubItem other : (ArrayList<HubItem>) others) {
                        targetPairs.add(Tuples.to(other.title, other.groupIds));
                    }
                    targets = targetPairs;
                } else {
                    targets = emptyList;
                }
                composer.startReplaceGroup(-1633490746);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action is created once and clears both dialog states. It
                    // captures only the states, so it never needs rebuilding.
                    rememberedDismiss = new DismissAction(groupDialogState, groupDialogItemState, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Action onDismiss = (Action) rememberedDismiss;
                composer.endReplaceGroup();
                HubDialogs.groupOptionsDialog(vm, category, dialogGroupId, dialogGroupName, dialogGroupIds, rowTitles,
                        targets, onDismiss, composer, 0xc00000 | dirty & 0xe, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(433523514);
            // The manage sheet is shown while sheetState is true. Its close action, created once,
            // toggles that state.
            if (sheetVisibleOf(sheetState)) {
                boolean isSeries = category == MediaCategory.SERIES;
                composer.startReplaceGroup(5004770);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ToggleAction(10, sheetState);
                    composer.updateRememberedValue(rememberedClose);
                }
                Action onClose = (Action) rememberedClose;
                composer.endReplaceGroup();
                HubSheets.manageSheet(vm, isVod, isSeries, null, 0, null, null, null, null, onClose, composer,
                        0x30000000 | dirty & 0xe, 504);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // A fresh false restored flag is made per open group, so focus restore runs again
            // after entering or leaving a group.
            boolean restoreKeyChanged = composer.changed(openGroup);
            Object rememberedRestored = composer.rememberedValue();
            if (restoreKeyChanged || rememberedRestored == empty) {
                rememberedRestored = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRestored);
            }
            MutableState restoredState = (MutableState) rememberedRestored;
            composer.endReplaceGroup();
            // These booleans, with openGroup, are the effect keys. Restore restarts when a group
            // is opened or closed, or when the shortcuts or grid go from empty to non-empty or
            // back, not on every item change.
            Boolean hasShortcuts = !((Collection) shortcutItems).isEmpty();
            Boolean hasGridItems = !((Collection) gridItems).isEmpty();
            composer.startReplaceGroup(-1224400529);
            boolean restoreChanged = composer.changed(restoredState) | composer.changed(openGroup)
                    | composer.changedInstance(gridItems) | composer.changed(focusMemory) | composer.changed(gridState)
                    | composer.changedInstance(displayRows) | composer.changedInstance(shortcutItems)
                    | composer.changed(shortcutRowState);
            Object rememberedRestore = composer.rememberedValue();
            if (restoreChanged || rememberedRestore == empty) {
                rememberedRestore = new FocusRestoreTask(openGroup, gridItems, focusMemory, restoredState, gridState,
                        displayRows, shortcutItems, shortcutRowState, gridFocus, firstFocus, null);
                composer.updateRememberedValue(rememberedRestore);
            }
            Action2 restoreFocus = (Action2) rememberedRestore;
            composer.endReplaceGroup();
            Effects.launchedEffectThreeKeys(openGroup, hasShortcuts, hasGridItems, restoreFocus, composer);
        }
        // A restart scope exists only when the body read observable state. The registered block
        // re-runs this screen with the same vm and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VmLambda(vm, flags, 20));
        }
    }

    /**
     * Unwraps the library state. A value of another type would throw ClassCastException at the
     * cast.
     */
    public static final FilterSet selectionOf(MutableState mutableState) {
        return (FilterSet) mutableState.getValue();
    }

    public static final NamedPair groupDialogOf(MutableState mutableState) {
        return (NamedPair) mutableState.getValue();
    }

    public static final String bannerTextOf(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final NamedPair savedPageOf(MutableState mutableState) {
        return (NamedPair) mutableState.getValue();
    }

    public static final HubItem groupDialogItemOf(MutableState mutableState) {
        return (HubItem) mutableState.getValue();
    }

    /**
     * Unboxes the sheet flag. A null value in the state would throw NullPointerException.
     */
    public static final boolean sheetVisibleOf(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final AppSettings catalogOf(MutableState mutableState) {
        return (AppSettings) mutableState.getValue();
    }

    /**
     * Builds the tile for one bucket. Its id is "g:" plus the group id, and the group id itself is
     * stored so lock and badge checks can use it.
     */
    public static final HubItem buildGroupItem(ContextProvider vm, MediaCategory category, Map groupCounts,
            MutableState libraryState, MutableState settingsState, String groupId, String groupName) {
        boolean locked;
        if (vm.isLockEnabled() && ((FilterSet) libraryState.getValue()).lockedGroups.contains(vm.lockKey(category, groupId))) {
            locked = true;
        } else {
            locked = false;
        }
        // Flags are shown for every grouping except playlist groups. The flag lookup runs either
        // way.
        boolean showFlag = ((AppSettings) settingsState.getValue()).channelGrouping != ChannelGrouping.PLAYLIST_GROUPS;
        String flag = CountryFlags.lookup(groupName);
        HubItem item;
        // The icon is the locked glyph when locked, else the country flag, else a pattern icon.
        // The badge comes from the counts map and can be null for an unknown group.
        item = new HubItem(ViewUtilsKt.concat("g:", groupId), groupName,
                locked ? "\ud83d\udd12" : flag == null ? GroupTrees.iconFor(groupName) : flag,
                (Integer) groupCounts.get(groupId), groupId, locked, showFlag, flag, null, null,
                new GroupOpenAction(locked, vm, groupName, groupId, 1), 1552);
        return item;
    }

    public static final boolean flagOf(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Sets the target before refreshing and navigating. This way the refresh and the home route
     * see the new target.
     */
    public static final void openTarget(ContextProvider vm, HubTarget target) {
        vm.target.setValue(target);
        vm.refresh();
        vm.navigate(Route.HOME);
    }

    /**
     * Turns a saved tile into a hub item. Its id, title, icon, count and flag setting are copied
     * over, and opening it goes through ItemCallback with busyState.
     */
    public static final HubItem buildSavedItem(MediaCategory category, ContextProvider vm, MutableState busyState,
            SavedTile tile) {
        String id = tile.id;
        ItemCallback onOpen = new ItemCallback(category, vm, busyState, tile);
        String title = tile.title;
        String icon = tile.icon;
        Integer count = tile.count;
        boolean showFlag = tile.showFlag;
        return new HubItem(id, title, icon, count, null, false, showFlag, null, null, null, onOpen, 1904);
    }

    /**
     * Draws one tile as a card. The defaults bits mark missing optional arguments: bit 4 means no
     * long click, and bit 8 means no badge.
     */
    public static final void HubItemButton(HubItem item, Modifier modifier, Action onLongClick, boolean badge,
            Composer composer, int flags, int defaults) {
        composer.startRestartGroup(1040221762);
        int dirty = flags | (composer.changedInstance(item) ? 4 : 2);
        // The modifier is checked for changes only when the caller's flags leave its bits unset.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int longClickDefault = defaults & 4;
        int withLongClick;
        Action longClick;
        if (longClickDefault != 0) {
            withLongClick = dirty | 0x180;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            withLongClick = dirty | (composer.changedInstance(onLongClick) ? 256 : 128);
        }
        int badgeDefault = defaults & 8;
        int finalDirty;
        if (badgeDefault != 0) {
            finalDirty = withLongClick | 0xc00;
        } else {
            finalDirty = withLongClick | (composer.changedBoolean(badge) ? 2048 : 1024);
        }
        // Skips drawing only when every tracked argument is reported unchanged and the composer
        // allows skipping.
        if ((finalDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted arguments are resolved here, after the skip check, so a skipped call never
            // needs them.
            longClick = longClickDefault != 0 ? null : longClick;
            if (badgeDefault != 0) {
                badge = false;
            }
            RoundedShape shape = Shapes.rounded(10);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusState = (MutableState) remembered;
            composer.end(false);
            Action onClick = item.onClick;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            boolean compact = item.compact;
            // Compact tiles are 42 high and others 52, at full width of the incoming modifier.
            Modifier sized = androidx.compose.foundation.layout.d.g(fullWidth, compact ? 42 : 52);
            composer.startReplaceGroup(5004770);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new FocusChangeHandler(18, focusState);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            Action1 onFocusChanged = (Action1) rememberedFocusHandler;
            composer.end(false);
            Modifier focusModifier = androidx.compose.ui.focus.a.e(sized, onFocusChanged);
            CardShapes shapes = new CardShapes(shape, shape, shape, shape, shape);
            boolean highlighted = item.highlighted;
            // Colour choice: compact tiles use plain surface, highlighted tiles use secondary at
            // 0.55 alpha, and the rest use surface at 0.72 alpha. Every tile switches to primary
            // when focused.
            long container = compact ? Palette.getScheme().surface
                    : highlighted ? Colors.withAlpha(0.55F, Palette.getScheme().secondary)
                            : Colors.withAlpha(0.72F, Palette.getScheme().surface);
            long content = Palette.getScheme().onSurface;
            long focusedContainer = Palette.getScheme().primary;
            long focusedContent = Palette.getOnPrimary();
            float borderAlpha = 0.55F;
            CardColors colors = CardStyles.colors(container, content, focusedContainer, focusedContent, 0L, 0L, composer,
                    0, 240);
            CardScale scale = CardStyles.scale(1.05F, 29);
            Object noBorder = BorderSpec.NONE;
            float borderWidth = 1;
            long borderColor;
            // Highlighted tiles get a primary border at 0.55 alpha. Others get a faint white
            // border at 0.06 alpha. Focus replaces either border with a 2-wide white stroke at
            // 0.85 alpha.
            if (highlighted) {
                borderColor = Palette.getScheme().primary;
            } else {
                borderColor = Colors.WHITE;
                borderAlpha = 0.06F;
            }
            StrokeSpec border = Borders.stroke(borderWidth, Colors.withAlpha(borderAlpha, borderColor));
            BorderSpec idleBorder = new BorderSpec(border, shape, 2);
            StrokeSpec focusedStroke = Borders.stroke(2, Colors.withAlpha(0.85F, Colors.WHITE));
            // The card content receives the item, the focus state and the badge flag, so it can
            // react to focus. The long click is passed to the card as given and may be null.
            Cards.card(onClick, focusModifier, longClick, false, 0.0F, shapes, colors, scale,
                    CardStyles.border(idleBorder, new BorderSpec(focusedStroke, shape, 2), composer, 28), null, null,
                    Lambdas.composableLambda(1314244227, new ButtonContent(1, item, focusState, badge), composer), composer,
                    finalDirty & 0x380, 48, 1560);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved long click and badge together with the
            // original flags and defaults.
            scope.block = new HubButtonRestart(item, modifier, longClick, badge, flags, defaults);
        }
    }

    /**
     * Draws a rounded pill with a spinning arc and a text label. The hub uses it for its banner.
     */
    public static final void StyledLabel(String text, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-465805182);
        // Both parameters are checked together. The body is skipped only when both are unchanged
        // and skipping is allowed.
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifierRoot = ModifierFactory.INSTANCE;
            // The background is surface at 0.92 alpha and the border is primary at 0.4 alpha. Both
            // use the same radius-14 shape, and padding goes inside the border.
            long background = Colors.withAlpha(0.92F, Palette.getScheme().surface);
            float radius = 14;
            Modifier bordered = BorderModifiers.border(
                    androidx.compose.foundation.a.b(modifier, background, Shapes.rounded(radius)), 1,
                    Colors.withAlpha(0.4F, Palette.getScheme().primary), Shapes.rounded(radius));
            float horizontal = 12;
            Modifier padded = androidx.compose.foundation.layout.a.i(bordered, horizontal, 6);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalScope();
            Modifier materialized = Modifiers.materialize(composer, padded);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
            KeyHashSetter hashSetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The angle runs from 0 to 360 over 900 ms with linear easing and repeats without end.
            // The draw lambda is rebuilt when the angle state or the colour changes.
            AnimatedFloat angle = Transitions.animateFloat(Transitions.rememberInfinite("organizing", composer), 0.0F,
                    360.0F, Animations.infiniteRepeatable(Animations.tween(900, 2, Easings.LINEAR), 0L, 6), "angle",
                    composer, 29112);
            long spinnerColor = Palette.getScheme().primary;
            Modifier spinnerModifier = androidx.compose.foundation.layout.d.l(modifierRoot, horizontal);
            composer.startReplaceGroup(-1633490746);
            boolean spinnerChanged = composer.changedLong(spinnerColor) | composer.changed(angle);
            Object rememberedDraw = composer.rememberedValue();
            if (spinnerChanged || rememberedDraw == ComposerCompanion.Empty) {
                rememberedDraw = new SpinnerDraw(spinnerColor, angle);
                composer.updateRememberedValue(rememberedDraw);
            }
            Action1 draw = (Action1) rememberedDraw;
            composer.end(false);
            Canvases.canvas(spinnerModifier, draw, composer, 6);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(modifierRoot, 8));
            TextStyleSpec labelStyle = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).label;
            Texts.text(text, null, Palette.getScheme().onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledLabelRestart(text, modifier, flags, 2);
        }
    }

    /**
     * Draws text that can shrink and wrap. A scale state and a line-count state are both reset
     * when the text changes.
     */
    public static final void FittedText(String text, TextStyleSpec style, Modifier modifier, Composer composer,
            int flags) {
        composer.startRestartGroup(27190922);
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            int textFlags = dirty & 0xe;
            // Equals 1 when the text was reported changed in this call. The scale then restarts at
            // 1.0 for the new text.
            int textChanged = textFlags == 4 ? 1 : 0;
            Object rememberedScale = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (textChanged != 0 || rememberedScale == empty) {
                rememberedScale = StateFactory.mutableStateOf(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            State scaleState = (MutableState) rememberedScale;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            int textChangedForLines = textFlags == 4 ? 1 : 0;
            Object rememberedLines = composer.rememberedValue();
            // The line count restarts at 1 for new text. The text therefore first renders on one
            // line without soft wrap.
            IntState lineState = (IntState) (textChangedForLines != 0 || rememberedLines == empty
                    ? Helpers.rememberIntState(1, composer) : rememberedLines);
            composer.end(false);
            long fontSize = style.spanStyle.fontSize;
            float scale = ((Number) scaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(fontSize);
            // The font size is multiplied by the scale while keeping the unit bits of the packed
            // value. For example, 20 sp at scale 0.8 becomes 16 sp.
            long scaledSize = TextUnits.pack(TextUnitValues.getValue(fontSize) * scale, fontSize & 0xff00000000L);
            TextUnits.checkArithmetic(scaledSize);
            // Line height is 1.15 times the scaled size, so 16 sp gives 18.4 sp.
            TextStyleSpec scaledStyle = TextStyleSpec.copy(style, 0L, scaledSize, null, null, 0L, null,
                    TextUnits.pack(TextUnitValues.getValue(scaledSize) * 1.15F, scaledSize & 0xff00000000L), null,
                    16646141);
            FontWeightSpec weight = FontWeightSpec.MEDIUM;
            int maxLines = lineState.getIntValue();
            // Soft wrap is enabled only once the line count is above one.
            boolean softWrap = lineState.getIntValue() > 1;
            composer.startReplaceGroup(-1746271574);
            boolean layoutChanged = textFlags == 4 | composer.changed(lineState) | composer.changed(scaleState);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                rememberedLayout = new TextLayoutHandler(text, lineState, scaleState, 7);
                composer.updateRememberedValue(rememberedLayout);
            }
            Action1 onLayout = (Action1) rememberedLayout;
            composer.end(false);
            Texts.text(text, modifier, 0L, 0L, null, weight, null, 0L, null, 0L, 1, softWrap, maxLines, 0, onLayout,
                    scaledStyle, composer, 0x30000 | textFlags | dirty >> 3 & 0x70, 48, 18396);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FittedTextRestart(text, style, modifier, flags, 3);
        }
    }

    /**
     * Wraps HubItemButton for grid tiles. It adds focus tracking, a key-menu modifier, long-press
     * dialogs and the new-episode badge.
     */
    public static final void GroupTile(String openGroup, List items, FocusHandle focus, FocusMemoryState focusMemory,
            Set newEpisodeGroups, MutableState dialogState, MutableState dialogItemState, Map groupIdsByItem, HubItem item,
            Composer composer) {
        composer.startReplaceGroup(-480906744);
        Modifier root = ModifierFactory.INSTANCE;
        // Only the first tile inside an open group takes the shared focus handle. Every tile is
        // tracked in focus memory under its id.
        Modifier tracked = FocusMemory.track(
                openGroup != null && Intrinsics.areEqual(item, CollectionsKt.firstOrNull(items))
                        ? androidx.compose.ui.focus.a.b(root, focus) : root,
                focusMemory, item.id);
        String groupKey = item.groupKey;
        List itemGroupIds = item.groupIds;
        String menuKey;
        // The menu key is the tile's group key, or its first group id when the key is null.
        // Without either, the tile has no menu.
        if (groupKey == null) {
            menuKey = (String) CollectionsKt.firstOrNull(itemGroupIds);
        } else {
            menuKey = groupKey;
        }
        composer.startReplaceGroup(1705097092);
        EmptyValue empty = ComposerCompanion.Empty;
        Action onLongClick = null;
        Modifier menuModifier;
        if (menuKey == null) {
            menuModifier = null;
        } else {
            composer.startReplaceGroup(-1224400529);
            boolean keyChanged = composer.changed(menuKey) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                GroupLongPressAction action = new GroupLongPressAction(menuKey, item, dialogState, dialogItemState, 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Action menuAction = (Action) remembered;
            composer.end(false);
            menuModifier = HubDialogs.menuKeyModifier(root, menuAction);
        }
        composer.end(false);
        Modifier tileModifier = tracked.then(menuModifier != null ? menuModifier : root);
        // The long press uses the same key choice but builds the action with its other mode. Both
        // actions write into the shared dialog states.
        String longPressKey = groupKey == null ? (String) CollectionsKt.firstOrNull(itemGroupIds) : groupKey;
        composer.startReplaceGroup(1705102661);
        if (longPressKey != null) {
            composer.startReplaceGroup(-1224400529);
            boolean keyChanged = composer.changed(longPressKey) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                GroupLongPressAction action = new GroupLongPressAction(longPressKey, item, dialogState, dialogItemState,
                        1);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            onLongClick = (Action) remembered;
            composer.end(false);
        }
        composer.end(false);
        boolean badge;
        // Badges are checked only when the tile allows them and at least one group has new
        // episodes.
        if (!item.badgeDisabled && !((Collection) newEpisodeGroups).isEmpty()) {
            Collection ids = (Collection) itemGroupIds;
            if (ids.isEmpty()) {
                // Parent tiles carry no ids of their own, so their ids come from the id map. For
                // example, a "p:" tile covering [a, b] shows the badge if b has new episodes.
                Collection mapped = (List) groupIdsByItem.get(item.id);
                ids = mapped == null ? EmptyList.INSTANCE : mapped;
            }
            Iterable idIterable = (Iterable) ids;
            if (!(idIterable instanceof Collection) || !((Collection) idIterable).isEmpty()) {
                // Each return path draws the button once and closes the group opened at the start.
                // The badge is set only when some id is found in the new-episode set.
                Iterator idIterator = idIterable.iterator();
                do {
                    if (!idIterator.hasNext()) {
                        boolean noBadge = false;
                        HubItemButton(item, tileModifier, onLongClick, noBadge, composer, 0, 0);
                        composer.end(false);
                        return;
                    }
                } while (!newEpisodeGroups.contains((String) idIterator.next()));
                badge = true;
                HubItemButton(item, tileModifier, onLongClick, badge, composer, 0, 0);
                composer.end(false);
                return;
            }
        }
        badge = false;
        HubItemButton(item, tileModifier, onLongClick, badge, composer, 0, 0);
        composer.end(false);
    }

    /**
     * Selects sources from the list, sorts them with a fixed comparator, and returns their ids in
     * that order.
     */
    public static final ArrayList extractIds(List list) {
        Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) ItemSelection.select(list),
                new IndexedComparator(12));
        ArrayList ids = new ArrayList<>(IterableSizes.collectionSizeOrDefault(iterable, 10));
        for (MediaSource source : (Iterable<MediaSource>) iterable) {
            ids.add(source.id);
        }
        return ids;
    }

    /**
     * Parses a pipe-separated key. The first two fields must be integers: the group count, then
     * the item count. A missing or invalid third field gives timestamp 0. Note that the
     * constructor takes the timestamp second.
     */
    public static CacheKey parseCacheKey(String s) {
        if (s != null) {
            // For example, "12|340|5000" gives groups 12, items 340 and timestamp 5000. "12|340"
            // gives timestamp 0. Null, or "x|340", gives null.
            List parts = StringOps.split(s, new char[]{'|'}, 0, 6);
            String first = (String) CollectionsKt.getOrNull(parts, 0);
            if (first != null) {
                Integer firstValue = StringChecks.toIntOrNull(first);
                if (firstValue != null) {
                    int groupCount = firstValue;
                    String second = (String) CollectionsKt.getOrNull(parts, 1);
                    if (second != null) {
                        Integer secondValue = StringChecks.toIntOrNull(second);
                        if (secondValue != null) {
                            int itemCount = secondValue;
                            String third = (String) CollectionsKt.getOrNull(parts, 2);
                            Long timestampValue;
                            long timestamp;
                            if (third != null && (timestampValue = StringChecks.toLongOrNull(third)) != null) {
                                timestamp = timestampValue;
                            } else {
                                timestamp = 0L;
                            }
                            return new CacheKey(groupCount, timestamp, itemCount);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a cache key from a snapshot. It counts the groups that hold items, sums all their
     * items, and stamps the current time.
     */
    public static CacheKey buildSnapshot(ChannelSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "d");
        ArrayList groups = snapshot.groups;
        boolean empty = groups.isEmpty();
        int total = 0;
        int nonEmpty;
        if (empty) {
            nonEmpty = 0;
        } else {
            Iterator iterator = groups.iterator();
            nonEmpty = 0;
            while (iterator.hasNext()) {
                // For example, groups of sizes 3, 0 and 5 give 2 non-empty groups. The overflow
                // guard throws if the count wraps below zero.
                if (!((Collection) ((SnapshotGroup) iterator.next()).items).isEmpty() && ++nonEmpty < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Empty groups add 0 here, so the item total for sizes 3, 0 and 5 is 8.
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            total += ((SnapshotGroup) iterator.next()).items.size();
        }
        long currentTimeMillis = System.currentTimeMillis();
        return new CacheKey(nonEmpty, currentTimeMillis, total);
    }
}
