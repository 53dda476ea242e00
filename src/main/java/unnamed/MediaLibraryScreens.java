/*
 * Builds a media library screen and a reusable selectable list row as composable functions that
 * take an explicit composer. MediaLibraryScreen reads lists and settings from the ContextProvider
 * and removes hidden items with filterHidden. It picks the visible list from a remembered filter
 * state and lays out a fixed-width sidebar beside a weighted content column. Mutable states
 * created once and kept across calls (selected item, copy submenu, URL dialog flags) are handed to
 * the sidebar, grid and menu callbacks. The dialogs drawn after the layout appear whenever those
 * states hold a value. describeMedia supplies the detail line for the item menu, and both
 * composables end by storing a restart block on the scope returned from composer.u().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.garvifen.app.data.FavoritesStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static functions and is abstract, so it is never instantiated directly.
 */
public abstract class MediaLibraryScreens {

    /**
     * Draws one selectable list item with a title, a subtitle and a leading icon, and forwards
     * selected and onClick to ListItems.selectable. The changed and defaults bit sets are checked
     * against each parameter to decide whether the body runs or is replaced by composer.T().
     */
    public static final void SelectableRow(IconType icon, String title, String subtitle, boolean selected, Modifier modifier,
            Callback onClick, Composer composer, int changed, int defaults) {
        composer.b0(-1529462347);
        // Each parameter adds one of two bit values to dirty, chosen by the composer check for it:
        // icon 4 or 2, title 32 or 16, subtitle 256 or 128. The icon check runs only when changed
        // has neither bit of 6 set; otherwise changed's own bits are kept.
        int dirty = ((changed & 6) == 0 ? (composer.e(icon.ordinal()) ? 4 : 2) | changed : changed)
                | (composer.g(title) ? 32 : 16) | (composer.g(subtitle) ? 256 : 128);
        // selected adds 2048 or 1024, but only when neither bit of 0xc00 is already set in
        // changed.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks the modifier as defaulted. In that case dirty2 gets 0x6000
        // outright, without any check on the modifier passed in.
        int modifierDefault = defaults & 0x10;
        int dirty2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x6000;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty2 = dirty | (composer.g(modifier) ? 16384 : 8192);
        }
        // onClick adds 131072 or 65536 only when bits 0x30000 of changed are clear.
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.i(onClick) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 plus bits 1, 4, 7, 10, 13 and 16, and 74898 is 0x12492. The
        // test therefore passes only when bit 0 is clear and every parameter took its lower value,
        // for example 2|16|128|1024|0x6000|65536. A defaulted modifier still counts, because
        // 0x6000 contains 8192. composer.D() must also be true.
        if ((0x12493 & dirty2) == 74898 && composer.D()) {
            composer.T();
        } else {
            // The default is substituted only in the branch that runs the body. The restart block
            // gets ModifierFactory.INSTANCE after a full run, but the caller's modifier after a
            // skip. Because it also gets the original defaults, a later restart substitutes again.
            if (modifierDefault != 0) {
                usedModifier = ModifierFactory.INSTANCE;
            }
            // Title, subtitle and icon are wrapped in remembered lambdas under fixed keys. The
            // flag word repacks dirty2: >>9 & 0xe moves selected's 1024/2048 to 2/4, >>12 & 0x70
            // moves onClick's 65536/131072 to 16/32, and >>3 & 0x1c00 moves the modifier's
            // 8192/16384 to 1024/2048. Those parts are ORed with the constant 0x6c00180.
            ListItems.selectable(selected, onClick, ComposableLambdas.remember(-1541840168, new TextSlot(title, 4), composer),
                    usedModifier, false, null, ComposableLambdas.remember(-696121293, new TextSlot(subtitle, 5), composer),
                    ComposableLambdas.remember(124503003, new IconSlot(icon, 1), composer), null, 0.0F, null, null, null, null,
                    null, null, composer, dirty2 >> 9 & 0xe | 0x6c00180 | dirty2 >> 12 & 0x70 | dirty2 >> 3 & 0x1c00, 0, 130672);
        }
        // When composer.u() returns a scope, it gets a SelectableRowBlock holding every argument
        // plus the raw changed and defaults, so a restart replays this call with the same inputs.
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            scope.block = new SelectableRowBlock(icon, title, subtitle, selected, usedModifier, onClick, changed, defaults);
        }
    }

    /**
     * Composes the whole library screen for one ContextProvider. The screen holds a sidebar list
     * of sources, a content column showing recordings or a media grid, and up to three dialogs:
     * the per-item action menu, the copy-destination submenu and the URL chooser.
     */
    public static final void MediaLibraryScreen(ContextProvider vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.b0(-1940453293);
        // vm adds 4 or 2 to dirty. When the low two bits equal 2 and composer.D() is true, the
        // whole body is replaced by composer.T().
        int dirty = changed | (composer.i(vm) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            composer.Z(1849434622);
            Object filterValue = composer.N();
            // Every remembered slot below is compared by identity with this marker. A match means
            // the slot has no value yet and the value must be built.
            EmptyMarker empty = ConstantHolder.DEFAULT_CONFIG;
            // The initial filter is derived only while the slot holds the marker, not when vm
            // changes. A later change to vm.startFilter therefore does not reset a filter already
            // chosen.
            if (filterValue == empty) {
                Object initialFilter;
                // No start filter gives recordings. "photos", "videos", "music" and "recordings"
                // map to their singletons. Any other key is passed with "folder:" to StringsKt.R,
                // and the result becomes a FolderFilter. A start filter whose key is null also
                // falls back to recordings.
                if (!vm.hasStartFilter()) {
                    initialFilter = RecordingsFilter.INSTANCE;
                } else {
                    String key = vm.startFilter;
                    if (key != null) {
                        switch (key) {
                            case "photos":
                                initialFilter = PhotosFilter.INSTANCE;
                                break;
                            case "videos":
                                initialFilter = VideosFilter.INSTANCE;
                                break;
                            case "music":
                                initialFilter = MusicFilter.INSTANCE;
                                break;
                            case "recordings":
                                initialFilter = RecordingsFilter.INSTANCE;
                                break;
                            default:
                                initialFilter = new FolderFilter(StringsKt.R(key, "folder:"));
                                break;
                        }
                    } else {
                        initialFilter = RecordingsFilter.INSTANCE;
                    }
                }
                filterValue = StateFactory.of(initialFilter);
                composer.k0(filterValue);
            }
            MutableState selectedFilterState = (MutableState) filterValue;
            composer.p(false);
            // This value, read before the effect is launched, is the key handed to launchEffect at
            // the next step.
            MediaFilter selectedFilter = (MediaFilter) selectedFilterState.getValue();
            composer.Z(-1633490746);
            // FilterEffect is rebuilt whenever the vm check reports true, and it holds both vm and
            // the filter state.
            boolean vmChanged = composer.i(vm);
            Object filterEffectValue = composer.N();
            if (vmChanged || filterEffectValue == empty) {
                filterEffectValue = new FilterEffect(null, vm, selectedFilterState);
                composer.k0(filterEffectValue);
            }
            Function2 filterEffect = (Function2) filterEffectValue;
            composer.p(false);
            ComposeSupport.launchEffect(composer, filterEffect, selectedFilter);
            // The saved focus is keyed by "media" and by whether a start filter was given.
            SavedFocus savedFocus = SavedFocuses.remember("media", vm.hasStartFilter(), composer, 6);
            GridState gridState = GridStates.remember(0, composer, 0, 3);
            composer.Z(1849434622);
            Object value = composer.N();
            // showSourceMenu starts false and is handed only to FolderLoadEffect further down.
            if (value == empty) {
                value = StateFactory.of(Boolean.FALSE);
                composer.k0(value);
            }
            MutableState showSourceMenu = (MutableState) value;
            // Each following state is fetched through MapUtils.nextRemembered under the same key.
            // selected starts null and later holds the MediaItem whose action menu is open.
            Object selectedValue = MapUtils.nextRemembered(1849434622, composer, false);
            if (selectedValue == empty) {
                selectedValue = StateFactory.of(null);
                composer.k0(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            // folderSubmenu holds the list of Files for the copy-destination menu; while it is
            // null, that menu is not drawn.
            Object submenuValue = MapUtils.nextRemembered(1849434622, composer, false);
            if (submenuValue == empty) {
                submenuValue = StateFactory.of(null);
                composer.k0(submenuValue);
            }
            MutableState folderSubmenu = (MutableState) submenuValue;
            Object urlDialogValue = MapUtils.nextRemembered(1849434622, composer, false);
            if (urlDialogValue == empty) {
                urlDialogValue = StateFactory.of(Boolean.FALSE);
                composer.k0(urlDialogValue);
            }
            MutableState showUrlDialog = (MutableState) urlDialogValue;
            // loadFlag starts false and is passed only to LoadEffect.
            Object loadFlagValue = MapUtils.nextRemembered(1849434622, composer, false);
            if (loadFlagValue == empty) {
                loadFlagValue = StateFactory.of(Boolean.FALSE);
                composer.k0(loadFlagValue);
            }
            MutableState loadFlag = (MutableState) loadFlagValue;
            Object brushValue = MapUtils.nextRemembered(1849434622, composer, false);
            // The brush comes from Text.rememberBrush only when the slot holds the marker. The
            // same localAmber is passed to the sidebar, the recordings list, the grid effect and
            // LoadEffect.
            Brush localAmber = (Brush) (brushValue == empty ? Text.rememberBrush(composer) : brushValue);
            composer.p(false);
            // The gallery launcher pairs LazyBuilder(2) with a ContextMapper(vm, 25) callback that
            // is rebuilt when vm changes. Because the launcher is part of LoadEffect's keys, a new
            // launcher rebuilds that effect too.
            LazyBuilder galleryContract = new LazyBuilder(2);
            composer.Z(5004770);
            boolean galleryChanged = composer.i(vm);
            Object galleryValue = composer.N();
            if (galleryChanged || galleryValue == empty) {
                galleryValue = new ContextMapper(vm, 25);
                composer.k0(galleryValue);
            }
            Mapper galleryCallback = (Mapper) galleryValue;
            composer.p(false);
            ResultLauncher gallery = RememberKt.e(galleryContract, galleryCallback, composer, 0);
            // A second launcher is registered with LazyBuilder(false) and a ContextMapper(vm, 26)
            // callback, also rebuilt on a vm change.
            LazyBuilder listContract = new LazyBuilder(false);
            composer.Z(5004770);
            boolean listChanged = composer.i(vm);
            Object listValue = composer.N();
            if (listChanged || listValue == empty) {
                listValue = new ContextMapper(vm, 26);
                composer.k0(listValue);
            }
            Mapper listCallback = (Mapper) listValue;
            composer.p(false);
            RememberKt.e(listContract, listCallback, composer, 0);
            composer.Z(5004770);
            boolean backChanged = composer.i(vm);
            Object backValue = composer.N();
            if (backChanged || backValue == empty) {
                // ActionTask2(vm, 0) becomes the back callback registered with
                // BackHandlers.register and a false first argument.
                backValue = new ActionTask2(vm, 0);
                composer.k0(backValue);
            }
            Callback onBack = (Callback) backValue;
            composer.p(false);
            BackHandlers.register(false, onBack, composer, 0, 1);
            Unit unit = Unit.INSTANCE;
            composer.Z(-1224400529);
            // LoadEffect is rebuilt when the vm, gallery or savedFocus checks report true. It is
            // launched with the constant Unit.INSTANCE as its key argument.
            boolean loadChanged = composer.i(vm) | composer.i(gallery) | composer.g(savedFocus);
            Object loadValue = composer.N();
            if (loadChanged || loadValue == empty) {
                LoadEffect loadEffect = new LoadEffect(vm, savedFocus, loadFlag, gallery, localAmber, null);
                composer.k0(loadEffect);
                loadValue = loadEffect;
            }
            Function2 loadBlock = (Function2) loadValue;
            composer.p(false);
            ComposeSupport.launchEffect(composer, loadBlock, unit);
            // Despite its name, favs is the hiddenMedia set from the collected settings value, and
            // it drives every filterHidden call below.
            Set favs = ((com.garvifen.app.data.AppSettings) FlowStates.collect(vm.settings, composer).getValue()).hiddenMedia;
            ValueFlow videos = vm.videos;
            Collection videoItems = (Collection) (List) videos.getValue();
            ValueFlow music = vm.music;
            // all is videos followed by music with hidden entries removed. Photos and recordings
            // are excluded, so the folder names and the folder filter see only videos and music.
            List all = filterHidden(favs, ListOps.plus(videoItems, (Iterable) (List) music.getValue()));
            composer.Z(5004770);
            // Folder names are recomputed only when the check on all reports true or the slot is
            // empty. For example, folders Films, Musique, Films become the distinct list Films,
            // Musique, which is then sorted.
            boolean allChanged = composer.g(all);
            Object namesValue = composer.N();
            if (allChanged || namesValue == empty) {
                Iterable items = (Iterable) all;
                ArrayList folderNames = new ArrayList<>(IterablesKt.A(items, 10));
                for (MediaItem item : (Iterable<MediaItem>) items) {
                    folderNames.add(item.folder);
                }
                namesValue = ListOps.sorted((Iterable) ListOps.distinct(folderNames));
                composer.k0(namesValue);
            }
            List names = (List) namesValue;
            composer.p(false);
            // The filter is read again from the state, and each fixed filter takes its own list
            // through filterHidden.
            MediaFilter filter = (MediaFilter) selectedFilterState.getValue();
            List shown;
            if (Intrinsics.areEqual(filter, RecordingsFilter.INSTANCE)) {
                shown = filterHidden(favs, (List) vm.recordings.getValue());
            } else if (Intrinsics.areEqual(filter, VideosFilter.INSTANCE)) {
                shown = filterHidden(favs, (List) videos.getValue());
            } else if (Intrinsics.areEqual(filter, MusicFilter.INSTANCE)) {
                shown = filterHidden(favs, (List) music.getValue());
            } else if (Intrinsics.areEqual(filter, PhotosFilter.INSTANCE)) {
                shown = filterHidden(favs, (List) vm.photos.getValue());
            } else {
                // Any MediaFilter subtype other than the four singletons and FolderFilter throws
                // UnmatchedBranchException.
                if (!(filter instanceof FolderFilter)) {
                    throw new UnmatchedBranchException();
                }
                // Items are kept when their folder equals the filter's folder under
                // Intrinsics.areEqual, which also matches two null folders. all is already
                // filtered, so no second filterHidden pass is needed.
                ArrayList folderItems = new ArrayList<>();
                shown = folderItems;
                for (Object element : (Iterable) all) {
                    if (Intrinsics.areEqual(((MediaItem) element).folder, ((FolderFilter) filter).folder)) {
                        folderItems.add(element);
                    }
                }
            }
            ModifierFactory base = ModifierFactory.INSTANCE;
            // The outer row's modifier is built from the values 40 and 28 and then materialized
            // for the row node.
            Modifier padding = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, 40, 28);
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = composer.P;
            LocalValues locals = composer.m();
            Modifier rowModifier = Modifiers.materialize(composer, padding);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // The same node sequence runs for the row, the sidebar column and the content column.
            // composer.l(constructor) runs when composer.O is true, otherwise composer.n0(). Then
            // come the measure policy, the locals, the key hash and the modifier.
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.n0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key-hash setter runs only when composer.O is true or composer.N() differs from
            // the current keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                MapUtils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, rowModifier);
            // The sidebar column's modifier is built from the width value 300 and the fraction
            // 1.0.
            Modifier sidebar = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(base, 300), 1.0F);
            VerticalArrangement columnArrangement = Arrangements.TOP;
            HorizontalAlignment columnAlignment = Alignments.START;
            ColumnMeasurePolicy sidebarPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int sidebarKeyHash = composer.P;
            LocalValues sidebarLocals = composer.m();
            Modifier sidebarModifier = Modifiers.materialize(composer, sidebar);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.n0();
            }
            Updaters.set(composer, setMeasurePolicy, sidebarPolicy);
            Updaters.set(composer, setLocals, sidebarLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), sidebarKeyHash)) {
                MapUtils.setKeyHash(sidebarKeyHash, composer, sidebarKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, sidebarModifier);
            // The heading is translated, passed through Formatter.title and drawn with the
            // headline style.
            String heading = Formatter.title(Localizer.translate("Lecteur multimédia"));
            LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
            TextComponents.text(heading, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.k(typographyKey)).headline, composer, 0, 0, 65534);
            float gap = 16;
            Spacers.add(composer, androidx.compose.foundation.layout.d.g(base, gap));
            Modifier sidebarListModifier = androidx.compose.ui.focus.a.c(base, Brush.b);
            float spacing = 3;
            // The spacing value 3 is shared by the sidebar list and the media grid.
            SpacedArrangement sidebarSpacing = Text.spacedGroup(spacing, composer, -1224400529);
            boolean sidebarChanged = composer.i(vm) | composer.i(names);
            Object sidebarValue = composer.N();
            // The sidebar content is rebuilt when vm or names change. It is given the folder
            // names, the brush, the filter state and the showUrlDialog flag.
            if (sidebarChanged || sidebarValue == empty) {
                sidebarValue = new ItemClickHandler(vm, names, localAmber, selectedFilterState, showUrlDialog);
                composer.k0(sidebarValue);
            }
            Mapper sidebarContent = (Mapper) sidebarValue;
            composer.p(false);
            LazyLists.list(sidebarListModifier, null, null, sidebarSpacing, null, null, false, sidebarContent, composer, 24576, 238);
            composer.p(true);
            // This 32-unit spacer separates the sidebar from the content column.
            Spacers.add(composer, androidx.compose.foundation.layout.d.o(base, 32));
            // The weight is the constant 1.0, so this check cannot fail as written; a weight of
            // zero or less would throw.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The content column gets LayoutWeightElement(1.0F, true), so it takes the width left
            // after the sidebar and the spacer.
            Modifier weight = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0F, true), 1.0F);
            ColumnMeasurePolicy contentPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int contentKeyHash = composer.P;
            LocalValues contentLocals = composer.m();
            Modifier contentModifier = Modifiers.materialize(composer, weight);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.n0();
            }
            Updaters.set(composer, setMeasurePolicy, contentPolicy);
            Updaters.set(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), contentKeyHash)) {
                MapUtils.setKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, contentModifier);
            composer.Z(1007405303);
            // The content title is the label() of the current filter, read again from the state.
            TextComponents.text(((MediaFilter) selectedFilterState.getValue()).label(), null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, ((TypeScale) composer.k(typographyKey)).title, composer, 0, 0, 65534);
            composer.Z(-1214426603);
            MediaFilter currentFilter = (MediaFilter) selectedFilterState.getValue();
            RecordingsFilter recordings = RecordingsFilter.INSTANCE;
            // Recordings get their own list composable instead of the grid. Its flags keep vm's
            // 4-or-2 bits (dirty & 0xe) plus the constant 0xc00.
            if (Intrinsics.areEqual(currentFilter, recordings)) {
                Spacers.add(composer, androidx.compose.foundation.layout.d.g(base, 6));
                RecordingsList.content(vm, shown, savedFocus, localAmber, composer, dirty & 0xe | 0xc00);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                ValueFlow scanning = vm.scanning;
                String status;
                // The status line uses the first of three cases: scanning in progress, then media
                // permission not granted, then the item count with shown.size() as its argument,
                // for example 12 for twelve visible items.
                if ((Boolean) scanning.getValue()) {
                    status = Localizer.translate("Analyse des médias…");
                } else if (!vm.mediaAccess.permissions().isGranted()
                        && !Intrinsics.areEqual((MediaFilter) selectedFilterState.getValue(), recordings)) {
                    status = Localizer.translate("Autorisez l'accès aux médias pour voir vos vidéos et musiques (USB compris).");
                } else {
                    status = Localizer.translate("{1} élément(s) · reprise automatique là où vous vous êtes arrêté",
                            shown.size());
                }
                TextStyleSpec statusStyle = ((TypeScale) composer.k(typographyKey)).body;
                TextComponents.text(status, null, Theme.colors().mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composer, 0, 0, 65530);
                Spacers.add(composer, androidx.compose.foundation.layout.d.g(base, gap));
                composer.Z(-1214402934);
                // The empty-list message appears only when nothing is shown and no scan is
                // running, so during a scan only the status line is visible.
                if (shown.isEmpty() && !(Boolean) scanning.getValue()) {
                    TextComponents.text(Intrinsics.areEqual((MediaFilter) selectedFilterState.getValue(), recordings)
                            ? Localizer.translate("Aucun enregistrement. Pendant la lecture, OK > Enregistrer.")
                            : Localizer.translate("Aucun fichier trouvé."), null, Theme.colors().mutedText, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.t();
                composer.Z(-1224400529);
                // FolderLoadEffect is rebuilt on a change in savedFocus, shown or gridState and
                // launched keyed by shown. It receives showSourceMenu and the grid state.
                boolean folderLoadChanged = composer.g(savedFocus) | composer.i(shown) | composer.g(gridState);
                Object folderLoadValue = composer.N();
                if (folderLoadChanged || folderLoadValue == empty) {
                    folderLoadValue = new FolderLoadEffect(savedFocus, shown, showSourceMenu, gridState, localAmber, null);
                    composer.k0(folderLoadValue);
                }
                Function2 folderLoad = (Function2) folderLoadValue;
                composer.t();
                ComposeSupport.launchEffect(composer, folderLoad, shown);
                Modifier gridModifier = androidx.compose.ui.focus.a.d(base);
                SpacedArrangement grouped = Arrangements.spaced(spacing);
                composer.Z(-1224400529);
                // The grid content is rebuilt when shown, savedFocus or vm change. It receives the
                // selected state, the same state that opens the item menu below.
                boolean gridChanged = composer.i(shown) | composer.g(savedFocus) | composer.i(vm);
                Object gridValue = composer.N();
                if (gridChanged || gridValue == empty) {
                    ItemCallback itemCallback = new ItemCallback(shown, savedFocus, vm, selected, 6);
                    composer.k0(itemCallback);
                    gridValue = itemCallback;
                }
                Mapper gridContent = (Mapper) gridValue;
                composer.t();
                LazyLists.list(gridModifier, gridState, null, grouped, null, null, false, gridContent, composer, 24576, 236);
                composer.t();
            }
            composer.s();
            composer.s();
            // The action menu is drawn only while selected holds an item.
            MediaItem sel = (MediaItem) selected.getValue();
            composer.Z(-759502525);
            if (sel != null) {
                String details = describeMedia(sel);
                composer.Z(-759498900);
                // Options are added in a fixed order: play, copy if the item has a path, delete
                // for recordings, hide file, hide folder for non-recordings, and close. That gives
                // four entries, or five when a path exists.
                ListBuilder options = Lists.newBuilder();
                composer.Z(-1224400529);
                boolean playChanged = composer.i(vm) | composer.g(sel) | composer.i(shown);
                Object playValue = composer.N();
                if (playChanged || playValue == empty) {
                    // The play action gets the whole shown list as well as the item and the
                    // selected state.
                    PlayAction playAction = new PlayAction(vm, sel, shown, selected, 0);
                    composer.k0(playAction);
                    playValue = playAction;
                }
                Callback play = (Callback) playValue;
                composer.t();
                options.add(NamedPairs.of("Lire", play));
                String path = sel.path();
                composer.Z(-759492059);
                // Without a path there is no copy entry. CopyAction gets the path, the selected
                // state and folderSubmenu, the state that opens the destination menu.
                if (path != null) {
                    String copyLabel = "\ud83d\udce4  ".concat(Localizer.translate("Copier vers…"));
                    composer.Z(-1746271574);
                    boolean pathChanged = composer.g(path);
                    Object copyValue = composer.N();
                    if (pathChanged || copyValue == empty) {
                        copyValue = new CopyAction(path, selected, folderSubmenu, 0);
                        composer.k0(copyValue);
                    }
                    Text.addOption(composer, copyLabel, (Callback) copyValue, options);
                }
                composer.t();
                composer.Z(-759487880);
                // isRecording chooses exactly one of the two: a recording can be deleted, while
                // any other item can have its folder hidden.
                boolean isRecording = sel.isRecording;
                if (isRecording) {
                    String deleteLabel = Localizer.translate("Supprimer l'enregistrement");
                    composer.Z(-1746271574);
                    boolean deleteChanged = composer.i(vm) | composer.g(sel);
                    Object deleteValue = composer.N();
                    if (deleteChanged || deleteValue == empty) {
                        deleteValue = new MediaAction(vm, sel, selected, 0);
                        composer.k0(deleteValue);
                    }
                    Text.addOption(composer, deleteLabel, (Callback) deleteValue, options);
                }
                composer.t();
                String hideLabel = Localizer.translate("Masquer ce fichier");
                composer.Z(-1746271574);
                boolean hideChanged = composer.i(vm) | composer.g(sel);
                Object hideValue = composer.N();
                if (hideChanged || hideValue == empty) {
                    hideValue = new MediaAction(vm, sel, selected, 1);
                    composer.k0(hideValue);
                }
                Callback hide = (Callback) hideValue;
                composer.t();
                options.add(NamedPairs.of(hideLabel, hide));
                composer.Z(-759480312);
                if (!isRecording) {
                    // The translated label is given sel.folder as its argument.
                    String hideFolderLabel = Localizer.translate("Masquer le dossier « {1} »", sel.folder);
                    composer.Z(-1746271574);
                    boolean hideFolderChanged = composer.i(vm) | composer.g(sel);
                    Object hideFolderValue = composer.N();
                    if (hideFolderChanged || hideFolderValue == empty) {
                        hideFolderValue = new MediaAction(vm, sel, selected, 2);
                        composer.k0(hideFolderValue);
                    }
                    Text.addOption(composer, hideFolderLabel, (Callback) hideFolderValue, options);
                }
                composer.t();
                String closeLabel = Localizer.translate("Fermer");
                // Close and dismiss are built once, because their only condition is the empty
                // marker. ResultAction 17 and 18 both hold the selected state.
                composer.Z(5004770);
                Object closeValue = composer.N();
                if (closeValue == empty) {
                    closeValue = new ResultAction(17, selected);
                    composer.k0(closeValue);
                }
                Callback close = (Callback) closeValue;
                composer.t();
                options.add(NamedPairs.of(closeLabel, close));
                ListBuilder builtOptions = Lists.build(options);
                composer.t();
                composer.Z(5004770);
                Object dismissValue = composer.N();
                if (dismissValue == empty) {
                    dismissValue = new ResultAction(18, selected);
                    composer.k0(dismissValue);
                }
                Callback dismiss = (Callback) dismissValue;
                composer.t();
                // The menu uses the item title as its heading and the describeMedia line as its
                // detail.
                Dialogs.menu(sel.title, builtOptions, dismiss, details, composer, 384, 0);
            }
            composer.t();
            List multi = (List) folderSubmenu.getValue();
            composer.Z(-759470367);
            // The destination menu is drawn only while folderSubmenu holds a list.
            if (multi != null) {
                composer.Z(5004770);
                boolean multiChanged = composer.g(multi);
                Object foldersValue = composer.N();
                if (multiChanged || foldersValue == empty) {
                    // Destinations come from vm.copyDestinations and are recomputed only when the
                    // check on multi reports a change.
                    foldersValue = vm.copyDestinations(multi);
                    composer.k0(foldersValue);
                }
                List folders = (List) foldersValue;
                composer.t();
                String title = "\ud83d\udce4  ".concat(Localizer.translate("Copier vers…"));
                // The name of the first File in multi fills the same detail slot that
                // describeMedia fills in the item menu.
                String name = ((File) ListOps.first(multi)).getName();
                composer.Z(-759463827);
                Iterable folderEntries = (Iterable) folders;
                ArrayList lines = new ArrayList<>(IterablesKt.A(folderEntries, 10));
                for (FolderEntry entry : (Iterable<FolderEntry>) folderEntries) {
                    // Each label is the entry name, with the detail appended through Text.join
                    // only when StringsKt.I returns false for it.
                    String label = entry.name()
                            + (!StringsKt.I(entry.detail()) ? Text.join("  ·  ", entry.detail()) : "");
                    composer.Z(-1224400529);
                    boolean entryChanged = composer.i(vm) | composer.i(multi) | composer.i(entry);
                    Object entryValue = composer.N();
                    if (entryChanged || entryValue == empty) {
                        // The callback for each entry is rebuilt when vm, multi or that entry
                        // change. It gets folderSubmenu as well as the files and the destination.
                        FolderCopyAction folderCopyAction = new FolderCopyAction(vm, multi, entry, folderSubmenu, 11);
                        composer.k0(folderCopyAction);
                        entryValue = folderCopyAction;
                    }
                    Callback onEntry = (Callback) entryValue;
                    composer.t();
                    lines.add(NamedPairs.of(label, onEntry));
                }
                Object submenuDismissValue = Text.restartRemember(5004770, composer);
                if (submenuDismissValue == empty) {
                    // ResultAction 19 holds folderSubmenu and is built once.
                    submenuDismissValue = new ResultAction(19, folderSubmenu);
                    composer.k0(submenuDismissValue);
                }
                Callback submenuDismiss = (Callback) submenuDismissValue;
                composer.t();
                Dialogs.menu(title, lines, submenuDismiss, name, composer, 384, 0);
            }
            composer.t();
            // The URL dialog has three modes, checked in order: typing a new address, the menu for
            // one chosen address, and otherwise the list of saved addresses.
            if ((Boolean) showUrlDialog.getValue()) {
                MutableState favorites = FlowStates.collect(vm.favoritesStore(), composer);
                composer.Z(1849434622);
                Object askNewValue = composer.N();
                // askNew is set once, when the slot is empty. It is true only when there are no
                // recent and no favorite URLs, so a first open with nothing saved goes straight to
                // the text input.
                if (askNewValue == empty) {
                    askNewValue = StateFactory.of(getFavorites(favorites).recentUrls.isEmpty()
                            && getFavorites(favorites).favoriteUrls.isEmpty());
                    composer.k0(askNewValue);
                }
                MutableState askNew = (MutableState) askNewValue;
                Object askUrlValue = Text.restartRemember(1849434622, composer);
                if (askUrlValue == empty) {
                    askUrlValue = StateFactory.of(null);
                    composer.k0(askUrlValue);
                }
                MutableState askUrl = (MutableState) askUrlValue;
                composer.t();
                if ((Boolean) askNew.getValue()) {
                    composer.Z(-2068062740);
                    String prompt = Localizer.translate("Adresse du média (vidéo, audio, flux, .pls)");
                    composer.Z(-1633490746);
                    boolean submitChanged = composer.i(vm);
                    Object submitValue = composer.N();
                    if (submitChanged || submitValue == empty) {
                        submitValue = new UrlInputAction(vm, showUrlDialog, 5);
                        composer.k0(submitValue);
                    }
                    Mapper onSubmit = (Mapper) submitValue;
                    Object inputDismissValue = Text.restartRemember(5004770, composer);
                    if (inputDismissValue == empty) {
                        inputDismissValue = new ResultAction(20, showUrlDialog);
                        composer.k0(inputDismissValue);
                    }
                    Callback inputDismiss = (Callback) inputDismissValue;
                    composer.t();
                    Dialogs.textInput(prompt, "http://", onSubmit, inputDismiss, 5, composer, 27696, 0);
                    composer.t();
                } else if ((String) askUrl.getValue() != null) {
                    composer.Z(-2067640179);
                    String url = (String) askUrl.getValue();
                    Intrinsics.checkNotNull(url);
                    String shortUrl = StringsKt.i0(60, StringsKt.b0(url, "://"));
                    String playLabel = Localizer.translate("▶  Lire");
                    composer.Z(-1224400529);
                    boolean playUrlChanged = composer.i(vm) | composer.g(url);
                    Object playUrlValue = composer.N();
                    if (playUrlChanged || playUrlValue == empty) {
                        playUrlValue = new UrlAction(vm, url, showUrlDialog, askUrl, 0);
                        composer.k0(playUrlValue);
                    }
                    Callback playUrl = (Callback) playUrlValue;
                    composer.t();
                    NamedPair playEntry = NamedPairs.of(playLabel, playUrl);
                    // The favorite label depends on whether the URL is already in favoriteUrls.
                    String favLabel = getFavorites(favorites).favoriteUrls.contains(url)
                            ? Localizer.translate("★  Retirer des favoris")
                            : Localizer.translate("☆  Ajouter aux favoris");
                    composer.Z(-1746271574);
                    boolean favChanged = composer.i(vm) | composer.g(url);
                    Object favValue = composer.N();
                    if (favChanged || favValue == empty) {
                        favValue = new ViewActionHandler(vm, url, askUrl, 2);
                        composer.k0(favValue);
                    }
                    Callback toggleFavorite = (Callback) favValue;
                    composer.t();
                    NamedPair favEntry = NamedPairs.of(favLabel, toggleFavorite);
                    String forgetLabel = Localizer.translate("Oublier cette adresse");
                    composer.Z(-1224400529);
                    // Unlike the other two options, the forget action is also keyed on the
                    // favorites state and receives it.
                    boolean forgetChanged = composer.i(vm) | composer.g(url) | composer.g(favorites);
                    Object forgetValue = composer.N();
                    if (forgetChanged || forgetValue == empty) {
                        UrlAction forgetAction = new UrlAction(vm, url, favorites, askUrl, 1);
                        composer.k0(forgetAction);
                        forgetValue = forgetAction;
                    }
                    Callback forget = (Callback) forgetValue;
                    composer.t();
                    List urlOptions = Lists.ofArray(new NamedPair[]{playEntry, favEntry, NamedPairs.of(forgetLabel, forget)});
                    composer.Z(5004770);
                    Object urlDismissValue = composer.N();
                    if (urlDismissValue == empty) {
                        // ResultAction 14 holds askUrl.
                        urlDismissValue = new ResultAction(14, askUrl);
                        composer.k0(urlDismissValue);
                    }
                    Callback urlDismiss = (Callback) urlDismissValue;
                    composer.t();
                    Dialogs.menu(shortUrl, urlOptions, urlDismiss, null, composer, 3456, 0);
                    composer.t();
                } else {
                    // The list always starts with the new-address entry, then favorites, then
                    // recent URLs that are not favorites. For example, favorites [a] and recents
                    // [b, a] give: new, ★ a, ↺ b.
                    composer.Z(-2066966766);
                    String title = Localizer.translate("Ouvrir une URL");
                    String hint = Localizer.translate("★ favoris : lecture directe · ↺ récentes : lire, mettre en favori ou oublier");
                    String labelNew = Localizer.translate("＋  Nouvelle adresse…");
                    composer.Z(5004770);
                    Object newValue = composer.N();
                    if (newValue == empty) {
                        // ResultAction 15 holds askNew, the flag that switches the dialog to the
                        // input mode.
                        newValue = new ResultAction(15, askNew);
                        composer.k0(newValue);
                    }
                    Callback onNew = (Callback) newValue;
                    composer.t();
                    Collection newAction = (Collection) Lists.of(NamedPairs.of(labelNew, onNew));
                    composer.Z(-759403507);
                    Iterable favoriteUrls = (Iterable) getFavorites(favorites).favoriteUrls;
                    ArrayList favoriteLines = new ArrayList<>(IterablesKt.A(favoriteUrls, 10));
                    for (String favoriteUrl : (Iterable<String>) favoriteUrls) {
                        String label = "★  ".concat(StringsKt.i0(70, StringsKt.b0(favoriteUrl, "://")));
                        composer.Z(-1746271574);
                        boolean favoriteChanged = composer.i(vm) | composer.g(favoriteUrl);
                        Object favoriteValue = composer.N();
                        if (favoriteChanged || favoriteValue == empty) {
                            // Favorite entries are built with showUrlDialog, while recent entries
                            // below are built with askUrl.
                            favoriteValue = new ViewActionHandler(vm, favoriteUrl, showUrlDialog, 1);
                            composer.k0(favoriteValue);
                        }
                        Callback onFavorite = (Callback) favoriteValue;
                        composer.t();
                        favoriteLines.add(NamedPairs.of(label, onFavorite));
                    }
                    composer.t();
                    ArrayList withFavorites = ListOps.plus(newAction, favoriteLines);
                    composer.Z(-759397922);
                    Iterable recentUrls = (Iterable) getFavorites(favorites).recentUrls;
                    ArrayList recentOnly = new ArrayList<>();
                    for (Object element : recentUrls) {
                        String recentUrl = (String) element;
                        // A recent URL that is also a favorite is dropped here, so it is listed
                        // only once, under the star.
                        if (!getFavorites(favorites).favoriteUrls.contains(recentUrl)) {
                            recentOnly.add(element);
                        }
                    }
                    ArrayList recentLines = new ArrayList<>(IterablesKt.A(recentOnly, 10));
                    for (String recentUrl : (ArrayList<String>) recentOnly) {
                        String label = "↺  ".concat(StringsKt.i0(70, StringsKt.b0(recentUrl, "://")));
                        composer.Z(-1633490746);
                        boolean recentChanged = composer.g(recentUrl);
                        Object recentValue = composer.N();
                        if (recentChanged || recentValue == empty) {
                            // The recent callback is keyed only on its URL and is given askUrl.
                            recentValue = new UrlRemoveAction(recentUrl, askUrl, 0);
                            composer.k0(recentValue);
                        }
                        Callback onRecent = (Callback) recentValue;
                        composer.t();
                        recentLines.add(NamedPairs.of(label, onRecent));
                    }
                    composer.t();
                    ArrayList lines = ListOps.plus(withFavorites, recentLines);
                    composer.Z(5004770);
                    Object closeValue = composer.N();
                    if (closeValue == empty) {
                        // ResultAction 16 holds showUrlDialog.
                        closeValue = new ResultAction(16, showUrlDialog);
                        composer.k0(closeValue);
                    }
                    Callback close = (Callback) closeValue;
                    composer.t();
                    Dialogs.menu(title, lines, close, hint, composer, 384, 0);
                    composer.t();
                }
            }
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            // The restart block keeps vm and the caller's original changed value, with 24 as a
            // third argument.
            scope.setBlock(new MediaLibraryScreenBlock(vm, changed, 24));
        }
    }

    /**
     * Boxes the boolean and stores it in the state, replacing any previous value.
     */
    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Casts the state's value to FavoritesStore, so a state holding any other type throws
     * ClassCastException.
     */
    public static final FavoritesStore getFavorites(MutableState mutableState) {
        return (FavoritesStore) mutableState.getValue();
    }

    /**
     * Drops items whose "media:" id key or "mediafolder:" folder key is in the hidden set. With an
     * empty set, the same list object is returned, otherwise a new list. For example, hidden
     * {"mediafolder:Films"} removes every item in folder Films.
     */
    public static final List filterHidden(Set hidden, List all) {
        if (hidden.isEmpty()) {
            return all;
        }
        ArrayList visible = new ArrayList<>();
        for (Object element : (Iterable) all) {
            MediaItem item = (MediaItem) element;
            if (!hidden.contains("media:" + item.id) && !hidden.contains("mediafolder:" + item.folder)) {
                visible.add(element);
            }
        }
        return visible;
    }

    /**
     * Reports, without throwing, when a scrolling layout gets an unbounded constraint. Vertical
     * orientation tests Constraints.g(j), and any other orientation tests Constraints.h(j), each
     * against Integer.MAX_VALUE.
     */
    public static final void checkScrollConstraints(long j, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.g(j) == Integer.MAX_VALUE) {
                ErrorReporter.report("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (Constraints.h(j) == Integer.MAX_VALUE) {
            ErrorReporter.report("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Builds the detail line from up to four parts: duration, size, modification time and folder.
     * Each part is skipped when its value is zero or negative, or, for the folder, when the item
     * is a recording.
     */
    public static final String describeMedia(MediaItem mediaItem) {
        ArrayList<String> arrayList = new ArrayList<>();
        long duration = mediaItem.durationMs;
        if (duration > 0L) {
            // Integer division truncates, so 59,999 ms gives "0 min". The duration part is still
            // added because the duration is positive.
            long min = duration / 60000;
            StringBuilder builder;
            // From one hour up, hours and minutes are split. For example, 5,400,000 ms gives 90
            // min, which becomes "1 h 30 min", and exactly 3,600,000 ms gives "1 h 0 min".
            if (min >= 60L) {
                long perHour = 60;
                long hours = min / perHour;
                min %= perHour;
                builder = new StringBuilder();
                builder.append(hours);
                builder.append(" h ");
            } else {
                builder = new StringBuilder();
            }
            arrayList.add(builder.append(min).append(" min").toString());
        }
        long size = mediaItem.sizeBytes;
        if (size > 0L) {
            arrayList.add(SizeFormatter.format(size));
        }
        long modified = mediaItem.modifiedMs;
        if (modified > 0L) {
            // A new formatter is made on each call, with French month names and the default time
            // zone.
            arrayList.add(new SimpleDateFormat("d MMM yyyy HH:mm", Locale.FRENCH).format(new Date(modified)));
        }
        if (!mediaItem.isRecording) {
            arrayList.add(mediaItem.folder);
        }
        // The parts are joined with " · ", in the order duration, size, date, folder.
        return ListOps.joinToString(arrayList, " · ", null, null, null, 62);
    }

    // Reads the five-bit field that starts at the given shift.
    public static final int bitField(int value, int shift) {
        // For example, value 0x7E0 with shift 5 gives 63, masked to 31. Because >> keeps the sign,
        // a negative value still yields only its five masked bits.
        return value >> shift & 0x1f;
    }

}
