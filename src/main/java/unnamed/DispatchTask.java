/*
 * Pairs a case number with two untyped operands, so one UL object can carry many small
 * zero-argument actions. b() casts target and argument to the types the chosen case needs and runs
 * it. Most cases forward to UI state holders or callbacks and return Unit. Others return a value:
 * an enum descriptor, a name-to-index map, a text lookup, a focus index, an SMB disk share, or a
 * list of DownloadRequest entries read from an SMB address. A throwable from any case leaves b()
 * unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.net.Uri;

import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.VodGroupBy;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/* Runs one of several small callbacks, chosen by {@code call}, on {@code target} and {@code argument}. */
public final class DispatchTask implements UL {
    /**
     * Chooses the branch in b(); any value outside 0 to 28 runs the default branch.
     */
    public final int call;
    public final Object target;
    public final Object argument;

    public DispatchTask(int call, Object target, Object argument) {
        this.call = call;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the case to 3; the U10 argument is not stored and only selects this overload.
     */
    public DispatchTask(U10 marker, ResultHolder holder, String[] args) {
        this.call = 3;
        this.target = holder;
        this.argument = args;
    }

    @Override
    public final Object b() {
        // The outer try lets case 26 throw the checked IOException and SMB failures without a
        // throws clause, by rethrowing through sneakyThrow.
        try {
            switch (this.call) {
                case 0:
                    return Bl.m(new NamedPair((EntryOwner) this.target, (EntryValue) this.argument));
                case 1: {
                    // Builds an rE sized to the enum's constant count and registers each constant
                    // name, in declaration order, with the flag false.
                    uE serializer = (uE) this.target;
                    Enum[] values = serializer.a;
                    xx0 descriptor = new rE((String) this.argument, values.length);
                    for (Enum value : values) {
                        descriptor.m(value.name(), false);
                    }
                    return descriptor;
                }
                case 2: {
                    KeywordQuery query = new KeywordQuery(((AlertMenuKey) this.target).keyword);
                    ((Fl0) this.argument).setValue(query);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // A failure inside apply is passed to Id1.c and the result is dropped, so this
                    // case always returns Unit.
                    try {
                        ((ResultHolder) this.target).apply((String[]) this.argument);
                    } catch (Throwable th) {
                        Id1.c(th);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ((Fl0) this.argument).setValue((PendingSelection) this.target);
                    return Unit.INSTANCE;
                case 5:
                    ((VL) this.target).a((ChannelItem) this.argument);
                    return Unit.INSTANCE;
                case 6: {
                    LabelTarget labelTarget = new LabelTarget(((LabeledItem) this.target).label);
                    HubScreen.openTarget((ContextProvider) this.argument, labelTarget);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Category category = (Category) this.argument;
                    String message = Localizer.format("Cat\u00e9gorie \u00ab {1} \u00bb verrouill\u00e9e", category.name);
                    CategoryCallback callback = new CategoryCallback(4, category);
                    ((ContextProvider) this.target).showMessage(message, callback);
                    return Unit.INSTANCE;
                }
                // Maps every alternative name from an element's qY annotation to that element's
                // index. A name already in the map throws lY naming both elements, for example
                // element 2 repeating a name first given by element 0. An empty result returns the
                // shared GD.b instead of the new map.
                case 8: {
                    Map map = new LinkedHashMap<>();
                    OX json = (OX) this.argument;
                    VX configuration = json.a;
                    mN0 descriptor = (mN0) this.target;
                    Cd1.f(json, descriptor);
                    int elementsCount = descriptor.e();
                    for (int index = 0; index < elementsCount; index++) {
                        ArrayList annotations = new ArrayList<>();
                        for (Object annotation : (Iterable) descriptor.j(index)) {
                            if (annotation instanceof qY) {
                                annotations.add(annotation);
                            }
                        }
                        // Only an element with exactly one qY annotation counts; elements with
                        // none or several are skipped.
                        qY names = (qY) (annotations.size() == 1 ? annotations.get(0) : null);
                        if (names != null) {
                            String[] suggestedNames = names.names();
                            if (suggestedNames != null) {
                                for (String name : suggestedNames) {
                                    String kind;
                                    // The message says "enum value" when the descriptor's kind
                                    // equals pN0.g and "property" otherwise.
                                    if (Intrinsics.areEqual(descriptor.c(), pN0.g)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " "
                                                + descriptor.f(index) + " is already one of the names for " + kind + " "
                                                + descriptor.f(((Number) jd0.c(name, map)).intValue()) + " in "
                                                + descriptor;
                                        throw new lY(message);
                                    }
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    return map.isEmpty() ? GD.b : map;
                }
                case 9: {
                    List presets = ContextProvider.PRESETS;
                    ((ContextProvider) this.target).onEntrySelected((ContentEntry) this.argument);
                    return Unit.INSTANCE;
                }
                case 10: {
                    List presets = ContextProvider.PRESETS;
                    ContextProvider provider = (ContextProvider) this.target;
                    ol scope = mj1.b(provider);
                    Fl1.c(scope, null, new UriLaunchBlock(provider, (Uri) this.argument, null), 3);
                    return Unit.INSTANCE;
                }
                case 11:
                    ((Fl0) this.argument).setValue((PendingDialog) this.target);
                    return Unit.INSTANCE;
                case 12: {
                    PlayableItem item = (PlayableItem) this.argument;
                    ((ContextProvider) this.target).events.add(new PlayEvent(item, false));
                    return Unit.INSTANCE;
                }
                case 13: {
                    MenuAction action = (MenuAction) this.argument;
                    ((ContextProvider) this.target).events.add(new MenuEvent(action));
                    return Unit.INSTANCE;
                }
                case 14: {
                    // The new flag is the inverse of the argument's flag, not of the provider's
                    // current options. It is written into a copy made with mask 95. When the
                    // provider has no options, null is set.
                    boolean toggled = !((ViewOptions) this.argument).toggled;
                    ContextProvider provider = (ContextProvider) this.target;
                    ViewOptions current = provider.getViewOptions();
                    provider.setViewOptions(current != null ? ViewOptions.copyWith(current, 0, null, toggled, false, 95) : null);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Does nothing when the display settings carry no source.
                    MediaSource mediaSource = ((DisplaySettings) this.target).source;
                    if (mediaSource != null) {
                        ((ContextProvider) this.argument).openSource(mediaSource);
                    }
                    return Unit.INSTANCE;
                }
                // Runs target first and then argument; if target throws, argument never runs.
                case 16:
                    ((UL) this.target).b();
                    ((UL) this.argument).b();
                    return Unit.INSTANCE;
                case 17: {
                    ContextProvider provider = (ContextProvider) this.target;
                    WatchRecord record = (WatchRecord) this.argument;
                    // newest watch time among the entries, 0 when there are none
                    Iterator iterator = ((Iterable) provider.getWatchEntries()).iterator();
                    Long latest = null;
                    if (iterator.hasNext()) {
                        latest = ((WatchEntry) iterator.next()).watchedAt;
                        while (iterator.hasNext()) {
                            Long next = ((WatchEntry) iterator.next()).watchedAt;
                            // A later entry replaces the current one only if it is strictly newer,
                            // so ties keep the earlier entry.
                            if (((Comparable) latest).compareTo(next) < 0) {
                                latest = next;
                            }
                        }
                    }
                    // For entries watched at 5, 9 and 7 the loop leaves 9, which WatchUpdate
                    // receives as since.
                    long since = latest != null ? latest.longValue() : 0L;
                    provider.updateUiState(new WatchUpdate(record, since, 3));
                    return Unit.INSTANCE;
                }
                case 18: {
                    List items = (List) this.argument;
                    // Gathers the id of each ItemRef in list order, and then publishes Al.o0 of
                    // those ids to the state holder.
                    ArrayList ids = new ArrayList<>(Cl.A(items, 10));
                    for (ItemRef item : (Iterable<ItemRef>) items) {
                        ids.add(item.id);
                    }
                    Set idSet = Al.o0(ids);
                    ((Fl0) this.target).setValue(idSet);
                    return Unit.INSTANCE;
                }
                case 19:
                    return ((TextLookup) this.target).lookup((String) this.argument);
                case 20:
                    ((VL) this.target).a((CategoryItem) this.argument);
                    return Unit.INSTANCE;
                case 21: {
                    // Reports the option key first, then sends the inverse of the current checked
                    // value to onChange.
                    ToggleOption option = (ToggleOption) this.argument;
                    ((VL) this.target).a(option.key);
                    Boolean checked = !option.checked;
                    option.onChange.a(checked);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Reports the option key before running the click action.
                    ActionOption option = (ActionOption) this.argument;
                    ((VL) this.target).a(option.key);
                    option.onClick.b();
                    return Unit.INSTANCE;
                }
                case 23:
                    ((VL) this.target).a((SeriesItem) this.argument);
                    return Unit.INSTANCE;
                case 24: {
                    // Returns the entry index that should take focus. It tries the saved index
                    // first, then the first visible entry that can be selected, and finally -1.
                    SettingsSection section = (SettingsSection) this.target;
                    HashMap saved = SavedFocus.VALUES;
                    String key = "settings:entry:" + section.id;
                    String value = (String) SavedFocus.VALUES.get(key);
                    Integer restored;
                    if (value != null) {
                        // The saved string is passed through FV0.R with "e:" and then MV0.s; when
                        // nothing is saved, restored stays null.
                        restored = MV0.s(FV0.R(value, "e:"));
                    } else {
                        restored = null;
                    }
                    Iterable visibleItems = (Iterable) ((I20) this.argument).g().k;
                    ArrayList visible = new ArrayList<>(Cl.A(visibleItems, 10));
                    for (F20 info : (Iterable<F20>) visibleItems) {
                        visible.add(Integer.valueOf(info.a));
                    }
                    List entries = section.entries;
                    // the saved entry wins if it is still visible and selectable
                    if (restored != null) {
                        int index = restored.intValue();
                        // For example, saved index 3 with visible [2,3,4] is rejected when entry 3
                        // is a SectionHeader. The scan below then returns 2 if entry 2 is not a
                        // header.
                        if (!visible.contains(index) || index < 0 || index >= entries.size()
                                || entries.get(index) instanceof SectionHeader) {
                            restored = null;
                        }
                        if (restored != null) {
                            return restored;
                        }
                    }
                    Integer first = null;
                    for (Object candidate : visible) {
                        int index = ((Number) candidate).intValue();
                        if (index >= 0 && index < entries.size() && !(entries.get(index) instanceof SectionHeader)) {
                            first = (Integer) candidate;
                            break;
                        }
                    }
                    // Returns -1 when no visible index falls inside entries or every visible one
                    // is a header.
                    return first != null ? first.intValue() : -1;
                }
                case 25: {
                    return SmbShares.getDiskShare((ShareUrl) this.target, (Credentials) this.argument);
                }
                case 26: {
                    // Lists an SMB address. With no share named, it probes candidate share names
                    // and returns one directory entry per share that connects. Otherwise it lists
                    // the directory at the address and returns the entries sorted.
                    Credentials credentials = (Credentials) this.target;
                    String url = (String) this.argument;
                    ShareUrl shareUrl = SmbShares.parseShareUrl(url);
                    int port = shareUrl.port;
                    String root = ConcatHelper.concat4("smb://", shareUrl.host, port != 445 ? StringConcat.concatInt(":", port) : "", "/");
                    List result;
                    if (FV0.I(shareUrl.share)) {
                        // no share in the address: probe the known and common share names on the host
                        ConcurrentHashMap contexts = SmbContextCache.contexts;
                        // Cached servers whose url FV0.v matches against this host supply share
                        // names that worked before.
                        ArrayList sameHost = new ArrayList<>();
                        for (Object server : (Iterable) SmbContextCache.servers) {
                            if (FV0.v(((Credentials) server).url, shareUrl.host, true)) {
                                sameHost.add(server);
                            }
                        }
                        ArrayList knownShares = new ArrayList<>(Cl.A(sameHost, 10));
                        for (Credentials server : (ArrayList<Credentials>) sameHost) {
                            knownShares.add(SmbShares.parseShareUrl(server.url).share);
                        }
                        // Known share names come before the common ones, so they are probed first
                        // and win the case-insensitive dedup below.
                        ArrayList candidates = Al.b0(knownShares, (Iterable) SmbShares.commonShareNames);
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object name : candidates) {
                            if (!FV0.I((String) name)) {
                                nonBlank.add(name);
                            }
                        }
                        // Dedup compares lower-case forms in Locale.ROOT and keeps the first
                        // spelling; "Video" followed by "video" keeps only "Video".
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object name : nonBlank) {
                            String lowerCase = ((String) name).toLowerCase(Locale.ROOT);
                            if (seen.add(lowerCase)) {
                                distinct.add(name);
                            }
                        }
                        // One session is opened and reused for every probe.
                        Session session = SmbShares.getSession(shareUrl, credentials);
                        ArrayList shares = new ArrayList<>();
                        result = shares;
                        for (String name : (ArrayList<String>) distinct) {
                            Object entry;
                            try {
                                // A name whose connectShare throws becomes a Result.Failure and is
                                // dropped. A name that connects yields a directory entry whose
                                // path is the root plus the encoded name plus a slash.
                                jl1.a(session.connectShare(name), null);
                                String sharePath = root + SmbShares.encodePathSegment(name) + "/";
                                entry = new DownloadRequest(name, true, sharePath, null, 0L, null, null, null, 0L, null,
                                        false, false, null, 0L, 0L, null, 65528);
                            } catch (Throwable th) {
                                entry = Id1.c(th);
                            }
                            if (entry instanceof kotlin.Result.Failure) {
                                entry = null;
                            }
                            DownloadRequest request = (DownloadRequest) entry;
                            if (request != null) {
                                shares.add(request);
                            }
                        }
                        // The host is recorded as connected before the empty check, so it is
                        // recorded even when the IOException below is thrown.
                        SmbShares.connectedHosts.add(shareUrl.host);
                        if (shares.isEmpty()) {
                            String message = Localizer.format("Connexion r\u00e9ussie, mais aucun dossier partag\u00e9 trouv\u00e9 : ajoutez le partage avec son nom (ex. smb://{1}/video)",
                                    shareUrl.host);
                            throw new IOException(message);
                        }
                    } else {
                        DiskShare share = SmbShares.getDiskShare(shareUrl, credentials);
                        // Child paths are built on base, which is FV0.m0 of the url followed by
                        // one slash.
                        String base = StringConcat.concat2(FV0.m0(url, '/'), "/");
                        List<FileIdBothDirectoryInformation> listing = share.list(shareUrl.path);
                        ArrayList entries = new ArrayList<>();
                        for (FileIdBothDirectoryInformation information : listing) {
                            String fileName = information.getFileName();
                            DownloadRequest request;
                            // Skips "." and "..", plus any name that MV0.p matches against ".",
                            // "@" or "#".
                            if (!Intrinsics.areEqual(fileName, ".") && !Intrinsics.areEqual(fileName, "..")
                                    && !MV0.p(fileName, ".", false) && !MV0.p(fileName, "@", false)
                                    && !MV0.p(fileName, "#", false)) {
                                boolean directory = (information.getFileAttributes()
                                        & FileAttributes.FILE_ATTRIBUTE_DIRECTORY.getValue()) != 0L;
                                String path = StringConcat.concat3(base, SmbShares.encodePathSegment(fileName), directory ? "/" : "");
                                Object modified;
                                // A timestamp that fails to convert is stored as 0 instead of
                                // failing the whole listing.
                                try {
                                    modified = information.getLastWriteTime().toEpochMillis();
                                } catch (Throwable th) {
                                    modified = Id1.c(th);
                                }
                                if (modified instanceof kotlin.Result.Failure) {
                                    modified = 0L;
                                }
                                long modifiedAt = ((Number) modified).longValue();
                                Object created;
                                try {
                                    created = information.getCreationTime().toEpochMillis();
                                } catch (Throwable th) {
                                    created = Id1.c(th);
                                }
                                if (created instanceof kotlin.Result.Failure) {
                                    created = 0L;
                                }
                                long createdAt = ((Number) created).longValue();
                                // Classification order is directory, subtitle extension, playable,
                                // image, then everything else. Subtitle entries get the
                                // "text/subtitle" type with no size or times. Playable entries
                                // carry an audio flag, image entries set the flag at argument 11,
                                // and other files get the "other" type.
                                if (directory) {
                                    request = new DownloadRequest(fileName, true, path, null, 0L, null, null, null, 0L, null,
                                            false, false, null, modifiedAt, createdAt, null, 40952);
                                } else {
                                    Set extensions = MediaExtensions.videoExtensions;
                                    String extension = MediaExtensions.normalizeExtension(fileName);
                                    if (MediaExtensions.subtitleExtensions.contains(extension)) {
                                        request = new DownloadRequest(fileName, false, path, "text/subtitle", 0L, null, null,
                                                null, 0L, null, false, false, null, 0L, 0L, null, 65520);
                                    } else if (MediaExtensions.isPlayable(fileName)) {
                                        long size = information.getEndOfFile();
                                        boolean audio = MediaExtensions.isAudioFile(fileName);
                                        request = new DownloadRequest(fileName, false, path, null, size, null, null, null, 0L,
                                                null, false, audio, null, modifiedAt, createdAt, null, 38888);
                                    } else if (MediaExtensions.isImage(fileName)) {
                                        long size = information.getEndOfFile();
                                        request = new DownloadRequest(fileName, false, path, null, size, null, null, null, 0L,
                                                null, true, false, null, modifiedAt, createdAt, null, 39912);
                                    } else {
                                        long size = information.getEndOfFile();
                                        request = new DownloadRequest(fileName, false, path, "other", size, null, null, null,
                                                0L, null, false, false, null, modifiedAt, createdAt, null, 40928);
                                    }
                                }
                            } else {
                                request = null;
                            }
                            if (request != null) {
                                entries.add(request);
                            }
                        }
                        // Sorting uses SortComparator case 26 with EntrySortKey 27, after the host
                        // is recorded as connected.
                        SmbShares.connectedHosts.add(shareUrl.host);
                        EntrySortKey sortKey = new EntrySortKey(27);
                        result = Al.f0(entries, new SortComparator(26, sortKey));
                    }
                    return result;
                }
                case 27:
                    ((VL) this.target).a((String) this.argument);
                    return Unit.INSTANCE;
                case 28: {
                    VodGroupBy vodGroupBy = (VodGroupBy) this.argument;
                    ((ContextProvider) this.target).updateUiState(new GroupByUpdate(10, vodGroupBy));
                    return Unit.INSTANCE;
                }
                default: {
                    // Sends the text holder's current value, passed through FV0.k0, to ZL.i with a
                    // null second argument.
                    String text = FV0.k0((String) ((Fl0) this.argument).getValue()).toString();
                    ((ZL) this.target).i(text, null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only satisfies the compiler's
            // flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the SMB calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
