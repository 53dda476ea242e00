/*
 * Builds a media-source browsing screen as a Compose composable, plus helpers that connect or
 * select a source, typed readers for its state holders, layout-constraint packing and a Merkle
 * tree hash routine. SourceBrowserScreen remembers one coroutine scope and twenty-one state
 * holders. It then passes those same holders into action objects such as FolderTapAction,
 * LoadSourcesEffect, TargetAction, AuthAction and CertAction, so the list, browser and dialogs
 * share state instead of keeping their own copies. Actions change holders, and holders drive the
 * next pass: target and entries feed the breadcrumb and browser, spec drives the staged sign-in
 * dialogs, and certificate and connecting drive the confirmation and wait dialogs. The composer
 * matches remembered slots by position, so start and end group calls must stay balanced and in the
 * same order on every pass. buildMerkleTree folds leaves pairwise through hashNodePair, which
 * masks each child with PRF outputs derived from the node address.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.garvifen.app.data.AppSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SourceScreens {

    /** Écran de parcours des serveurs enregistrés et de leurs dossiers, avec les dialogues d'ajout et de connexion. */
    public static final void SourceBrowserScreen(ContextProvider vm, UiComposer composer, int i) {
        // vm is the only argument the composer tracks for changes; passing null fails here, before
        // any group is opened, so composer state is left untouched.
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Every startRestartGroup must be matched by the endRestartGroup at the bottom, whether
        // the body runs or is skipped, or the composer's slot table gets out of step.
        composer.startRestartGroup(1900440383);
        // Change bits for vm are 4 when it changed since the last pass and 2 when it did not; they
        // are ORed into the caller's bits so the skip test below sees both.
        int flags = i | (composer.changed(vm) ? 4 : 2);
        // The body is skipped only when vm is known unchanged (low bits exactly 2) and the
        // composer allows skipping; otherwise every group below runs again in the same order.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // Settings are collected as state, so a new settings value recomposes this screen; the
            // servers list shown below comes from this holder.
            StateHolder settingsState = FlowStates.collect(vm.settingsFlow(), composer);
            // The remember pattern repeats throughout: read the slot, and only when it holds the
            // empty marker create the value and store it, so each object is built once and reused
            // on later passes.
            Object scopeValue = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.DEFAULT_CONFIG;
            if (scopeValue == empty) {
                scopeValue = ComposeSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            // This scope outlives single passes, and the click actions and effects below launch
            // their coroutines on it.
            TaskScope scope = (TaskScope) scopeValue;
            composer.startReplaceableGroup(1849434622);
            Object discoveredValue = composer.rememberedValue();
            // The same empty list seeds several holders and is later reused as the fallback for
            // the displayed entries when photo picking has no list yet.
            List entries = EmptyLists.EMPTY;
            if (discoveredValue == empty) {
                discoveredValue = StateFactory.create(entries);
                composer.updateRememberedValue(discoveredValue);
            }
            StateHolder discoveredState = (StateHolder) discoveredValue;
            // Text.rememberKey reads the next remembered slot inside the group opened above; each
            // holder therefore relies on its fixed position in this sequence.
            Object detailsValue = Text.rememberKey(1849434622, composer);
            if (detailsValue == empty) {
                detailsValue = StateFactory.create(entries);
                composer.updateRememberedValue(detailsValue);
            }
            StateHolder detailsState = (StateHolder) detailsValue;
            Object scanningValue = Text.rememberKey(1849434622, composer);
            if (scanningValue == empty) {
                scanningValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(scanningValue);
            }
            StateHolder scanningState = (StateHolder) scanningValue;
            Object targetValue = Text.rememberKey(1849434622, composer);
            if (targetValue == empty) {
                Object current;
                SourceTarget initialTarget;
                // The starting target is taken from vm only when a network is present and the
                // current source value passes MapUtils.isTarget; otherwise the screen starts with
                // no target and shows the server prompt.
                if (vm.hasNetwork() && MapUtils.isTarget(current = vm.currentSourceValue())) {
                    initialTarget = (SourceTarget) current;
                } else {
                    initialTarget = null;
                }
                // This initial target is computed only when the slot is first filled, so later
                // changes to vm's current source do not reset it.
                targetValue = StateFactory.create(initialTarget);
                composer.updateRememberedValue(targetValue);
            }
            StateHolder targetState = (StateHolder) targetValue;
            composer.endReplaceableGroup();
            // The network helper is created from vm.hasNetwork() on every pass and is one of the
            // change keys for most callbacks below, so a new instance rebuilds them.
            Function2Holder network = NetworkStateHelper.create("network", vm.hasNetwork(), composer, 6);
            composer.startReplaceableGroup(1849434622);
            Object reloadValue = composer.rememberedValue();
            if (reloadValue == empty) {
                reloadValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(reloadValue);
            }
            StateHolder reloadState = (StateHolder) reloadValue;
            Object lastOpenedValue = Text.rememberKey(1849434622, composer);
            if (lastOpenedValue == empty) {
                lastOpenedValue = StateFactory.create(null);
                composer.updateRememberedValue(lastOpenedValue);
            }
            StateHolder lastOpenedState = (StateHolder) lastOpenedValue;
            Object titleValue = Text.rememberKey(1849434622, composer);
            if (titleValue == empty) {
                titleValue = StateFactory.create(null);
                composer.updateRememberedValue(titleValue);
            }
            StateHolder titleState = (StateHolder) titleValue;
            Object scrollValue = Text.rememberKey(1849434622, composer);
            if (scrollValue == empty) {
                scrollValue = StateFactory.create(0);
                composer.updateRememberedValue(scrollValue);
            }
            StateHolder scrollIndexState = (StateHolder) scrollValue;
            Object entriesValue = Text.rememberKey(1849434622, composer);
            if (entriesValue == empty) {
                entriesValue = StateFactory.create(entries);
                composer.updateRememberedValue(entriesValue);
            }
            StateHolder entriesState = (StateHolder) entriesValue;
            Object photoPickValue = Text.rememberKey(1849434622, composer);
            if (photoPickValue == empty) {
                photoPickValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(photoPickValue);
            }
            // Held as ReadableState because this screen only reads the photo-pick flag; writes
            // happen through the photo-pick action built further down, which receives the same
            // holder.
            ReadableState photoPickState = (StateHolder) photoPickValue;
            Object photoEntriesValue = Text.rememberKey(1849434622, composer);
            if (photoEntriesValue == empty) {
                photoEntriesValue = StateFactory.create(null);
                composer.updateRememberedValue(photoEntriesValue);
            }
            StateHolder photoEntriesState = (StateHolder) photoEntriesValue;
            Object photoCountValue = Text.rememberKey(1849434622, composer);
            if (photoCountValue == empty) {
                photoCountValue = StateFactory.create(null);
                composer.updateRememberedValue(photoCountValue);
            }
            StateHolder photoCountState = (StateHolder) photoCountValue;
            Object loadingValue = Text.rememberKey(1849434622, composer);
            if (loadingValue == empty) {
                loadingValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            StateHolder loadingState = (StateHolder) loadingValue;
            Object errorValue = Text.rememberKey(1849434622, composer);
            if (errorValue == empty) {
                errorValue = StateFactory.create(null);
                composer.updateRememberedValue(errorValue);
            }
            StateHolder errorState = (StateHolder) errorValue;
            Object addDialogValue = Text.rememberKey(1849434622, composer);
            if (addDialogValue == empty) {
                addDialogValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(addDialogValue);
            }
            StateHolder addDialogState = (StateHolder) addDialogValue;
            Object specValue = Text.rememberKey(1849434622, composer);
            if (specValue == empty) {
                specValue = StateFactory.create(null);
                composer.updateRememberedValue(specValue);
            }
            StateHolder specState = (StateHolder) specValue;
            Object codePromptValue = Text.rememberKey(1849434622, composer);
            if (codePromptValue == empty) {
                codePromptValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(codePromptValue);
            }
            StateHolder codePromptState = (StateHolder) codePromptValue;
            Object menuServerValue = Text.rememberKey(1849434622, composer);
            if (menuServerValue == empty) {
                menuServerValue = StateFactory.create(null);
                composer.updateRememberedValue(menuServerValue);
            }
            StateHolder menuServerState = (StateHolder) menuServerValue;
            Object macEditValue = Text.rememberKey(1849434622, composer);
            if (macEditValue == empty) {
                macEditValue = StateFactory.create(null);
                composer.updateRememberedValue(macEditValue);
            }
            StateHolder macEditState = (StateHolder) macEditValue;
            Object certificateValue = Text.rememberKey(1849434622, composer);
            if (certificateValue == empty) {
                certificateValue = StateFactory.create(null);
                composer.updateRememberedValue(certificateValue);
            }
            StateHolder certificateState = (StateHolder) certificateValue;
            Object connectingValue = Text.rememberKey(1849434622, composer);
            if (connectingValue == empty) {
                connectingValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(connectingValue);
            }
            StateHolder connectingState = (StateHolder) connectingValue;
            Object handleValue = Text.rememberKey(1849434622, composer);
            // When the slot is empty a default brush is taken from Text.defaultBrush; this handle
            // is passed to both the server list content and the load effect.
            BrushHandle itemHandle = (BrushHandle) (handleValue == empty ? Text.defaultBrush(composer) : handleValue);
            composer.endReplaceableGroup();
            // servers is read from the current settings and is a change key for the load effect
            // and the list content, so editing the server list rebuilds both.
            List servers = unwrapSettings(settingsState).servers();
            composer.startReplaceableGroup(-1224400529);
            // The back callback is rebuilt only when vm, the scope or the network helper instance
            // changes; the state holders it captures are stable across passes.
            boolean tapChanged = composer.changed(vm) | composer.changed(scope) | composer.changedInstance(network);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new FolderTapAction(vm, targetState, lastOpenedState, scope, loadingState, errorState, network,
                        reloadState, titleState, entriesState, scrollIndexState);
                composer.updateRememberedValue(tapValue);
            }
            Callback callback = (Callback) tapValue;
            composer.endReplaceableGroup();
            // FolderTapAction is registered as the back handler, matching the hint that back goes
            // to the previous folder.
            BackHandlers.handle(false, callback, composer, 0, 1);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1224400529);
            // The load effect is recreated whenever servers, vm, the scope or the network helper
            // changes, and is launched with Unit as its only key.
            boolean loadChanged = composer.changed(scope) | composer.changed(vm) | composer.changed(servers)
                    | composer.changedInstance(network);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new LoadSourcesEffect(scope, scanningState, vm, discoveredState, servers, detailsState,
                        targetState, loadingState, errorState, network, reloadState, lastOpenedState, titleState,
                        entriesState, scrollIndexState, itemHandle, null);
                composer.updateRememberedValue(loadValue);
            }
            SuspendBlock loadEffect = (SuspendBlock) loadValue;
            composer.endReplaceableGroup();
            // The effect runs inside the composer's lifecycle with Unit as key, so the key itself
            // never changes between passes.
            ComposeSupport.launchedEffect(composer, loadEffect, unit);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The outer row fills its parent and gets padding values 40 and 28 before it is
            // materialized into a layout node.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.d(base), 40, 28);
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowKey = Keys.currentKey(composer);
            LocalMap rowLocals = composer.currentCompositionContext();
            UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            NodeConstructor rowConstructor = NodeFactories.nodeConstructor();
            // A composer whose applier fails Text.isApplier makes Keys.fail() run and the method
            // throws, so no node is created for a foreign applier.
            if (!Text.isApplier(composer.applier())) {
                Keys.fail();
                throw null;
            }
            composer.validateNodeExpected();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node at this position is reused.
            if (composer.inserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater rowUpdater = Text.createRowUpdater(composer, rowPolicy, composer, rowLocals);
            // The node's composite key is rewritten only on insert or when the stored key no
            // longer matches the current one.
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                MapUtils.updateNode(rowKey, composer, rowKey, rowUpdater);
            }
            Updaters.set(composer, NodeFactories.modifierSetter(), rowMaterialized);
            // The server list is a fixed-width column (width 190) inside the row, spaced 3 between
            // items.
            UiModifier listModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.o(androidx.compose.ui.focus.a.d(base),
                    190));
            SpacedArrangement listSpacing = Arrangements.spacedBy(3);
            composer.startReplaceableGroup(-1224400529);
            boolean listChanged = composer.changed(servers) | composer.changed(vm) | composer.changed(scope)
                    | composer.changedInstance(network);
            Object listValue = composer.rememberedValue();
            if (listChanged || listValue == empty) {
                // The list content captures almost every holder so a server tap can set the
                // target, start a scan, open the add dialog or the server menu without going back
                // through this function.
                SourceListContent content = new SourceListContent(servers, itemHandle, addDialogState, vm, scope, network,
                        targetState, menuServerState, loadingState, errorState, reloadState, lastOpenedState, titleState,
                        entriesState, scrollIndexState, detailsState, codePromptState, specState, discoveredState,
                        scanningState);
                composer.updateRememberedValue(content);
                listValue = content;
            }
            Mapper listContent = (Mapper) listValue;
            composer.endReplaceableGroup();
            // The trailing integers are the composer's change and default bit masks for the lazy
            // column call.
            LazyLists.column(listModifier, null, null, listSpacing, null, null, false, listContent, composer, 24576, 238);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(base, 18));
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true makes this column take the remaining row width after
            // the list and spacer.
            UiModifier columnModifier = androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F, true));
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(top, start, composer, 0);
            int columnKey = Keys.currentKey(composer);
            LocalMap columnLocals = composer.currentCompositionContext();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            NodeConstructor columnConstructor = NodeFactories.nodeConstructor();
            if (!Text.isApplier(composer.applier())) {
                Keys.fail();
                throw null;
            }
            composer.validateNodeExpected();
            if (composer.inserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater columnUpdater = Text.createUpdater(composer, columnPolicy, composer, columnLocals);
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                MapUtils.updateNode(columnKey, composer, columnKey, columnUpdater);
            }
            Updaters.set(composer, NodeFactories.modifierSetter(), columnMaterialized);
            // target drives the breadcrumb, the hint, the status block and whether the folder
            // browser is shown.
            SourceTarget target = unwrapCurrentSource(targetState);
            boolean isShare = target instanceof ShareTarget;
            List crumbs;
            if (isShare) {
                ShareTarget share = (ShareTarget) target;
                // For a share, the breadcrumb starts with the server name and appends each path
                // label; for example server "NAS" with path labels "Films" and "2020" becomes "NAS
                // › Films › 2020".
                Collection head = (Collection) Lists.singleton(share.server.name);
                Iterable path = (Iterable) share.getPath();
                ArrayList labels = new ArrayList<>(SizeHints.collectionSizeOrDefault(path, 10));
                for (NamedPair part : (Iterable<NamedPair>) path) {
                    labels.add((String) part.label());
                }
                crumbs = ListOps.plus(head, labels);
            } else if (target instanceof ServerTarget) {
                ServerTarget serverTarget = (ServerTarget) target;
                // For a server target, the first crumb is the library name rather than the server
                // name, then the path labels as for a share.
                Collection head = (Collection) Lists.singleton(serverTarget.library().name());
                Iterable path = (Iterable) serverTarget.getPath();
                ArrayList labels = new ArrayList<>(SizeHints.collectionSizeOrDefault(path, 10));
                for (NamedPair part : (Iterable<NamedPair>) path) {
                    labels.add((String) part.label());
                }
                crumbs = ListOps.plus(head, labels);
            } else {
                // Any target that is neither ShareTarget nor ServerTarget throws FailFast, so new
                // target kinds must be added here before they can be shown.
                if (target != null) {
                    throw new FailFast();
                }
                // With no target the breadcrumb is a single localized prompt to choose a server.
                crumbs = Lists.singleton(Localizer.text("Choisissez un serveur"));
            }
            // The separator is " › "; the trailing 62 is a default-argument mask, leaving prefix,
            // postfix and transform at their defaults.
            String breadcrumb = ListOps.joinToString((Iterable) crumbs, " \u203a ", null, null, null, 62);
            LocalKey typography = TypographyTokens.LOCAL;
            Captions.show(breadcrumb, null, null, ((TypographyValues) composer.consume(typography)).title(), 0L, null, null,
                    composer, 0, 118);
            // The hint depends only on whether a target is set: with one it explains back
            // navigation and the long press for saver photos, without one it describes the
            // supported content.
            String hint = target != null
                    ? Localizer.text("Retour : dossier pr\u00e9c\u00e9dent \u00b7 appui long sur un dossier : photos de l'\u00e9conomiseur")
                    : Localizer.text("Vid\u00e9os, musiques et photos ; reprise de lecture (synchronis\u00e9e avec Plex, Jellyfin et Emby)");
            TextStyleSpec hintStyle = ((TypographyValues) composer.consume(typography)).caption();
            LabelText.show(hint, null, Theme.mutedColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 0, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 12));
            // The status line picks exactly one case in order: loading, then error, then an empty
            // folder with a target, else an empty group; loading hides any stored error.
            if (isLoading(loadingState)) {
                composer.startReplaceableGroup(-1168401480);
                LabelText.show(Localizer.text("Chargement\u2026"), null, Theme.mutedColor(), 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.endReplaceableGroup();
            } else if ((String) errorState.getValue() != null) {
                composer.startReplaceableGroup(-1168398354);
                ColumnPolicy errorPolicy = ColumnLayouts.policy(Arrangements.TOP, start, composer, 0);
                int errorKey = Keys.currentKey(composer);
                LocalMap errorLocals = composer.currentCompositionContext();
                UiModifier errorModifier = Modifiers.materialize(composer, base);
                ComposeNodes.COMPANION.getClass();
                NodeConstructor errorConstructor = NodeFactories.nodeConstructor();
                if (!Text.isApplier(composer.applier())) {
                    Keys.fail();
                    throw null;
                }
                composer.validateNodeExpected();
                if (composer.inserting()) {
                    composer.createNode(errorConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater errorUpdater = Text.createUpdater(composer, errorPolicy, composer, errorLocals);
                if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorKey)) {
                    MapUtils.updateNode(errorKey, composer, errorKey, errorUpdater);
                }
                Updaters.set(composer, NodeFactories.modifierSetter(), errorModifier);
                LabelText.show(Localizer.text("Acc\u00e8s impossible : {1}", (String) errorState.getValue()), null,
                        Theme.errorColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                        131066);
                // A retry button can only appear for share targets, because only a ShareTarget
                // exposes its server here.
                ShareTarget errorShare;
                if (isShare) {
                    errorShare = (ShareTarget) target;
                } else {
                    errorShare = null;
                }
                Credentials errorServer;
                if (errorShare != null) {
                    errorServer = errorShare.server;
                } else {
                    errorServer = null;
                }
                composer.startReplaceableGroup(-1934514857);
                // The retry button appears only when the share's server has a non-null, non-blank
                // MAC; otherwise the error is shown alone.
                if (errorServer != null) {
                    String mac = errorServer.mac;
                    if (mac != null) {
                        if (!StringChecks.isBlank(mac)) {
                            Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 8));
                            composer.startReplaceableGroup(-1224400529);
                            // The retry action is rebuilt when vm, the server instance, the scope,
                            // the network helper or the target changes, so it always retries the
                            // target shown now.
                            boolean retryChanged = composer.changed(vm) | composer.changedInstance(errorServer)
                                    | composer.changed(scope) | composer.changedInstance(network) | composer.changed(target);
                            Object retryValue = composer.rememberedValue();
                            if (retryChanged || retryValue == empty) {
                                ServerPromptAction retry = new ServerPromptAction(vm, errorServer, scope, target, targetState,
                                        loadingState, errorState, network, reloadState, lastOpenedState, titleState,
                                        entriesState, scrollIndexState);
                                composer.updateRememberedValue(retry);
                                retryValue = retry;
                            }
                            Callback retryAction = (Callback) retryValue;
                            composer.endReplaceableGroup();
                            // The button label comes from ButtonContents.WAKE_RETRY, and
                            // ServerPromptAction receives the same loading, error and browse
                            // holders as a normal folder open.
                            Buttons.show(retryAction, null, false, null, null, ButtonContents.WAKE_RETRY, composer, 0, 4094);
                        }
                    }
                }
                composer.endReplaceableGroup();
                // endNode closes the error column before its replaceable group, keeping node and
                // group nesting in step.
                composer.endNode();
                composer.endReplaceableGroup();
            } else if (target != null && ((List) entriesState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-1168382462);
                LabelText.show(Localizer.text("Dossier vide (ou aucun fichier vid\u00e9o, audio ou photo)"), null,
                        Theme.mutedColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131066);
                composer.endReplaceableGroup();
            } else {
                // An empty group keeps the same group structure when no status line is shown.
                composer.startReplaceableGroup(-1860014691);
                composer.endReplaceableGroup();
            }
            ShareTarget currentShare;
            if (isShare) {
                currentShare = (ShareTarget) target;
            } else {
                currentShare = null;
            }
            Credentials smbServer;
            // smbServer is set only when the target is a share whose server type equals "smb";
            // photo picking below requires it.
            if (currentShare == null || (smbServer = currentShare.server) == null || !Intrinsics.areEqual(smbServer.type, "smb")) {
                smbServer = null;
            }
            ShareTarget flaggedShare;
            if (isShare) {
                flaggedShare = (ShareTarget) target;
            } else {
                flaggedShare = null;
            }
            Credentials shareServer;
            if (flaggedShare != null) {
                shareServer = flaggedShare.server;
            } else {
                shareServer = null;
            }
            // Folder filtering is on only when the hideEmptyFolders setting is true and the target
            // is a share; server targets are never filtered.
            boolean filterFolders = ((AppSettings) StateFactory.collect(vm.settingsFlow(), composer).getValue())
                    .hideEmptyFolders() && shareServer != null;
            composer.startReplaceableGroup(-1168360948);
            if (filterFolders) {
                List currentEntries = (List) entriesState.getValue();
                composer.startReplaceableGroup(-1746271574);
                boolean flagsChanged = composer.changed(vm) | composer.changedInstance(shareServer);
                Object flagsValue = composer.rememberedValue();
                if (flagsChanged || flagsValue == empty) {
                    // SharePreparer gets the entries holder, vm and the share server; it is
                    // rebuilt when vm or the server instance changes.
                    flagsValue = new SharePreparer(entriesState, vm, shareServer, null);
                    composer.updateRememberedValue(flagsValue);
                }
                SuspendBlock flagsEffect = (SuspendBlock) flagsValue;
                composer.endReplaceableGroup();
                // Keyed on the current entries list, so the effect restarts each time a new folder
                // listing is stored.
                ComposeSupport.launchedEffect(composer, flagsEffect, currentEntries);
            }
            composer.endReplaceableGroup();
            // When photo picking is active on an SMB share, the photo list is shown; if it is
            // still null, entries keeps the shared empty list, so the browser shows nothing rather
            // than the folder.
            if ((Boolean) photoPickState.getValue() && smbServer != null) {
                List photos = photoEntriesOf(photoEntriesState);
                if (photos != null) {
                    entries = photos;
                }
            } else {
                // In every other case, including picking on a non-SMB share, the normal folder
                // entries are shown.
                entries = (List) entriesState.getValue();
            }
            if (filterFolders) {
                Iterable iterable = (Iterable) entries;
                ArrayList visible = new ArrayList<>();
                for (Object item : iterable) {
                    // Each entry must be a DownloadRequest or the cast throws. A selectable entry
                    // whose key maps to null in folderFlags (not yet checked) is kept; only an
                    // explicit FALSE hides it. Example: flags {a: FALSE, b: TRUE} with selectable
                    // entries a, b and an unknown c leaves b and c.
                    DownloadRequest request = (DownloadRequest) item;
                    // Les dossiers marqués sans média sont masqués.
                    if (request.selectable && Intrinsics.areEqual(vm.folderFlags().get(request.key), Boolean.FALSE)) {
                        continue;
                    }
                    visible.add(item);
                }
                entries = visible;
            }
            composer.startReplaceableGroup(-1168347815);
            // The browser is shown only with a target and either a non-empty unfiltered entries
            // list or photo picking turned on.
            if (target != null && (!((Collection) (List) entriesState.getValue()).isEmpty() || (Boolean) photoPickState.getValue())) {
                String title = titleOf(titleState);
                int scrollIndex = ((Number) scrollIndexState.getValue()).intValue();
                // The browser is in picking mode only when the pick flag is set and the share is
                // SMB, matching the list choice above.
                boolean photoPicking = (Boolean) photoPickState.getValue() && smbServer != null;
                composer.startReplaceableGroup(-1168317710);
                Mapper photoPick;
                // No pick action is built for non-SMB targets, so the browser receives null and
                // cannot start picking.
                if (smbServer == null) {
                    photoPick = null;
                } else {
                    composer.startReplaceableGroup(-1224400529);
                    boolean photoChanged = composer.changed(scope) | composer.changed(vm) | composer.changedInstance(smbServer);
                    Object photoValue = composer.rememberedValue();
                    if (photoChanged || photoValue == empty) {
                        // DispatchFunction2 receives the pick flag, photo list and photo count
                        // holders together so starting or stopping a pick updates all three; the 3
                        // selects its behaviour.
                        photoValue = new DispatchFunction2(scope, photoPickState, photoEntriesState, photoCountState, vm,
                                smbServer, 3);
                        composer.updateRememberedValue(photoValue);
                    }
                    photoPick = (Mapper) photoValue;
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                Integer photoCount = photoCountOf(photoCountState);
                ShareTarget browsedShare;
                if (target instanceof ShareTarget) {
                    browsedShare = (ShareTarget) target;
                } else {
                    browsedShare = null;
                }
                // browsedServer is null for server targets and for no target; only shares pass
                // their server to the browser.
                Credentials browsedServer = browsedShare != null ? browsedShare.server : null;
                composer.startReplaceableGroup(-1224400529);
                boolean openChanged = composer.changed(target) | composer.changed(vm) | composer.changed(scope)
                        | composer.changedInstance(network) | composer.changed(entries);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new TargetAction(target, vm, entries, scope, targetState, loadingState, errorState, network,
                            reloadState, lastOpenedState, titleState, entriesState, scrollIndexState);
                    composer.updateRememberedValue(openValue);
                }
                Mapper openEntry = (Mapper) openValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1633490746);
                boolean updateChanged = composer.changed(target) | composer.changed(vm);
                Object updateValue = composer.rememberedValue();
                if (updateChanged || updateValue == empty) {
                    // StateUpdater with selector 21 captures target and vm and is rebuilt when
                    // either changes.
                    updateValue = new StateUpdater(21, target, vm);
                    composer.updateRememberedValue(updateValue);
                }
                Mapper updateTarget = (Mapper) updateValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1746271574);
                boolean dispatchChanged = composer.changed(vm) | composer.changed(entries) | composer.changed(target);
                Object dispatchValue = composer.rememberedValue();
                if (dispatchChanged || dispatchValue == empty) {
                    // ActionDispatcher with selector 13 gets vm, the shown entries and the target,
                    // and is rebuilt when any of them changes.
                    dispatchValue = new ActionDispatcher(vm, entries, target, 13);
                    composer.updateRememberedValue(dispatchValue);
                }
                Mapper dispatchEntries = (Mapper) dispatchValue;
                composer.endReplaceableGroup();
                // flags & 0xe forwards only vm's change bits to the browser, so it can skip work
                // when vm is unchanged.
                CompareUtils.browse(vm, entries, network, title, scrollIndex, openEntry, updateTarget, browsedServer,
                        dispatchEntries, photoPicking, photoPick, photoCount, composer, flags & 0xe, 0);
            }
            composer.endReplaceableGroup();
            // The two endNode calls close the weighted column and then the outer row, in reverse
            // order of opening.
            composer.endNode();
            composer.endNode();
            composer.startReplaceableGroup(962552625);
            // The add dialog lists seven choices; the first six share one AddOptionAction type and
            // differ only by the trailing selector (2, 3, 4, 0, 1, 5).
            if (isAddDialogShown(addDialogState)) {
                String addTitle = Localizer.text("Ajouter un NAS ou un serveur");
                String addSubtitle = Localizer.text("Tous les NAS, PC et box du r\u00e9seau\u2026");
                String nasLabel = Localizer.text("\ud83d\uddc4  NAS \u2013 interface web (dossiers, photos, musique)");
                composer.startReplaceableGroup(-1746271574);
                Object nasValue = composer.rememberedValue();
                if (nasValue == empty) {
                    // These options capture only state holders, so they are remembered once with
                    // no change keys.
                    nasValue = new AddOptionAction(addDialogState, codePromptState, specState, 2);
                    composer.updateRememberedValue(nasValue);
                }
                Callback nasAction = (Callback) nasValue;
                composer.endReplaceableGroup();
                NamedPair nasItem = ItemFactory.entry(nasLabel, nasAction);
                String smbLabel = Localizer.text("\ud83d\uddc4  Partage Windows / NAS (SMB)");
                composer.startReplaceableGroup(-1746271574);
                Object smbValue = composer.rememberedValue();
                if (smbValue == empty) {
                    smbValue = new AddOptionAction(addDialogState, codePromptState, specState, 3);
                    composer.updateRememberedValue(smbValue);
                }
                Callback smbAction = (Callback) smbValue;
                composer.endReplaceableGroup();
                NamedPair smbItem = ItemFactory.entry(smbLabel, smbAction);
                String webdavLabel = Localizer.text("\u2601  WebDAV (NAS, Nextcloud\u2026)");
                composer.startReplaceableGroup(-1746271574);
                Object webdavValue = composer.rememberedValue();
                if (webdavValue == empty) {
                    webdavValue = new AddOptionAction(addDialogState, codePromptState, specState, 4);
                    composer.updateRememberedValue(webdavValue);
                }
                Callback webdavAction = (Callback) webdavValue;
                composer.endReplaceableGroup();
                NamedPair webdavItem = ItemFactory.entry(webdavLabel, webdavAction);
                String plexLabel = Localizer.text("\u25b6  Plex (code sur plex.tv/link)");
                composer.startReplaceableGroup(-1746271574);
                Object plexValue = composer.rememberedValue();
                if (plexValue == empty) {
                    plexValue = new AddOptionAction(addDialogState, codePromptState, specState, 0);
                    composer.updateRememberedValue(plexValue);
                }
                Callback plexAction = (Callback) plexValue;
                composer.endReplaceableGroup();
                NamedPair plexItem = ItemFactory.entry(plexLabel, plexAction);
                String jellyfinLabel = Localizer.text("\u25c6  Jellyfin");
                composer.startReplaceableGroup(-1746271574);
                Object jellyfinValue = composer.rememberedValue();
                if (jellyfinValue == empty) {
                    jellyfinValue = new AddOptionAction(addDialogState, codePromptState, specState, 1);
                    composer.updateRememberedValue(jellyfinValue);
                }
                Callback jellyfinAction = (Callback) jellyfinValue;
                composer.endReplaceableGroup();
                NamedPair jellyfinItem = ItemFactory.entry(jellyfinLabel, jellyfinAction);
                String embyLabel = Localizer.text("\u25c7  Emby");
                composer.startReplaceableGroup(-1746271574);
                Object embyValue = composer.rememberedValue();
                if (embyValue == empty) {
                    embyValue = new AddOptionAction(addDialogState, codePromptState, specState, 5);
                    composer.updateRememberedValue(embyValue);
                }
                Callback embyAction = (Callback) embyValue;
                composer.endReplaceableGroup();
                NamedPair embyItem = ItemFactory.entry(embyLabel, embyAction);
                String qrLabel = Localizer.text("\ud83d\udcf1  Depuis le t\u00e9l\u00e9phone (QR)");
                composer.startReplaceableGroup(-1633490746);
                boolean qrChanged = composer.changed(vm);
                Object qrValue = composer.rememberedValue();
                if (qrChanged || qrValue == empty) {
                    // The QR option depends on vm and is rebuilt when vm changes, unlike the other
                    // add options.
                    qrValue = new QrAction(vm, addDialogState, 5);
                    composer.updateRememberedValue(qrValue);
                }
                Callback qrAction = (Callback) qrValue;
                composer.endReplaceableGroup();
                List addItems = Lists.asList(new NamedPair[]{nasItem, smbItem, webdavItem, plexItem, jellyfinItem, embyItem,
                        ItemFactory.entry(qrLabel, qrAction)});
                composer.startReplaceableGroup(5004770);
                Object addDismissValue = composer.rememberedValue();
                if (addDismissValue == empty) {
                    // Dismissing the add dialog goes through ClickFactory 13 with the add-dialog
                    // holder.
                    addDismissValue = new ClickFactory(13, addDialogState);
                    composer.updateRememberedValue(addDismissValue);
                }
                Callback addDismiss = (Callback) addDismissValue;
                composer.endReplaceableGroup();
                // The list order here is the order shown in the menu.
                Dialogs.menu(addTitle, addItems, addDismiss, addSubtitle, composer, 384, 0);
            }
            composer.endReplaceableGroup();
            // The phone-add panel is composed on every pass regardless of dialog state and manages
            // its own visibility.
            PhoneAdd.phoneAddPanel(vm, composer);
            // A non-null spec means a sign-in flow is in progress; its authLevel picks which
            // single input dialog is shown.
            SourceSpec spec = pendingSpecOf(specState);
            composer.startReplaceableGroup(962585546);
            if (spec != null) {
                String kind = spec.kind;
                String addressHint;
                // Kinds without a case, including any new kind, get the default address hint.
                switch (kind) {
                    case "jellyfin":
                        addressHint = Localizer.text("Adresse Jellyfin (http://192.168.1.10:8096)");
                        break;
                    case "webdav":
                        addressHint = Localizer.text("Adresse WebDAV (http://192.168.1.10:5005/video)");
                        break;
                    case "smb":
                        addressHint = Localizer.text("Adresse du partage (smb://192.168.1.10/films)");
                        break;
                    case "synology":
                        addressHint = Localizer.text("Adresse du NAS (192.168.1.20) ou identifiant d\u2019acc\u00e8s \u00e0 distance");
                        break;
                    default:
                        addressHint = Localizer.text("Adresse Emby (http://192.168.1.10:8096)");
                        break;
                }
                // Levels 1 to 4 are address, user name, password and one-time code in that order;
                // any other level shows nothing.
                int level = spec.authLevel();
                if (level == 1) {
                    composer.startReplaceableGroup(-1476254420);
                    String strLabel = spec.label();
                    composer.startReplaceableGroup(-1633490746);
                    boolean specChanged = composer.changedInstance(spec);
                    Object addressValue = composer.rememberedValue();
                    if (specChanged || addressValue == empty) {
                        // StateUpdater 22 receives the current spec and the spec holder, so
                        // submitting the address writes a new spec into the holder.
                        addressValue = new StateUpdater(22, spec, specState);
                        composer.updateRememberedValue(addressValue);
                    }
                    Mapper addressAction = (Mapper) addressValue;
                    Object addressDismissValue = Text.rememberKey(5004770, composer);
                    if (addressDismissValue == empty) {
                        addressDismissValue = new ClickFactory(14, specState);
                        composer.updateRememberedValue(addressDismissValue);
                    }
                    Callback addressDismiss = (Callback) addressDismissValue;
                    composer.endReplaceableGroup();
                    // The address input is prefilled with spec.label().
                    Dialogs.input(addressHint, strLabel, addressAction, addressDismiss, 5, composer, 27648, 0);
                    composer.endReplaceableGroup();
                } else if (level == 2) {
                    composer.startReplaceableGroup(-1476248738);
                    // For "smb" and "webdav" the hint says an empty user means guest access; other
                    // kinds get the plain user hint.
                    String userHint = !Intrinsics.areEqual(kind, "smb") && !Intrinsics.areEqual(kind, "webdav") ? Localizer.text("Utilisateur")
                            : Localizer.text("Utilisateur (vide = invit\u00e9)");
                    composer.startReplaceableGroup(-1224400529);
                    boolean userChanged = composer.changedInstance(spec) | composer.changed(scope) | composer.changed(vm);
                    Object userValue = composer.rememberedValue();
                    if (userChanged || userValue == empty) {
                        // The user and password steps use the same AuthAction constructor, told
                        // apart by the trailing 2 or 0; both get the connecting and certificate
                        // holders so a connection attempt can show the wait or certificate dialog.
                        AuthAction auth = new AuthAction(spec, vm, scope, specState, connectingState, certificateState, 2);
                        composer.updateRememberedValue(auth);
                        userValue = auth;
                    }
                    Mapper userAction = (Mapper) userValue;
                    Object userDismissValue = Text.rememberKey(5004770, composer);
                    if (userDismissValue == empty) {
                        userDismissValue = new ClickFactory(15, specState);
                        composer.updateRememberedValue(userDismissValue);
                    }
                    Callback userDismiss = (Callback) userDismissValue;
                    composer.endReplaceableGroup();
                    // The user input starts empty.
                    Dialogs.input(userHint, "", userAction, userDismiss, 0, composer, 3120, 16);
                    composer.endReplaceableGroup();
                } else if (level == 3) {
                    composer.startReplaceableGroup(-1476234852);
                    String passwordHint = Localizer.text("Mot de passe");
                    composer.startReplaceableGroup(-1224400529);
                    boolean passwordChanged = composer.changedInstance(spec) | composer.changed(scope) | composer.changed(vm);
                    Object passwordValue = composer.rememberedValue();
                    if (passwordChanged || passwordValue == empty) {
                        // Rebuilt when spec, scope or vm changes, so a new spec from the previous
                        // step gets a fresh action.
                        AuthAction auth = new AuthAction(spec, vm, scope, specState, connectingState, certificateState, 0);
                        composer.updateRememberedValue(auth);
                        passwordValue = auth;
                    }
                    Mapper passwordAction = (Mapper) passwordValue;
                    Object passwordDismissValue = Text.rememberKey(5004770, composer);
                    if (passwordDismissValue == empty) {
                        passwordDismissValue = new ClickFactory(6, specState);
                        composer.updateRememberedValue(passwordDismissValue);
                    }
                    Callback passwordDismiss = (Callback) passwordDismissValue;
                    composer.endReplaceableGroup();
                    Dialogs.input(passwordHint, "", passwordAction, passwordDismiss, 7, composer, 27696, 0);
                    composer.endReplaceableGroup();
                } else if (level == 4) {
                    composer.startReplaceableGroup(-1476229778);
                    String oneTimeCodeHint = Localizer.text("Code de double authentification (6 chiffres, application d\u2019authentification du NAS)");
                    composer.startReplaceableGroup(-1224400529);
                    boolean codeChanged = composer.changed(scope) | composer.changed(vm) | composer.changedInstance(spec);
                    Object codeValue = composer.rememberedValue();
                    if (codeChanged || codeValue == empty) {
                        // The one-time code step uses a different AuthAction constructor that
                        // takes scope, connecting, vm, spec and certificate holders in that order.
                        AuthAction auth = new AuthAction(spec, scope, connectingState, vm, specState, certificateState);
                        composer.updateRememberedValue(auth);
                        codeValue = auth;
                    }
                    Mapper codeAction = (Mapper) codeValue;
                    Object codeDismissValue = Text.rememberKey(5004770, composer);
                    if (codeDismissValue == empty) {
                        codeDismissValue = new ClickFactory(7, specState);
                        composer.updateRememberedValue(codeDismissValue);
                    }
                    Callback codeDismiss = (Callback) codeDismissValue;
                    composer.endReplaceableGroup();
                    // The code input also starts empty.
                    Dialogs.input(oneTimeCodeHint, "", codeAction, codeDismiss, 3, composer, 27696, 0);
                    composer.endReplaceableGroup();
                } else {
                    // Empty group for levels outside 1 to 4, keeping group structure consistent.
                    composer.startReplaceableGroup(1481827853);
                    composer.endReplaceableGroup();
                }
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(962654580);
            // The code prompt dismiss callback clears the code-prompt holder through ClickFactory
            // 8.
            if (isCodePromptShown(codePromptState)) {
                composer.startReplaceableGroup(5004770);
                Object promptDismissValue = composer.rememberedValue();
                if (promptDismissValue == empty) {
                    promptDismissValue = new ClickFactory(8, codePromptState);
                    composer.updateRememberedValue(promptDismissValue);
                }
                Callback promptDismiss = (Callback) promptDismissValue;
                composer.endReplaceableGroup();
                // 0x30 is ORed with vm's change bits for the prompt's own skip check.
                TwoFactorPrompt(vm, promptDismiss, composer, flags & 0xe | 0x30);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(962656588);
            // While connecting is true, a menu with one wait item is shown; both the item and
            // dismiss are NoopAction, so the user cannot close it and it goes away only when the
            // flag turns false.
            if (isConnecting(connectingState)) {
                String connectingTitle = Localizer.text("Connexion au NAS\u2026");
                String connectingSubtitle = Localizer.text("Quelques secondes");
                String waitLabel = Localizer.text("Patienter");
                composer.startReplaceableGroup(1849434622);
                Object waitValue = composer.rememberedValue();
                if (waitValue == empty) {
                    waitValue = new NoopAction(13);
                    composer.updateRememberedValue(waitValue);
                }
                Callback waitAction = (Callback) waitValue;
                composer.endReplaceableGroup();
                List waitItems = Lists.singleton(ItemFactory.entry(waitLabel, waitAction));
                composer.startReplaceableGroup(1849434622);
                Object waitDismissValue = composer.rememberedValue();
                if (waitDismissValue == empty) {
                    waitDismissValue = new NoopAction(13);
                    composer.updateRememberedValue(waitDismissValue);
                }
                Callback waitDismiss = (Callback) waitDismissValue;
                composer.endReplaceableGroup();
                Dialogs.menu(connectingTitle, waitItems, waitDismiss, connectingSubtitle, composer, 384, 0);
            }
            composer.endReplaceableGroup();
            // A non-null CertInfo means a connection attempt stopped on a certificate that must be
            // confirmed before continuing.
            CertInfo certInfo = pendingCertificateOf(certificateState);
            composer.startReplaceableGroup(962663308);
            if (certInfo != null) {
                String certTitle = Localizer.text("Certificat du NAS \u00e0 confirmer");
                String certIntro = Localizer.text("Le NAS \u00ab {1} \u00bb utilise un certificat qu'il a sign\u00e9 lui-m\u00eame (r\u00e9glage par d\u00e9faut du NAS). ",
                        certInfo.host());
                String certCheck = Localizer.text("V\u00e9rifiez que cette empreinte est celle affich\u00e9e dans l\u2019interface web du NAS (S\u00e9curit\u00e9 \u203a Certificat) :\n");
                ConcurrentHashMap concurrentHashMap = Fingerprints.cache;
                // The message joins the intro with the host, the check instructions, the formatted
                // fingerprint and a closing line saying only this fingerprint will be accepted
                // afterwards.
                String certMessage = certIntro + certCheck + Fingerprints.format(certInfo.certificate())
                        + Localizer.text("\nUne fois confirm\u00e9e, seule cette empreinte sera accept\u00e9e pour cette adresse.");
                String trustLabel = Localizer.text("Je fais confiance \u00e0 ce certificat");
                composer.startReplaceableGroup(-1224400529);
                boolean trustChanged = composer.changed(vm) | composer.changedInstance(certInfo) | composer.changed(scope);
                Object trustValue = composer.rememberedValue();
                if (trustChanged || trustValue == empty) {
                    // CertAction receives the certificate, connecting and spec holders so
                    // confirming can clear the prompt and resume the sign-in.
                    CertAction trust = new CertAction(vm, certInfo, certificateState, scope, connectingState, specState);
                    composer.updateRememberedValue(trust);
                    trustValue = trust;
                }
                Callback trustAction = (Callback) trustValue;
                composer.endReplaceableGroup();
                NamedPair trustItem = ItemFactory.entry(trustLabel, trustAction);
                String cancelLabel = Localizer.text("Annuler");
                composer.startReplaceableGroup(5004770);
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    // Cancel and outside dismissal both use ClickFactory on the certificate
                    // holder, with selectors 9 and 10.
                    cancelValue = new ClickFactory(9, certificateState);
                    composer.updateRememberedValue(cancelValue);
                }
                Callback cancelAction = (Callback) cancelValue;
                composer.endReplaceableGroup();
                List certItems = Lists.asList(new NamedPair[]{trustItem, ItemFactory.entry(cancelLabel, cancelAction)});
                composer.startReplaceableGroup(5004770);
                Object certDismissValue = composer.rememberedValue();
                if (certDismissValue == empty) {
                    certDismissValue = new ClickFactory(10, certificateState);
                    composer.updateRememberedValue(certDismissValue);
                }
                Callback certDismiss = (Callback) certDismissValue;
                composer.endReplaceableGroup();
                Dialogs.menu(certTitle, certItems, certDismiss, certMessage, composer, 384, 0);
            }
            composer.endReplaceableGroup();
            // A non-null menu server opens that server's context menu, titled with its name and
            // its type label.
            Credentials server = menuServerOf(menuServerState);
            composer.startReplaceableGroup(962692794);
            if (server != null) {
                String typeLabel = ContextProviderUtils.typeLabel(server.type);
                composer.startReplaceableGroup(962696541);
                ItemList itemList = Lists.builder();
                composer.startReplaceableGroup(962697067);
                String mac = server.mac;
                // The wake item is added only for a non-blank MAC.
                if (!StringChecks.isBlank(mac)) {
                    String wakeLabel = Localizer.text("\u23fb  R\u00e9veiller (Wake-on-LAN)");
                    composer.startReplaceableGroup(-1746271574);
                    boolean wakeChanged = composer.changed(vm) | composer.changedInstance(server);
                    Object wakeValue = composer.rememberedValue();
                    if (wakeChanged || wakeValue == empty) {
                        wakeValue = new WakeAction(vm, server, menuServerState, 12);
                        composer.updateRememberedValue(wakeValue);
                    }
                    Text.addMenuItem(composer, wakeLabel, (Callback) wakeValue, itemList);
                }
                composer.endReplaceableGroup();
                // Without a MAC the item invites the user to enter one; with one it shows the
                // address; both open the MAC edit dialog through WakeAction 13.
                String macLabel = StringChecks.isBlank(mac) ? Localizer.text("R\u00e9veil \u00e0 distance : indiquer l'adresse MAC")
                        : Localizer.text("Adresse MAC : {1}", mac);
                composer.startReplaceableGroup(-1746271574);
                boolean macChanged = composer.changedInstance(server);
                Object macValue = composer.rememberedValue();
                if (macChanged || macValue == empty) {
                    macValue = new WakeAction(server, macEditState, menuServerState, 13);
                    composer.updateRememberedValue(macValue);
                }
                Text.addMenuItem(composer, macLabel, (Callback) macValue, itemList);
                String deleteLabel = Localizer.text("Supprimer ce serveur");
                composer.startReplaceableGroup(-1224400529);
                boolean deleteChanged = composer.changed(vm) | composer.changedInstance(server);
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    // The delete action also gets the target holder, so removing a server can
                    // change what is being browsed.
                    DeleteAction delete = new DeleteAction((Object) vm, (Object) server, menuServerState, targetState, 13);
                    composer.updateRememberedValue(delete);
                    deleteValue = delete;
                }
                Callback deleteAction = (Callback) deleteValue;
                composer.endReplaceableGroup();
                itemList.add(ItemFactory.entry(deleteLabel, deleteAction));
                // Lists.build turns the builder into the menu list; items appear in insertion
                // order: wake, MAC, delete.
                ItemList menuItems = Lists.build(itemList);
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                Object menuDismissValue = composer.rememberedValue();
                if (menuDismissValue == empty) {
                    menuDismissValue = new ClickFactory(11, menuServerState);
                    composer.updateRememberedValue(menuDismissValue);
                }
                Callback menuDismiss = (Callback) menuDismissValue;
                composer.endReplaceableGroup();
                Dialogs.menu(server.name, menuItems, menuDismiss, typeLabel, composer, 384, 0);
            }
            composer.endReplaceableGroup();
            // A non-null server here opens the MAC input, prefilled with the server's current MAC.
            Credentials macServer = macEditServerOf(macEditState);
            if (macServer != null) {
                String macHint = Localizer.text("Adresse MAC du NAS (ex. 00:11:32:AA:BB:CC)");
                composer.startReplaceableGroup(-1746271574);
                boolean macEditChanged = composer.changed(vm) | composer.changedInstance(macServer);
                Object macEditAction = composer.rememberedValue();
                if (macEditChanged || macEditAction == empty) {
                    // ActionDispatcher 12 saves the typed MAC for macServer; it is rebuilt when vm
                    // or the server instance changes.
                    macEditAction = new ActionDispatcher(vm, macServer, macEditState, 12);
                    composer.updateRememberedValue(macEditAction);
                }
                Mapper saveMac = (Mapper) macEditAction;
                Object macDismissValue = Text.rememberKey(5004770, composer);
                if (macDismissValue == empty) {
                    macDismissValue = new ClickFactory(12, macEditState);
                    composer.updateRememberedValue(macDismissValue);
                }
                Callback macDismiss = (Callback) macDismissValue;
                composer.endReplaceableGroup();
                Dialogs.input(macHint, macServer.mac, saveMac, macDismiss, 0, composer, 3072, 16);
            }
        }
        // The returned scope is non-null only when the composer may restart this group; the block
        // reruns the screen with the same vm and the caller's bits.
        ScopeUpdate dcEndRestartGroup = composer.endRestartGroup();
        if (dcEndRestartGroup != null) {
            dcEndRestartGroup.updateBlock(new SaveAction(vm, i, 3));
        }
    }

    /**
     * The readers below cast holder values with no check: a holder storing another type throws
     * ClassCastException.
     */
    public static final AppSettings unwrapSettings(StateHolder mutableState) {
        return (AppSettings) mutableState.getValue();
    }

    public static final SourceTarget unwrapCurrentSource(StateHolder mutableState) {
        return (SourceTarget) mutableState.getValue();
    }

    /**
     * Connection path for a completed spec: the first holder is cleared, then the kind decides
     * between a coroutine connect, a direct SMB connect, a local WebDAV save, or the generic
     * ConnectSourceAction.
     */
    public static final void connectSource(SourceSpec spec, ContextProvider vm, TaskScope scope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, String str) {
        // The first holder is cleared before any branch, so a value left from an earlier attempt
        // does not remain after this call.
        mutableState.setValue(null);
        String kind = spec.kind;
        int hashCode = kind.hashCode();
        String username = spec.username;
        String address = spec.address;
        // Each hash test is followed by an equals check on a literal; when the hash matches but
        // the string does not, control falls through to the generic connect at the end.
        if (hashCode != -791803963) {
            if (hashCode != 113992) {
                if (hashCode == 1828533468 && kind.equals("synology")) {
                    // The copy of spec is built with str, and the second holder turns true before
                    // the coroutine starts so the waiting state is visible at once.
                    SourceSpec withPassword = SourceSpec.copy$default(spec, 0, null, null, str, 111);
                    mutableState2.setValue(Boolean.TRUE);
                    // The coroutine receives the first and third holders as well, so it can set
                    // them when the attempt finishes.
                    CoroutineBuilders.createCoroutineOn(scope, null, new SynologyConnectAction(withPassword, vm, null, mutableState2, mutableState, mutableState3, null), 3);
                    return;
                }
            } else if (kind.equals("smb")) {
                // SMB connects directly through vm with an empty first argument and the spec's
                // address and user name.
                vm.connectSmb("", address, username, str);
                return;
            }
        } else if (kind.equals("webdav")) {
            vm.getClass();
            // Null address, user name or str fail here before any server is stored.
            Intrinsics.checkNotNullParameter(address, "url");
            Intrinsics.checkNotNullParameter(username, "user");
            Intrinsics.checkNotNullParameter(str, "pass");
            String strB = UrlUtils.normalize(address);
            if (!Suffixes.endsWith(strB, "/", false)) {
                strB = strB.concat("/");
            }
            if (strB.length() < 12) {
                vm.showError(Localizer.text("Adresse incompl\u00e8te"));
                return;
            }
            String host;
            // The server name is the host parsed from the URL, or "WebDAV" when Uri finds no host;
            // the user name is trimmed but the password is stored as given.
            vm.addServer(new Credentials((host = Uri.parse(strB).getHost()) == null ? "WebDAV" : host, strB,
                    StringChecks.trim(username).toString(), str, "webdav", null, null, null, null, 976));
            return;
        }
        // Every other kind, including a hash match whose string does not match, is connected by a
        // coroutine on scope.
        CoroutineBuilders.createCoroutineOn(scope, null, new ConnectSourceAction(vm, spec, str, null), 3);
    }

    public static final String titleOf(StateHolder mutableState) {
        return (String) mutableState.getValue();
    }

    public static final List photoEntriesOf(StateHolder mutableState) {
        return (List) mutableState.getValue();
    }

    public static final Integer photoCountOf(StateHolder mutableState) {
        return (Integer) mutableState.getValue();
    }

    /**
     * The Boolean holders are created with Boolean.FALSE in the screen, so unboxing here does not
     * meet null for those holders.
     */
    public static final boolean isLoading(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isAddDialogShown(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Sets a Boolean holder; used to switch a busy flag on or off.
     */
    public static final void setBusy(StateHolder mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final SourceSpec pendingSpecOf(StateHolder mutableState) {
        return (SourceSpec) mutableState.getValue();
    }

    public static final boolean isCodePromptShown(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final Credentials menuServerOf(StateHolder mutableState) {
        return (Credentials) mutableState.getValue();
    }

    public static final Credentials macEditServerOf(StateHolder mutableState) {
        return (Credentials) mutableState.getValue();
    }

    public static final CertInfo pendingCertificateOf(StateHolder mutableState) {
        return (CertInfo) mutableState.getValue();
    }

    public static final boolean isConnecting(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Starts opening a target: the state and the view model are updated at once, then a coroutine
     * loads the listing and fills the passed holders.
     */
    public static final void selectSource(ContextProvider vm, TaskScope scope, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, Function2Holder network, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, StateHolder mutableState7, StateHolder mutableState8, SourceTarget target) {
        mutableState.setValue(target);
        // vm.selectedTarget is written at the same time as the holder, so code reading vm sees the
        // new target right away.
        vm.selectedTarget = target;
        // The second holder becomes true and the third is cleared before the coroutine starts;
        // SelectAction receives both as its last two holders so it can reset them when it ends.
        mutableState2.setValue(Boolean.TRUE);
        mutableState3.setValue(null);
        CoroutineBuilders.createCoroutineOn(scope, null, new SelectAction(target, vm, network, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState3, mutableState2, null), 3);
    }

    /**
     * Starts an add flow for kind str: one kind only raises the code prompt in the first holder,
     * other kinds put a new SourceSpec in the second holder with a default address.
     */
    public static final void setDefaultAddress(StateHolder mutableState, StateHolder mutableState2, String str, String str2, String str3, String str4) {
        int hashCode = str.hashCode();
        if (hashCode != 3443631) {
            if (hashCode != 3475212 ? hashCode == 1828533468 && str.equals("synology") : str.equals("qnap")) {
                String address = StringChecks.isBlank(str2) ? "https://" : str2;
                mutableState2.setValue(new SourceSpec("synology", address, str3, str4, 24));
                return;
            }
        } else if (str.equals("plex")) {
            // For this kind no spec is created; only the code-prompt flag is set.
            mutableState.setValue(Boolean.TRUE);
            return;
        }
        String address = StringChecks.isBlank(str2) ? str.equals("smb") ? "smb://" : "http://" : str2;
        mutableState2.setValue(new SourceSpec(str, address, null, null, 120));
    }

    /**
     * Code-request dialog: a status text and a second holder are remembered, a request coroutine
     * starts once, and a dialog shows both until ul dismisses it.
     */
    public static final void TwoFactorPrompt(ContextProvider vm, Callback ul, UiComposer composer, int i) {
        composer.startRestartGroup(1639589440);
        // 0x13 masks vm's bits and bit 16 of the caller's flags; the body is skipped only when
        // both report unchanged and skipping is allowed.
        if ((((composer.changed(vm) ? 4 : 2) | i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.DEFAULT_CONFIG;
            if (objRememberedValue == empty) {
                objRememberedValue = StateFactory.create(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            StateHolder mutableState = (StateHolder) objRememberedValue;
            // MapUtils.rememberedAfterEnd reads the next remembered slot of the same group; the
            // status starts as a localized waiting text.
            Object statusValue = MapUtils.rememberedAfterEnd(1849434622, composer, false);
            if (statusValue == empty) {
                statusValue = StateFactory.create(Localizer.text("Demande d'un code\u2026"));
                composer.updateRememberedValue(statusValue);
            }
            StateHolder statusState = (StateHolder) statusValue;
            // Closes the group opened for the two holders before the effect's group is opened.
            composer.end(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1224400529);
            boolean zChanged = composer.changed(vm);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                // The request action gets ul plus both holders so it can write progress and the
                // received value, and dismiss on completion; it is rebuilt when vm changes.
                objRememberedValue2 = new RequestCodeAction(ul, vm, statusState, mutableState, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendBlock request = (SuspendBlock) objRememberedValue2;
            composer.end(false);
            // Launched with Unit as key, so the request starts when the prompt enters composition.
            ComposeSupport.launchedEffect(composer, request, unit);
            // ul is both the dismiss action and part of the content lambda, so closing from inside
            // or outside goes through the same callback.
            Switches.show(ul, new ButtonStyle(3), ComposableLambdas.lambda(1119965655, new LambdaBody(ul, mutableState, statusState, 6), composer), composer, 438, 0);
        }
        ScopeUpdate dcEndRestartGroup = composer.endRestartGroup();
        if (dcEndRestartGroup != null) {
            // The restart block reruns the prompt with the same vm, ul and flags.
            dcEndRestartGroup.block = new ScopeLambda(vm, ul, i, 3);
        }
    }

    /**
     * Two kinds fall through break to a shared icon at the end; unknown kinds get the default
     * icon.
     */
    public static final String iconForType(String str) {
        switch (str) {
            case "jellyfin":
                return "\u25c6";
            case "webdav":
                return "\u2601";
            case "emby":
                return "\u25c7";
            case "plex":
                return "\u25b6";
            case "qnap":
                break;
            case "synology":
                break;
            default:
                return "\ud83d\uddc4";
        }
        return "\ud83d\udfe6";
    }

    /** Borne les dimensions selon la précision disponible pour la dimension fixée par i3 / i4. */
    public static long packSizeConstraints(int i, int i2, int i3, int i4) {
        // The fixed pair is i3 and i4: i3 is clamped to 262142, and i4 too unless it is
        // Integer.MAX_VALUE, which stays as unbounded.
        int limit = 262142;
        int iMin = Math.min(i3, 262142);
        int unbounded = Integer.MAX_VALUE;
        int iMin2;
        if (i4 == Integer.MAX_VALUE) {
            iMin2 = Integer.MAX_VALUE;
        } else {
            iMin2 = Math.min(i4, 262142);
        }
        int size;
        // The size that sets the precision is the bounded upper value when there is one, else the
        // lower value.
        if (iMin2 == Integer.MAX_VALUE) {
            size = iMin;
        } else {
            size = iMin2;
        }
        // Larger fixed sizes leave a smaller cap for the other pair: under 8191 the cap stays
        // 262142, under 32767 it is 65534, under 65535 it is 32766, and otherwise 8190. Example:
        // i4 40000 gives a cap of 32766.
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    SizeLimits.check(size);
                    throw new FailFast(0);
                }
                limit = 8190;
            }
        }
        // Integer.MAX_VALUE for i2 stays unbounded; otherwise i2 is clamped to the cap, as is i
        // before packing.
        int maxOther = i2 != Integer.MAX_VALUE ? Math.min(limit, i2) : unbounded;
        // With the example cap 32766, i of 50000 is packed as 32766 while i3 and i4 pass through
        // after their own clamp.
        return SizeLimits.pack(Math.min(limit, i), maxOther, iMin, iMin2);
    }

    /** Borne les dimensions selon la précision disponible pour la dimension fixée par i / i2. */
    public static long packWidthConstraints(int i, int i2, int i3, int i4) {
        int limit = 262142;
        // Same thresholds as packSizeConstraints with the roles swapped: i and i2 are clamped and
        // set the cap applied to i3 and i4.
        int iMin = Math.min(i, 262142);
        int unbounded = Integer.MAX_VALUE;
        int iMin2;
        if (i2 == Integer.MAX_VALUE) {
            iMin2 = Integer.MAX_VALUE;
        } else {
            iMin2 = Math.min(i2, 262142);
        }
        int size;
        if (iMin2 == Integer.MAX_VALUE) {
            size = iMin;
        } else {
            size = iMin2;
        }
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    SizeLimits.check(size);
                    throw new FailFast(0);
                }
                limit = 8190;
            }
        }
        int maxOther = i4 != Integer.MAX_VALUE ? Math.min(limit, i4) : unbounded;
        // Argument order matches packSizeConstraints, so only which pair gets capped changes.
        return SizeLimits.pack(iMin, iMin2, Math.min(limit, i3), maxOther);
    }

    /** Combine les feuilles deux à deux, étage par étage, jusqu'à la racine. */
    public static MerkleNode buildMerkleTree(MerkleContext ch, LeafSet l, TreeAddress fz) {
        // The leaf count comes from the params, not the array length, so l.values must hold at
        // least that many leaves.
        int count = ((TreeParams) ch.params).leafCount;
        byte[][] bytesArray = Bytes.cloneMatrix((byte[][]) l.values);
        MerkleNode[] merkleNodeArr = new MerkleNode[bytesArray.length];
        // Every leaf starts as a node of height 0.
        for (int i = 0; i < bytesArray.length; i++) {
            merkleNodeArr[i] = new MerkleNode(0, bytesArray[i]);
        }
        // The working address copies the given one with counter reset to 0; counter then steps up
        // once per level.
        TreeAddressBuilder builder = new TreeAddressBuilder(0);
        builder.layer = fz.layer;
        builder.index = fz.index;
        builder.hashIndex = fz.hashIndex;
        builder.counter = 0;
        builder.keyIndex = fz.keyIndex;
        builder.treeIndex = fz.treeIndex;
        TreeAddress address = new TreeAddress(builder);
        // Each pass halves the number of live nodes, rounding up, until one root remains.
        while (count > 1) {
            int i = 0;
            double half;
            int treeIndex;
            int counter;
            int hashIndex;
            long index;
            int layer;
            while (true) {
                // count / 2 is integer division, so half is already whole and pairs is the number
                // of full pairs.
                half = count / 2;
                int pairs = (int) Math.floor(half);
                treeIndex = address.treeIndex;
                counter = address.counter;
                hashIndex = address.hashIndex;
                index = address.index;
                layer = address.layer;
                // The address fields are read again on each iteration so a pair's address and the
                // level step after the loop use the latest address.
                if (i >= pairs) {
                    break;
                }
                TreeAddressBuilder pairBuilder = new TreeAddressBuilder(0);
                pairBuilder.layer = layer;
                pairBuilder.index = index;
                pairBuilder.hashIndex = hashIndex;
                pairBuilder.counter = counter;
                // keyIndex is set to the pair's position within the level, so each pair is hashed
                // under a distinct address.
                pairBuilder.keyIndex = i;
                pairBuilder.treeIndex = treeIndex;
                address = new TreeAddress(pairBuilder);
                // Writing the result into slot i is in place: slot i is at or before slots 2i and
                // 2i+1, so no unread child is overwritten.
                int i4 = i * 2;
                merkleNodeArr[i] = hashNodePair(ch, merkleNodeArr[i4], merkleNodeArr[i4 + 1], address);
                i++;
            }
            // With an odd count the unpaired last node moves up unhashed. Example with five
            // leaves: pairs (0,1) and (2,3) fill slots 0 and 1, leaf 4 moves to slot 2, and the
            // next level has three nodes.
            if (count % 2 == 1) {
                merkleNodeArr[(int) Math.floor(half)] = merkleNodeArr[count - 1];
            }
            // Continuing the example, the counts go 5, 3, 2, 1, so three levels are built and slot
            // 0 holds the root.
            count = (int) Math.ceil(count / 2.0);
            TreeAddressBuilder levelBuilder = new TreeAddressBuilder(0);
            levelBuilder.layer = layer;
            levelBuilder.index = index;
            levelBuilder.hashIndex = hashIndex;
            // The next level copies layer, index, hashIndex and treeIndex and keeps the last
            // pair's keyIndex, with counter one higher.
            counter++;
            levelBuilder.counter = counter;
            levelBuilder.keyIndex = address.keyIndex;
            levelBuilder.treeIndex = treeIndex;
            address = new TreeAddress(levelBuilder);
        }
        // For a single leaf the loop does not run and the leaf node is returned as is.
        return merkleNodeArr[0];
    }

    /** Hache deux nœuds de même hauteur avec les masques dérivés de l'adresse (index 0 : clé, 1 et 2 : masques). */
    public static MerkleNode hashNodePair(MerkleContext ch, MerkleNode lb, MerkleNode lb2, Address cb) {
        // Both children are required; a null throws NullPointerException before any hashing.
        if (lb == null) {
            throw new NullPointerException("left == null");
        }
        if (lb2 == null) {
            throw new NullPointerException("right == null");
        }
        int rightHeight = lb2.height;
        int height = lb.height;
        // Nodes of different heights throw, so callers must only pair nodes from the same level.
        if (height != rightHeight) {
            throw new IllegalStateException("height of both nodes must be equal");
        }
        // The seed from the context is the PRF key for all three derivations below.
        byte[] bArr = ArrayCopies.cloneBytes((byte[]) ch.seed);
        boolean isTree = cb instanceof TreeAddress;
        int i = 0;
        // For a tree or pair address, treeIndex set to 0 gives the first derivation's address; the
        // other fields are copied unchanged.
        if (isTree) {
            TreeAddress tree = (TreeAddress) cb;
            TreeAddressBuilder builder = new TreeAddressBuilder(0);
            builder.layer = tree.layer;
            builder.index = tree.index;
            builder.hashIndex = tree.hashIndex;
            builder.counter = tree.counter;
            builder.keyIndex = tree.keyIndex;
            builder.treeIndex = 0;
            cb = new TreeAddress(builder);
        } else if (cb instanceof PairAddress) {
            PairAddress pair = (PairAddress) cb;
            PairAddressBuilder builder = new PairAddressBuilder();
            builder.layer = pair.layer;
            builder.index = pair.index;
            builder.primaryCount = pair.primaryCount;
            builder.secondaryCount = pair.secondaryCount;
            builder.treeIndex = 0;
            cb = new PairAddress(builder);
        }
        byte[] keyAddress = cb.toByteArray();
        Prf prf = (Prf) ch.hasher;
        // The first PRF output becomes the key for the final combine.
        byte[] bArrApply = prf.apply(bArr, keyAddress);
        // treeIndex 1 gives the left child's mask.
        if (cb instanceof TreeAddress) {
            TreeAddress tree = (TreeAddress) cb;
            TreeAddressBuilder builder = new TreeAddressBuilder(0);
            builder.layer = tree.layer;
            builder.index = tree.index;
            builder.hashIndex = tree.hashIndex;
            builder.counter = tree.counter;
            builder.keyIndex = tree.keyIndex;
            builder.treeIndex = 1;
            cb = new TreeAddress(builder);
        } else if (cb instanceof PairAddress) {
            PairAddress pair = (PairAddress) cb;
            PairAddressBuilder builder = new PairAddressBuilder();
            builder.layer = pair.layer;
            builder.index = pair.index;
            builder.primaryCount = pair.primaryCount;
            builder.secondaryCount = pair.secondaryCount;
            builder.treeIndex = 1;
            cb = new PairAddress(builder);
        }
        // The second output masks the left child.
        byte[] bArrApply2 = prf.apply(bArr, cb.toByteArray());
        // treeIndex 2 gives the right child's mask.
        if (cb instanceof TreeAddress) {
            TreeAddress tree = (TreeAddress) cb;
            TreeAddressBuilder builder = new TreeAddressBuilder(0);
            builder.layer = tree.layer;
            builder.index = tree.index;
            builder.hashIndex = tree.hashIndex;
            builder.counter = tree.counter;
            builder.keyIndex = tree.keyIndex;
            builder.treeIndex = 2;
            cb = new TreeAddress(builder);
        } else if (cb instanceof PairAddress) {
            PairAddress pair = (PairAddress) cb;
            PairAddressBuilder builder = new PairAddressBuilder();
            builder.layer = pair.layer;
            builder.index = pair.index;
            builder.primaryCount = pair.primaryCount;
            builder.secondaryCount = pair.secondaryCount;
            builder.treeIndex = 2;
            cb = new PairAddress(builder);
        }
        // The third output masks the right child.
        byte[] bArrApply3 = prf.apply(bArr, cb.toByteArray());
        // The combine input is 2 × hashLength bytes: left child XOR mask one, then right child XOR
        // mask two.
        int hashLength = ((TreeParams) ch.params).hashLength;
        int inLength = hashLength * 2;
        byte[] bArr2 = new byte[inLength];
        // Each child value and mask must have at least hashLength bytes or the loop indexes past
        // their end.
        for (int i2 = 0; i2 < hashLength; i2++) {
            bArr2[i2] = (byte) (Bytes.cloneArray(lb.value)[i2] ^ bArrApply2[i2]);
        }
        // i starts at 0 from its declaration above and is reused as the index for the second half.
        for (; i < hashLength; i++) {
            bArr2[i + hashLength] = (byte) (Bytes.cloneArray(lb2.value)[i] ^ bArrApply3[i]);
        }
        // The derived key must be exactly the PRF key length, and the input must be twice that
        // length, so hashLength must equal keyLength.
        int length = bArrApply.length;
        int keyLength = prf.keyLength;
        if (length != keyLength) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (inLength != keyLength * 2) {
            throw new IllegalArgumentException("wrong in length");
        }
        // The combine is called with selector 1, the derived key and the masked pair.
        byte[] bArrCombine = prf.combine(1, bArrApply, bArr2);
        // The new node keeps the height of its inputs, which the equal-height check in later calls
        // compares.
        return new MerkleNode(height, bArrCombine);
    }
}
