/*
 * Each instance binds one ContextProvider to one action number, and run() performs that action on
 * the provider's observable fields, back stack, playback and rename state. The provider is the
 * only state touched, so instances built with the same provider act on the same screens and
 * dialogs. Several ids share identical bodies: 0 and 6, 3 and 4, 18 and 21, and 23 and 25. The
 * rename ids 19 and 20 read the current rename proposal and do nothing when it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.MediaSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * One Callback class that dispatches on actionId to a fixed view-model action. Every branch
 * returns Unit.INSTANCE. Any id not listed, including negative ones, falls to the default
 * branch, which clears pendingPrompt.
 */
public final class ActionTask2 implements Callback {
    /**
     * Fixed at construction. run() switches on it on every call, so one instance always repeats
     * the same action.
     */
    public final int actionId;
    public final ContextProvider viewModel;

    public ActionTask2(ContextProvider viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object run() {
        // These three singletons are read before the switch because several branches reuse them:
        // home for ids 7 and 9, the player screen for 7 and 15, and unit as every branch's return
        // value.
        HomeScreen home = HomeScreen.INSTANCE;
        PlayerScreen playerScreen = PlayerScreen.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        ContextProvider viewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                viewModel.goBack();
                return unit;
            case 1:
                viewModel.showScreen(SettingsScreen.INSTANCE);
                return unit;
            case 2:
                viewModel.showScreen(SourcesScreen.INSTANCE);
                return unit;
            case 3:
                // Ids 3 and 4 both close the selection dialog by writing FALSE to its observable
                // flag. Any pending selection is left as it is.
                Boolean closed = Boolean.FALSE;
                viewModel.selectionDialogOpen.setValue(closed);
                return unit;
            case 4:
                Boolean hidden = Boolean.FALSE;
                viewModel.selectionDialogOpen.setValue(hidden);
                return unit;
            case 5:
                // The offered options and the pending choice are cleared together, so no selection
                // outlives its options.
                viewModel.selectionOptions.setValue(null);
                viewModel.pendingSelection.setValue(null);
                return unit;
            case 6:
                viewModel.goBack();
                return unit;
            case 7:
                // Playback is torn down before any navigation: the media value is cleared and the
                // player is stopped.
                viewModel.currentMedia.setValue(null);
                viewModel.playback.stop();
                // The current screen is checked before showScreen(home) further down. After that
                // call it would no longer be the player screen, and leavePlayer would never run.
                if (Intrinsics.areEqual(viewModel.currentScreen(), playerScreen)) {
                    viewModel.leavePlayer();
                }
                viewModel.pendingTarget = null;
                viewModel.showScreen(home);
                viewModel.setOverlayVisible(false);
                return unit;
            case 8:
                viewModel.openCategory(MediaCategory.MUSIC);
                return unit;
            case 9:
                viewModel.showScreen(home);
                return unit;
            case 10:
                viewModel.showScreen(ActionFour.INSTANCE);
                return unit;
            case 11: {
                // picks a random destination and pushes it onto the back stack
                Collection destinations = (Collection) DestinationEntries.get();
                DefaultRandom random = RandomSource.DEFAULT;
                // An empty destination collection is treated as an error, not a no-op, and the
                // exception leaves the back stack unchanged.
                if (destinations.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                Iterable iterable = (Iterable) destinations;
                // nextInt(size) gives a value from 0 to size - 1. With five destinations, the
                // index is one of 0 through 4.
                int index = random.nextInt(destinations.size());
                boolean isList = iterable instanceof List;
                Object picked;
                found: {
                    // A List is indexed directly. Any other collection is walked with its iterator
                    // until the chosen position is reached.
                    if (isList) {
                        picked = ((List) iterable).get(index);
                    } else {
                        SettingsTransform settingsTransform = new SettingsTransform(index, 0);
                        if (!isList) {
                            if (index < 0) {
                                settingsTransform.invoke(index);
                                throw null;
                            }
                            int position = 0;
                            Iterator iterator = iterable.iterator();
                            // position counts the elements already passed. Index 0 therefore
                            // matches the first element and leaves the labeled block with picked
                            // set.
                            while (iterator.hasNext()) {
                                picked = iterator.next();
                                int next = position + 1;
                                if (index == position) {
                                    break found;
                                }
                                position = next;
                            }
                            settingsTransform.invoke(index);
                            throw null;
                        }
                        List list = (List) iterable;
                        if (index < 0 || index >= list.size()) {
                            settingsTransform.invoke(index);
                            throw null;
                        }
                        picked = list.get(index);
                    }
                }
                Destination destination = (Destination) picked;
                // The chosen destination is pushed on top of the back stack with the flag set to
                // true.
                viewModel.backStack.add(new StackEntry(destination, true));
                return unit;
            }
            case 12:
                // The topmost back-stack entry is removed when there is one. Otherwise the code
                // falls back to ordinary back navigation, so each call removes at most one entry.
                if (!viewModel.backStack.isEmpty()) {
                    ScreenStack stack = viewModel.backStack;
                    stack.remove(ListHelpers.lastIndex(stack));
                } else {
                    viewModel.goBack();
                }
                return unit;
            case 13:
                viewModel.playback.resume();
                return unit;
            case 14:
                viewModel.moveBy(1);
                return unit;
            case 15:
                // This branch acts only when media is loaded. The media is then cleared,
                // ListScreen is recorded as the screen to return to, and the player screen is
                // switched in. With no media, nothing changes.
                if (((MediaSource) viewModel.currentMedia.getValue()) != null) {
                    viewModel.currentMedia.setValue(null);
                    viewModel.returnScreen = ListScreen.INSTANCE;
                    viewModel.switchScreen(playerScreen);
                }
                return unit;
            case 16:
                // This is the same teardown that starts id 7, but without any navigation.
                viewModel.currentMedia.setValue(null);
                viewModel.playback.stop();
                return unit;
            case 17:
                viewModel.reload();
                return unit;
            case 18: {
                // A running rename job is cancelled before the proposal is discarded and the view
                // goes back.
                BackgroundJob job = viewModel.renameJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.setRenameProposal(null);
                viewModel.goBack();
                return unit;
            }
            case 19: {
                // The checked rename entries are merged into the stored name overrides for the
                // proposal's source and saved. A reload task is then started, a count message is
                // shown, and the proposal is closed.
                RenameProposal proposal = viewModel.getRenameProposal();
                if (proposal != null) {
                    Iterable entries = (Iterable) proposal.entries;
                    // Unchecked entries are left out entirely, so they neither add nor replace
                    // overrides.
                    ArrayList checkedEntries = new ArrayList();
                    for (Object entry : entries) {
                        if (((RenameEntry) entry).checked) {
                            checkedEntries.add(entry);
                        }
                    }
                    NameOverrideStore store = viewModel.app.stores.nameOverrides;
                    String sourceId = proposal.sourceId;
                    Map existing = store.load(sourceId).values;
                    int capacity = MapHelpers.capacityFor(IterableHelpers.sizeOrDefault(checkedEntries, 10));
                    // The map is sized from the checked count but never below 16. LinkedHashMap
                    // keeps entries in checked order, and a repeated key keeps only the last entry
                    // for it.
                    Map corrections = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object entry : checkedEntries) {
                        RenameEntry renameEntry = (RenameEntry) entry;
                        corrections.put(renameEntry.key, new NameOverride(renameEntry.originalName, renameEntry.correctedName));
                    }
                    // MapHelpers.merge combines the stored overrides with the new corrections. The
                    // result is saved back under the same source id.
                    Map merged = MapHelpers.merge(existing, corrections);
                    store.save(sourceId, new OverrideSnapshot(merged, false, true, true));
                    // The reload task is handed to the provider's coroutine scope.
                    CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(viewModel), null, new ReloadOverridesTask(viewModel, null), 3);
                    // The number in the message is the count of checked entries, for example 3
                    // when three entries were ticked.
                    viewModel.showMessage(Localizer.format("{1} noms corrig\u00e9s", checkedEntries.size()));
                    viewModel.setRenameProposal(null);
                    viewModel.goBack();
                }
                return unit;
            }
            case 20: {
                RenameProposal proposal = viewModel.getRenameProposal();
                if (proposal != null) {
                    Iterable entries = (Iterable) proposal.entries;
                    // every entry gets checked unless all of them already are
                    boolean allChecked = true;
                    // Example: for entries checked, unchecked, checked, the loop stops at the
                    // second entry, allChecked becomes false, and all three become checked. If all
                    // three were already checked, all three become unchecked. An empty collection
                    // skips the loop and stays true, which produces an empty list.
                    if ((!(entries instanceof Collection) || !((Collection) entries).isEmpty())) {
                        for (Object entry : entries) {
                            if (!((RenameEntry) entry).checked) {
                                allChecked = false;
                                break;
                            }
                        }
                    }
                    ArrayList toggled = new ArrayList(IterableHelpers.sizeOrDefault(entries, 10));
                    for (Object entry : entries) {
                        toggled.add(RenameEntry.withChecked((RenameEntry) entry, !allChecked));
                    }
                    // The proposal is replaced with a copy holding the new list, not edited in
                    // place.
                    viewModel.setRenameProposal(RenameProposal.copy(proposal, 0, toggled, false, false, 111));
                }
                return unit;
            }
            case 21: {
                BackgroundJob job = viewModel.renameJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.setRenameProposal(null);
                viewModel.goBack();
                return unit;
            }
            case 22:
                viewModel.closePanel();
                return unit;
            case 23: {
                // Ids 23 and 25 are identical. The lookup job, if any, is cancelled before the
                // query and result are cleared.
                BackgroundJob job = viewModel.lookupJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.lookupQuery.setValue(null);
                viewModel.lookupResult.setValue(null);
                return unit;
            }
            case 24:
                viewModel.closeOverlay();
                return unit;
            case 25: {
                BackgroundJob job = viewModel.lookupJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.lookupQuery.setValue(null);
                viewModel.lookupResult.setValue(null);
                return unit;
            }
            case 26:
                viewModel.visibleDialog.setValue(null);
                return unit;
            case 27:
                viewModel.errorMessage.setValue(null);
                return unit;
            case 28:
                viewModel.setEditing(false);
                return unit;
            default:
                // This branch is reached by id 29 and above, and by any negative id.
                viewModel.pendingPrompt.setValue(null);
                return unit;
        }
    }
}
