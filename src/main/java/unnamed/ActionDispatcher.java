/*
 * Holds one callback class whose behavior is chosen by a kind number fixed at construction. invoke
 * casts its argument and the three captured objects to the types that kind expects, then does one
 * action, such as checking a code, adding an alert, launching a coroutine, filling a lazy list,
 * shrinking text, renaming a channel group, picking an output file or matching a channel. Most
 * kinds return Unit, while a few return a computed value: copied settings, an index, a file, a
 * match, a modifier or a request. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.EpgAlertAction;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.RecordingJob;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * As a Mapper, one instance serves as a one-argument callback; the roles of the three captured
 * objects depend only on kind, so pairing a kind with objects of other types fails with
 * ClassCastException when invoke runs.
 */
public final class ActionDispatcher implements Mapper {

    /**
     * Selects the switch branch in invoke; 0 to 27 have their own cases and any other value falls
     * into the default request-parameter case.
     */
    public final int kind;
    /**
     * The field names do not fix roles: case 1 uses owner as the context and primary as the
     * prompt, while case 25 uses owner as the context and primary as the current address.
     */
    public final Object primary;
    public final Object owner;
    public final Object secondary;

    /**
     * owner is typed Brush here but stored as Object; the second constructor takes owner first and
     * accepts any object.
     */
    public ActionDispatcher(Object primary, Brush owner, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.INSTANCE;
            Object secondaryValue = this.secondary;
            Object ownerValue = this.owner;
            Object primaryValue = this.primary;
            switch (this.kind) {
                // previous is set only when owner is non-null, next falls back to Brush.DEFAULT
                // when primary is null, and exit is set to secondary even if it is null.
                case 0:
                    FocusPropertiesScope properties = (FocusPropertiesScope) arg;
                    Brush previous = (Brush) ownerValue;
                    if (previous != null) {
                        properties.setPrevious(previous);
                    }
                    Brush next = (Brush) primaryValue;
                    if (next == null) {
                        next = Brush.DEFAULT;
                    }
                    properties.setNext(next);
                    properties.setExit((Brush) secondaryValue);
                    return unit;
                // Keeps only digit characters, so "12 34-56" becomes "123456" and passes the
                // length check, while "12345" shows the six-digit message.
                case 1:
                    String input = (String) arg;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < input.length(); i++) {
                        char charAt = input.charAt(i);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String code = sb.toString();
                    ContextProvider contextProvider = (ContextProvider) ownerValue;
                    if (code.length() == 6) {
                        CodeSubject subject = ((CodePrompt) primaryValue).subject;
                        // The verification coroutine is launched in the context's scope and the
                        // callback runs right after, without waiting for it to finish.
                        CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider), null, new VerifyCodeTask(contextProvider, subject, code, null), 3);
                        ((Callback) secondaryValue).invoke();
                    } else {
                        contextProvider.showMessage(Localizer.translate("Le code a 6 chiffres"));
                    }
                    return unit;
                // Same digit filtering as case 1, but a valid code is published as a
                // CodeSubmission carrying the pending code's id instead of starting verification.
                case 2:
                    String input2 = (String) arg;
                    StringBuilder sb2 = new StringBuilder();
                    for (int i2 = 0; i2 < input2.length(); i2++) {
                        char charAt2 = input2.charAt(i2);
                        if (Character.isDigit(charAt2)) {
                            sb2.append(charAt2);
                        }
                    }
                    String code2 = sb2.toString();
                    if (code2.length() == 6) {
                        CodeSubmission submission = new CodeSubmission(((PendingCode) ownerValue).id, code2);
                        ((MutableState) secondaryValue).setValue(submission);
                    } else {
                        String message = Localizer.translate("Le code a 6 chiffres");
                        ((ContextProvider) primaryValue).showMessage(message);
                    }
                    return unit;
                // arg indexes the secondary list of alert actions; the keyword is trimmed before
                // the length check, so "  ab  " is rejected as only two letters.
                case 3:
                    int alertIndex = ((Integer) arg).intValue();
                    KeywordInput keywordInput = (KeywordInput) ((KeywordContract) primaryValue);
                    EpgAlertAction epgAlertAction = (EpgAlertAction) ((FavoriteList) secondaryValue).get(alertIndex);
                    ContextProvider contextProvider2 = (ContextProvider) ownerValue;
                    String keyword = keywordInput.keyword;
                    String trimmedKeyword = Strings.trim(keyword).toString();
                    if (trimmedKeyword.length() < 3) {
                        contextProvider2.showMessage(Localizer.translate("Au moins 3 lettres"));
                    } else {
                        // The settings update is requested before the confirmation is shown and
                        // before the save coroutine is launched.
                        contextProvider2.updateSettings(new StateUpdater(15, trimmedKeyword, epgAlertAction));
                        contextProvider2.showMessage(Localizer.translate("Alerte \u00ab {1} \u00bb ajout\u00e9e", trimmedKeyword));
                        CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider2), null, new SaveAlertsTask(contextProvider2, null), 3);
                    }
                    return unit;
                case 4:
                    // arg is a position in the secondary list; the Number found there becomes the
                    // channel number handed to the move task with the captured source.
                    int position = ((Integer) arg).intValue();
                    int channelNumber = ((Number) ((List) secondaryValue).get(position)).intValue();
                    ContextProvider contextProvider3 = (ContextProvider) ownerValue;
                    MediaSource mediaSource = (MediaSource) primaryValue;
                    CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider3), null, new MoveChannelTask(contextProvider3, channelNumber, mediaSource, null), 3);
                    return unit;
                case 5:
                    String query = (String) arg;
                    // The result state is cleared before the search starts, so earlier results are
                    // not shown while the new query runs; this coroutine uses the captured scope,
                    // not the context's.
                    MutableState mutableState = (MutableState) primaryValue;
                    mutableState.setValue(null);
                    SearchTask searchTask = new SearchTask((ContextProvider) secondaryValue, query, mutableState, null);
                    CoroutineBuilders.createCoroutineOn((CoroutineScope) ownerValue, null, searchTask, 3);
                    return unit;
                case 6:
                    // Stores the chosen entry of the owner list in primary and resets secondary to
                    // null.
                    int choiceIndex = ((Integer) arg).intValue();
                    ListChoice choice = (ListChoice) ((ArrayList) ownerValue).get(choiceIndex);
                    ((MutableState) primaryValue).setValue(choice);
                    ((MutableState) secondaryValue).setValue(null);
                    return unit;
                // Fits text: whenever the layout overflowed or a line wrapped inside a word, the
                // scale stored in secondary is lowered or the pager mode is switched.
                case 7:
                    TextLayout layout = (TextLayout) arg;
                    ParagraphLayout paragraphs = layout.paragraphs;
                    // Covers line indices 0 to lineCount-1; with no lines the range is empty and
                    // the scan is skipped.
                    IndexRange lines = Ranges.between(0, paragraphs.lineCount - 1);
                    String text = (String) ownerValue;
                    // Set when a line ends between two letters or digits, i.e. inside a word.
                    boolean breaksWord = false;
                    if (!(lines instanceof Collection) || !((Collection) lines).isEmpty()) {
                        IndexIterator it = (IndexIterator) lines.iterator();
                        while (it.hasNext) {
                            int lineEnd = paragraphs.lineEnd(it.nextIndex(), false);
                            // lineEnd must fall strictly inside the text, since a break at 0 or at
                            // the end is never inside a word. For "abc def" wrapped after "ab",
                            // lineEnd is 2, and 'b' and 'c' are both letters, so breaksWord
                            // becomes true.
                            if (1 <= lineEnd && lineEnd < text.length() && Character.isLetterOrDigit(text.charAt(lineEnd - 1)) && Character.isLetterOrDigit(text.charAt(lineEnd))) {
                                breaksWord = true;
                                break;
                            }
                        }
                    }
                    if (layout.didOverflow() || breaksWord) {
                        PagerState pagerState = (PagerState) primaryValue;
                        MutableState scale = (MutableState) secondaryValue;
                        // In mode 1 the scale drops by 0.04 while above 0.86: 1.0, 0.96, 0.92,
                        // 0.88, then 0.84, after which this branch no longer applies.
                        if (pagerState.getMode() == 1 && ((Number) scale.getValue()).floatValue() > 0.86f) {
                            scale.setValue(Float.valueOf(((Number) scale.getValue()).floatValue() - 0.04f));
                        } else if (pagerState.getMode() != 1 || !Strings.contains(Strings.trim(text).toString(), ' ')) {
                            if (((Number) scale.getValue()).floatValue() > 0.7f) {
                                scale.setValue(Float.valueOf(((Number) scale.getValue()).floatValue() - 0.04f));
                            }
                        } else {
                            pagerState.setMode(2);
                            scale.setValue(Float.valueOf(1.0f));
                        }
                    }
                    return unit;
                case 8:
                    // Returns a copy of the settings whose trailing source arguments carry the
                    // credentials id and url, primary as a string and a label, e.g. credentials
                    // named Home with secondary Sports give "Home › Sports".
                    AppSettings appSettings = (AppSettings) arg;
                    List categoryOrder = ContextProvider.CATEGORY_ORDER;
                    Credentials credentials = (Credentials) ownerValue;
                    String credentialsId = credentials.id;
                    String label = credentials.name + " \u203a " + ((String) secondaryValue);
                    return AppSettings.copy(appSettings, null, 0, false, false, false, false, false, null, null,
                            false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                            false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0,
                            0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                            0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null,
                            null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null,
                            false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                            null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null,
                            null, null, false, false, null, null, null, null, null, 0, false, null, null, null,
                            null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null,
                            false, false, null, false, null, false, false, 0, null, false, 0, false, false, false,
                            null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 2, credentialsId, credentials.url,
                            (String) primaryValue, label, false, null, null, null, null, -1, -1, -1, -1, -1,
                            -520093697, 7);
                case 9:
                    // Looks up the group's key, built from the secondary category and the group
                    // name, in the owner list; a missing key gives Integer.MAX_VALUE, larger than
                    // any real index.
                    ChannelGroup channelGroup = (ChannelGroup) arg;
                    List categoryOrder2 = ContextProvider.CATEGORY_ORDER;
                    int groupIndex = ((List) ownerValue).indexOf(((ContextProvider) primaryValue).groupKey((MediaCategory) secondaryValue, channelGroup.name));
                    return groupIndex < 0 ? Integer.MAX_VALUE : groupIndex;
                case 10:
                    // Renames group primary to the trimmed secondary across the query's order
                    // list, hidden set and aliases; the old name's entry in groupSettings is
                    // removed, not moved, and a non-null owner is appended to the extra groups.
                    ChannelQuery channelQuery = (ChannelQuery) arg;
                    Iterable groupOrder = (Iterable) channelQuery.groupOrder;
                    // Sized to the order's size when it is known, else to 10.
                    ArrayList renamedOrder = new ArrayList(Iterables.sizeOrDefault(groupOrder, 10));
                    String oldName = (String) primaryValue;
                    String newName = (String) secondaryValue;
                    for (Object item : groupOrder) {
                        String groupName = (String) item;
                        // Only exact matches are replaced: order [A, B] with B renamed to " C "
                        // becomes [A, C].
                        if (Intrinsics.areEqual(groupName, oldName)) {
                            groupName = Strings.trim(newName).toString();
                        }
                        renamedOrder.add(groupName);
                    }
                    List orderList = ListOps.toList(renamedOrder);
                    String addedGroup = (String) ownerValue;
                    List extraGroups = channelQuery.extraGroups;
                    List updatedExtraGroups = addedGroup != null ? ListOps.toList(ListOps.plus((Collection) extraGroups, addedGroup)) : extraGroups;
                    Map groupSettings = MapUtils.minus(oldName, channelQuery.groupSettings);
                    Set hiddenGroups = channelQuery.hiddenGroups;
                    // The hidden set changes only when it held the old name, which is swapped for
                    // the trimmed new name.
                    Set updatedHidden = hiddenGroups.contains(oldName) ? SetUtils.plus(SetUtils.minus(hiddenGroups, oldName), Strings.trim(newName).toString()) : hiddenGroups;
                    Map groupAliases = channelQuery.groupAliases;
                    String alias = (String) groupAliases.get(oldName);
                    // An alias present under the old name is moved to the trimmed new name with
                    // the same value; without one the alias map is reused as is.
                    if (alias != null) {
                        Map withoutOld = MapUtils.minus(oldName, groupAliases);
                        String trimmedName = Strings.trim(newName).toString();
                        groupAliases = MapUtils.plus(withoutOld, new NamedPair(trimmedName, alias));
                    }
                    return ChannelQuery.copy(channelQuery, null, orderList, false, false, false, null, updatedExtraGroups, null, null, null, groupSettings, updatedHidden, groupAliases, false, null, null, 0, 509885);
                case 11:
                    // Builds a lazy list with a fixed "all" header item first, followed by one row
                    // for each element of primary.
                    LazyScope lazyScope = (LazyScope) arg;
                    List items = (List) primaryValue;
                    ContextProvider contextProvider4 = (ContextProvider) secondaryValue;
                    AllItemsHeader header = new AllItemsHeader(items, (Brush) ownerValue, contextProvider4);
                    LazyScopeExt.item(lazyScope, "all", new Callbacks(-1890341301, header, true), 2);
                    int size = items.size();
                    ListKeyFactory keyFactory = new ListKeyFactory(items, 4);
                    ListRowContent rowContent = new ListRowContent(items, contextProvider4, 1);
                    LazyScopeExt.items(lazyScope, size, keyFactory, new Callbacks(-2100430430, rowContent, true), 4);
                    return unit;
                case 12:
                    // Applies the entered value to the captured credentials through a settings
                    // update, then clears the secondary state.
                    String newValue = (String) arg;
                    ContextProvider contextProvider5 = (ContextProvider) ownerValue;
                    Credentials credentials2 = (Credentials) primaryValue;
                    contextProvider5.updateSettings(new StateUpdater(14, credentials2, newValue));
                    ((MutableState) secondaryValue).setValue(null);
                    return unit;
                case 13:
                    // Opens the tapped request with its visible siblings, those not in category
                    // "other" and not hidden; a group is passed only when the selection is a
                    // GroupSelection, else null.
                    DownloadRequest request = (DownloadRequest) arg;
                    List requests = (List) primaryValue;
                    ArrayList visibleRequests = new ArrayList();
                    for (Object candidate : requests) {
                        DownloadRequest other = (DownloadRequest) candidate;
                        if (!Intrinsics.areEqual(other.category, "other") && !other.hidden) {
                            visibleRequests.add(candidate);
                        }
                    }
                    Selection selection = (Selection) secondaryValue;
                    GroupSelection groupSelection = selection instanceof GroupSelection ? (GroupSelection) selection : null;
                    ((ContextProvider) ownerValue).openEntry(request, visibleRequests, groupSelection != null ? groupSelection.group : null, Boolean.TRUE);
                    return unit;
                case 14:
                    // Launches the load task in the captured scope on the holder's dispatcher.
                    List loaded = (List) arg;
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    ContextDispatcher dispatcher = DispatcherHolder.INSTANCE;
                    LoadListTask loadTask = new LoadListTask(loaded, (List) primaryValue, (MutableState) secondaryValue, null);
                    CoroutineBuilders.createCoroutineOn((CoroutineScope) ownerValue, dispatcher, loadTask, 2);
                    return unit;
                case 15:
                    // The apply coroutine is launched in the context's scope and the callback runs
                    // at once, without waiting for it.
                    String entered = (String) arg;
                    ContextProvider contextProvider6 = (ContextProvider) ownerValue;
                    ItemTarget itemTarget = (ItemTarget) primaryValue;
                    CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider6), null, new ApplyInputTask(contextProvider6, itemTarget, entered, null), 3);
                    ((Callback) secondaryValue).invoke();
                    return unit;
                case 16:
                    // "watch" routes the picked source to the owner mapper and any other pending
                    // action routes it to primary's; a null pick calls neither, and the pending
                    // action is cleared in every case.
                    MediaSource selected = (MediaSource) arg;
                    MutableState pendingAction = (MutableState) secondaryValue;
                    if (selected != null) {
                        if (Intrinsics.areEqual((String) pendingAction.getValue(), "watch")) {
                            ((Mapper) ownerValue).invoke(selected);
                        } else {
                            ((Mapper) primaryValue).invoke(selected);
                        }
                    }
                    pendingAction.setValue(null);
                    return unit;
                case 17:
                    // Pairs the owner list's element at the picked index with the captured source
                    // and stores the pair.
                    int pickedIndex = ((Integer) arg).intValue();
                    NamedPair pair = new NamedPair(((List) ownerValue).get(pickedIndex), (MediaSource) primaryValue);
                    ((MutableState) secondaryValue).setValue(pair);
                    return unit;
                case 18:
                    LazyScope rowScope = (LazyScope) arg;
                    List shelfItems = ShelfDefaults.ITEMS;
                    MutableState settingsState = (MutableState) primaryValue;
                    // The pinned list is read from the settings once, when the row is built, and
                    // it sets the item count as well as the key, content-type and content
                    // factories.
                    List pinned = ((AppSettings) settingsState.getValue()).pinnedItems;
                    KeyFactory keyFactory2 = new KeyFactory(26);
                    ContentTypeFactory contentType = new ContentTypeFactory(pinned, 4);
                    RowItemContent itemContent = new RowItemContent(pinned, (Brush) ownerValue, (ContextProvider) secondaryValue, settingsState, 4);
                    rowScope.addItems(pinned.size(), new IndexedKeyFactory(0, keyFactory2, pinned), contentType, new Callbacks(-632812321, itemContent, true));
                    return unit;
                case 19:
                    // Hides the search UI, then opens a search titled with the query in
                    // guillemets, e.g. « news ».
                    String searchQuery = (String) arg;
                    ((MutableState) primaryValue).setValue(Boolean.FALSE);
                    SearchUi.setVisible((ContextProvider) secondaryValue, false);
                    ContextProvider.openSearch((ContextProvider) ownerValue, "\u00ab " + searchQuery + " \u00bb", null, null, searchQuery, 14);
                    return unit;
                case 20:
                    // Picks the output file for a job, stores it in the secondary ref and in the
                    // job's shared progress entry, then returns it.
                    String extension = (String) arg;
                    RecordingJob job = (RecordingJob) ownerValue;
                    File directory = (File) primaryValue;
                    boolean isDownload = job.isDownload;
                    String jobId = job.id;
                    String title = job.title;
                    File target;
                    if (isDownload) {
                        // Removes every character that is not a letter, digit, space, underscore,
                        // dot or hyphen, then trims and keeps at most 60 characters.
                        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N} _.-]");
                        String cleaned = pattern.matcher(title).replaceAll("");
                        String shortened = Strings.take(60, Strings.trim(cleaned).toString());
                        String baseName = shortened.length() == 0 ? Localizer.translate("T\u00e9l\u00e9chargement") : shortened;
                        // Downloads end with the last six characters of the job id, e.g. title
                        // "Show", id ending "abc123" and extension mp4 give "Show_abc123.mp4".
                        target = new File(directory, baseName + "_" + Strings.takeLast(6, jobId) + "." + extension);
                    } else {
                        Pattern pattern2 = Pattern.compile("[^\\p{L}\\p{N} _.-]");
                        String cleaned2 = pattern2.matcher(title).replaceAll("");
                        String baseName2 = Strings.take(60, Strings.trim(cleaned2).toString());
                        if (baseName2.length() == 0) {
                            baseName2 = Localizer.translate("Enregistrement");
                        }
                        // Recording names carry the local time to the minute, so two recordings of
                        // one title started within the same minute share a base name and rely on
                        // the counter below.
                        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH'h'mm", Locale.FRENCH).format(new Date());
                        target = new File(directory, baseName2 + "_" + timestamp + "." + extension);
                        // Append a counter until the file name is free.
                        int suffix = 2;
                        // The first clash tries name_timestamp_2.ext, the next
                        // name_timestamp_3.ext, and so on.
                        while (target.exists()) {
                            target = new File(directory,
                                    StringUtils.appendAndBuild(new StringBuilder().append(baseName2).append("_").append(timestamp).append("_")
                                    .append(suffix), ".", extension));
                            suffix++;
                        }
                    }
                    ((ValueRef) secondaryValue).value = target;
                    MutableFlowState states = DownloadStates.STATE;
                    MutableFlowState downloadStates = DownloadStates.STATE;
                    // Store the chosen path in the shared progress entry of this job.
                    while (true) {
                        // Compare-and-set loop: if another writer changed the map between the read
                        // and the write, it rereads and retries; a job with no entry writes the
                        // same map back and still returns.
                        Object current = downloadStates.getValue();
                        Map progressMap = (Map) current;
                        DownloadProgress progress = (DownloadProgress) progressMap.get(jobId);
                        if (progress != null) {
                            progressMap = MapUtils.plus(progressMap, new NamedPair(jobId, DownloadProgress.copy(progress, target.getAbsolutePath(), 0L, 0L, 119)));
                        }
                        if (downloadStates.compareAndSet(current, progressMap)) {
                            return target;
                        }
                    }
                case 21:
                    // Renames the item's file: the characters \ / : * ? " < > | become spaces, the
                    // result is trimmed and the original extension kept; a null path or blank name
                    // skips the rename, but secondary is still cleared.
                    String newName2 = (String) arg;
                    ContextProvider contextProvider7 = (ContextProvider) ownerValue;
                    MediaItem mediaItem = (MediaItem) primaryValue;
                    String filePath = mediaItem.filePath;
                    if (filePath != null) {
                        File original = new File(filePath);
                        Pattern illegalChars = Pattern.compile("[\\\\/:*?\"<>|]");
                        String sanitized = illegalChars.matcher(newName2).replaceAll(" ");
                        String trimmed = Strings.trim(sanitized).toString();
                        if (trimmed.length() != 0) {
                            File renamed = new File(original.getParentFile(), TextJoin.joinParts(trimmed, ".", FileNames.extensionOf(original)));
                            // An existing target is reported as a failure rather than replaced,
                            // and the file list is reloaded only after a successful rename.
                            if (renamed.exists() || !original.renameTo(renamed)) {
                                contextProvider7.showMessage(Localizer.translate("Impossible de renommer"));
                            } else {
                                contextProvider7.showMessage(Localizer.translate("Renomm\u00e9"));
                                contextProvider7.reloadFiles();
                            }
                        }
                    }
                    ((MutableState) secondaryValue).setValue(null);
                    return unit;
                case 22:
                    LazyScope columnScope = (LazyScope) arg;
                    // Adds one item per category, keyed by the enum name, in the map's insertion
                    // order.
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) ownerValue).entrySet()) {
                        LazyScopeExt.item(columnScope, ((MediaCategory) entry.getKey()).name(), new Callbacks(-528188818, new CategorySection((MediaCategory) entry.getKey(), (List) entry.getValue(), (ContextProvider) primaryValue, (HashSet) secondaryValue, 2), true), 2);
                    }
                    return unit;
                case 23:
                    // Same row building as case 18, but over the owner list, with no settings
                    // lookup.
                    LazyScope wrapRowScope = (LazyScope) arg;
                    List rowItems = (List) ownerValue;
                    wrapRowScope.addItems(rowItems.size(), new IndexedKeyFactory(15, new RowKeyFactory(25), rowItems), new ContentTypeFactory(rowItems, 15), new Callbacks(-632812321, new RowItemContent(rowItems, (ContextProvider) primaryValue, rowItems, (HashSet) secondaryValue, 5), true));
                    return unit;
                case 24:
                    // Each entry gets a modifier keyed "e:<index>", e.g. "e:3"; only the entry
                    // whose index equals secondary's current value is further combined with owner.
                    int entryIndex = ((Integer) arg).intValue();
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    String entryKey = TextJoin.withNumber("e:", entryIndex);
                    Combiner keyed = Modifiers.withKey(modifierRoot, (KeyHandler) primaryValue, entryKey);
                    return entryIndex == ((Number) ((StateFlowHolder) secondaryValue).getValue()).intValue() ? androidx.compose.ui.focus.a.b(keyed, (Brush) ownerValue) : keyed;
                case 25:
                    String newUrl = (String) arg;
                    ((MutableState) secondaryValue).setValue(null);
                    if (newUrl.length() > 8) {
                        ContextProvider contextProvider8 = (ContextProvider) ownerValue;
                        String currentUrl = (String) primaryValue;
                        String trimmedUrl = Strings.trim(newUrl).toString();
                        if (StringChecks.startsWith(trimmedUrl, "http", false) || StringChecks.startsWith(trimmedUrl, "content://", false)) {
                            if (!trimmedUrl.equals(currentUrl)) {
                                contextProvider8.updateSettings(new GuideUrlChange(currentUrl, 4, trimmedUrl));
                                contextProvider8.showMessage(Localizer.translate("Guide modifi\u00e9 \u2014 actualisation\u2026"));
                                CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider8), null, new RefreshGuideTask(contextProvider8, null), 3);
                            }
                        } else {
                            contextProvider8.showMessage(Localizer.translate("Adresse invalide"));
                        }
                    }
                    return unit;
                case 26:
                    // Resets the current session's counter to 0 only when owner equals secondary's
                    // current value; a null host or session makes this do nothing.
                    List options = OptionLists.OPTIONS;
                    String currentValue = (String) ((MutableState) secondaryValue).getValue();
                    if (Intrinsics.areEqual((String) ownerValue, currentValue)) {
                        PlaybackHost host = (PlaybackHost) primaryValue;
                        if (host != null) {
                            PlaybackSession session = host.currentSession();
                            if (session != null) {
                                session.counter = 0;
                            }
                        }
                    }
                    return unit;
                case 27:
                    // Returns null unless the parsed name normalizes to primary.
                    MediaSource channel = (MediaSource) arg;
                    ParsedChannel parsed = (ParsedChannel) ((ChannelParser) ownerValue).parse(channel);
                    Set stopWords = NameNormalizer.STOP_WORDS;
                    if (!Intrinsics.areEqual(NameNormalizer.normalize(parsed.name), (String) primaryValue)) {
                        return null;
                    }
                    Integer number = parsed.number;
                    // The number from parsing wins, and channel metadata is only the fallback.
                    if (number == null) {
                        ChannelMeta meta = channel.meta;
                        number = meta != null ? meta.number : null;
                    }
                    MatchCriteria criteria = (MatchCriteria) secondaryValue;
                    Integer wantedNumber = criteria.number;
                    // The check applies only when both numbers are known: wanted 5 accepts 4, 5 or
                    // 6 and rejects 7.
                    if (wantedNumber != null && number != null && Math.abs(wantedNumber.intValue() - number.intValue()) > 1) {
                        return null;
                    }
                    List weights = MatchScoring.WEIGHTS;
                    ArrayList tokens = MatchScoring.tokenize(channel.name, channel.groupTitle);
                    // Scores the criteria tokens against tokens taken from the channel's name and
                    // group title.
                    return new ChannelMatch(channel, tokens, MatchScoring.score(criteria.tokens, tokens), false);
                default:
                    // Any kind without its own case adds code and name parameters, taken from
                    // primary and secondary, to the request builder.
                    RequestBuilder requestBuilder = (RequestBuilder) arg;
                    NamedPair[] params = {new NamedPair("code", (String) primaryValue), new NamedPair("name", (String) secondaryValue)};
                    return ApiClient.withParams(requestBuilder, params);
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it through sneakyThrow lets checked exceptions
            // leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the same fields as the first constructor, with owner as the first parameter.
     */
    public ActionDispatcher(Object owner, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so Java
        // treats the branch as ending; the method itself never returns.
        throw (T) thrown;
    }
}
