/*
 * Packs many small callbacks into one class: the constructor fixes a kind number and two captured
 * values, and the single method a switches on kind to decide what to do with its argument. Several
 * cases turn an old AppSettings, FilterSet, Task or task list into a new copy with a few fields
 * replaced. Others push values into state holders, register a listener, post work to a handler,
 * fill a lazy list or draw shapes on a canvas. The caller must pair each kind with a receiver and
 * extra of the types that case casts to, or a ClassCastException is thrown when a runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;

import com.garvifen.app.MainActivity;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.Task;
import com.garvifen.app.data.EpgAlert;
import com.garvifen.app.data.EpgAlertAction;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.TaskStatus;
import com.garvifen.app.record.RecordingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StateUpdater implements VL {
    /**
     * Chooses the branch in a. Values 0 to 28 have their own case, and any other value, negative
     * ones included, falls through to the canvas drawing in the default branch.
     */
    public final int kind;
    /**
     * First captured value. Its type changes with kind, from a keyword string or credential to a
     * view model, list or service, and it is only cast when a runs.
     */
    public final Object receiver;
    /**
     * Second captured value, typed per kind in the same way. Several cases use it as the thing to
     * update, such as a holder set through setValue.
     */
    public final Object extra;

    /**
     * Stores the three values as given with no checks, so a wrong type or a null only shows up
     * later inside a.
     */
    public StateUpdater(int kind, Object receiver, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    // Drops any alert for the keyword, then appends the new one.
    private final Object withAlertAdded(Object state) {
        AppSettings settings = (AppSettings) state;
        List emptyList = EmptyLists.EMPTY;
        // Throws at once when state is null, before the alert list is walked.
        Intrinsics.checkNotNullParameter(settings, "s");
        Iterable alerts = (Iterable) settings.epgAlerts;
        // Collects, in their order, the alerts for which MV0.i with the alert's keyword and the
        // receiver keyword is false. Al.c0 then joins this list with the new EpgAlert built from
        // the keyword and extra.
        ArrayList kept = new ArrayList<>();
        Iterator iterator = alerts.iterator();
        // The receiver is the keyword and extra is the action for the new alert.
        String keyword = (String) this.receiver;
        while (iterator.hasNext()) {
            Object alert = iterator.next();
            if (!MV0.i(((EpgAlert) alert).keyword, keyword)) {
                kept.add(alert);
            }
        }
        // The joined list is the only value passed in. The fourth mask word, -4194305, is ~(1 <<
        // 22), a single clear bit to match it, while the other words are -1 apart from the final
        // 7.
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false,
                null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0,
                null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false,
                null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0,
                false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false,
                false, null, null, null, false, false, null, null, false, null, null, false, null, false, false,
                false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0,
                Al.c0(kept, new EpgAlert(keyword, (EpgAlertAction) this.extra)), null, null, null, null, 0,
                false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null,
                null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false,
                false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0,
                0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null,
                -1, -1, -1, -4194305, -1, -1, 7);
    }

    // Stores the share target under its trimmed, lower-cased URL without trailing slashes.
    private final Object withShareTarget(Object state) {
        AppSettings settings = (AppSettings) state;
        List emptyList = EmptyLists.EMPTY;
        Intrinsics.checkNotNullParameter(settings, "it");
        String shareUrl = (String) this.receiver;
        // The URL and the quality must both be non-null, and each check throws before any key is
        // built.
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        ShareQuality quality = (ShareQuality) this.extra;
        Intrinsics.checkNotNullParameter(quality, "q");
        String key = FV0.m0(FV0.k0(shareUrl).toString(), '/').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        // The enum constant's name is stored, not the constant, so renaming a ShareQuality
        // constant changes the saved text.
        String qualityName = quality.name();
        as0 entry = new as0(key, qualityName);
        // The key and quality pair goes to jd0.l with the existing shareTargets map. The mask word
        // -257 is ~(1 << 8), one clear bit for the one value supplied.
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, jd0.l(settings.shareTargets, entry), 0, 0, 0, null,
                false, false, null, null,
                false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0,
                0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false,
                false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0,
                0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                null, null, null, false, null, null, null, null, -1, -257, -1, -1, -1, -1, 7);
    }

    /**
     * Works like case 14 but swaps a matching credential for the whole extra object instead of
     * copying it with one new field.
     */
    private final Object replaceItem(Object state) {
        AppSettings settings = (AppSettings) state;
        Iterable credentials = (Iterable) settings.credentials;
        // Cl.A gets the source iterable and 10, and its result sizes the new list up front.
        ArrayList list = new ArrayList<>(Cl.A(credentials, 10));
        for (Credentials item : (Iterable<Credentials>) credentials) {
            // Every entry equal to the receiver (Intrinsics.areEqual) is swapped for extra, and the
            // list keeps its order. If no entry matches, the list is rebuilt unchanged.
            if (Intrinsics.areEqual(item, (Credentials) receiver)) {
                item = (Credentials) this.extra;
            }
            list.add(item);
        }
        // Uses the same mask as case 14, -16777217 or ~(1 << 24) in the fourth word, since both
        // write only the credentials list.
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, list, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                null, null, null, false, null, null, null, null, -1, -1, -1, -16777217, -1, -1, 7);
    }

    // Toggles the channel: removes it when present, else adds it with its display name.
    private final Object withMappedEntry(Object state) {
        AppSettings settings = (AppSettings) state;
        Map favorites = settings.favorites;
        // The receiver is a MediaSource, and only its id is used as the map key.
        String channelId = ((MediaSource) receiver).id;
        Map updated;
        if (favorites.containsKey(channelId)) {
            // When the id is already a key, the map goes through jd0.h, and extra is never cast or
            // read on this path.
            updated = jd0.h(channelId, favorites);
        } else {
            ChannelInfo info = (ChannelInfo) this.extra;
            String displayName = info.displayName;
            // displayName wins whenever it is non-null, even if it is empty. Only a null
            // displayName falls back to name.
            String label = displayName == null ? info.name : displayName;
            updated = jd0.l(favorites, new as0(channelId, label));
        }
        // Mask word five is -129, which is ~(1 << 7), one clear bit for the single map passed in.
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, updated, null, 0, false, null, null, null, null, 0, null, null, null,
                null,
                0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                null, null, null, false, null, null, null, null, -1, -1, -1, -1, -129, -1, 7);
    }

    /**
     * Runs the callback chosen by kind on value. Cases that act only by side effect return
     * Unit.INSTANCE. The others return a new settings, filter, task or list object, a Boolean, a
     * DisposeLambda, or whatever categoryValue gives.
     */
    @Override
    public final Object a(Object value) {
        // Minimum capacity for the LinkedHashMaps built in cases 4 and 13. A smaller computed
        // capacity is raised to it.
        int defaultCapacity = 16;
        // These null locals are what gets stored when a case has nothing to keep: a missing file
        // path in case 25, or in case 13 a live or VOD tuning equal to the one in the incoming
        // settings.
        String nullString = null;
        AudioTuning nullLiveTuning = null;
        ImageTuning nullVodTuning = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // The incoming settings are cast here, but the copy below starts from
                    // holder.settings. Every field that is not merged therefore comes from the
                    // holder.
                    AppSettings updated = (AppSettings) value;
                    SettingsHolder holder = (SettingsHolder) receiver;
                    AppSettings current = holder.settings;
                    String accountName = current.accountName;
                    // When FV0.I is true for the holder's account name, the fallback settings
                    // supply it. Password and PIN follow the same rule, each chosen on its own.
                    boolean nameBlank = FV0.I(accountName);
                    AppSettings fallback = (AppSettings) extra;
                    String mergedName = nameBlank ? fallback.accountName : accountName;
                    AppSettings currentAgain = holder.settings;
                    String accountPassword = currentAgain.accountPassword;
                    String mergedPassword = FV0.I(accountPassword) ? fallback.accountPassword : accountPassword;
                    String accountPin = currentAgain.accountPin;
                    String mergedPin = FV0.I(accountPin) ? fallback.accountPin : accountPin;
                    Iterable credentials = (Iterable) currentAgain.credentials;
                    int capacity = Cl.A(credentials, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    // Blank passwords are filled from the fallback entry with the same id.
                    for (Credentials credential : (Iterable<Credentials>) credentials) {
                        if (FV0.I(credential.password)) {
                            Iterator iterator = ((Iterable) fallback.credentials).iterator();
                            Object candidate;
                            // This takes the first fallback credential whose id is equal (Intrinsics.areEqual).
                            // If none is, candidate ends as null.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((Credentials) candidate).id, credential.id));
                            Credentials match = (Credentials) candidate;
                            String password;
                            if (match != null) {
                                password = match.password;
                            } else {
                                password = null;
                            }
                            // A fallback with no matching id, or one whose password is null,
                            // leaves an empty string. The copied credential therefore never gets a
                            // null password.
                            if (password == null) {
                                password = "";
                            }
                            // Mask 1015 has only bit 3 clear, matching the single password
                            // argument.
                            credential = Credentials.copy$default(credential, null, password, null, null, 1015);
                        }
                        list.add(credential);
                    }
                    // Four values are supplied and the mask holds four clear bits. -805306369
                    // clears bits 28 and 29, and -16793601 clears bits 14 and 24. Bit 24 of that
                    // word is the same bit the credentials-only updates clear.
                    return AppSettings.copy(current, null, 0, false, false, false, false, false, null, null,
                            false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                            false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                            null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                            null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                            0, null, 0, null, false, false, null, null, null, false, false, mergedName,
                            mergedPassword, false, null, null,
                            false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, mergedPin, false,
                            false, null,
                            null, null, 0, null, null, list, null, null, 0, false, null, null, null, false, false, null,
                            null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0,
                            false, null, null, 0, false, false, null, null, false, false, null, false, null, false,
                            false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0,
                            0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -805306369,
                            -16793601, -1, -1, 7);
                }
            case 1:
                {
                    Integer integer = (Integer) value;
                    // Unboxing makes a null value throw before the receiver is called. The
                    // receiver callback runs first, and extra.b() runs only after it returns, so a
                    // throw in the receiver skips b.
                    integer.intValue();
                    ((VL) receiver).a(integer);
                    ((UL) extra).b();
                    return unit;
                }
            case 2:
                {
                    B20 scope = (B20) value;
                    Intrinsics.checkNotNullParameter(scope, "$this$WrapLazyColumn");
                    KeyLambda keyLambda = new KeyLambda(16);
                    List items = (List) receiver;
                    int size = items.size();
                    // The key, content type and content lambdas are all built over the same items
                    // list, so they agree on which index is which item.
                    ItemKeyLambda key = new ItemKeyLambda(16, keyLambda, items);
                    ContentTypeLambda contentType = new ContentTypeLambda(items, 3);
                    Fl0 state = (Fl0) extra;
                    // The shared holder in extra goes to the content lambda for every row alike.
                    ItemContentLambda content = new ItemContentLambda(items, state, 0);
                    // Adds items.size() entries to the scope in one call. The constant -632812321
                    // and true go to lo as they are, together with the content lambda.
                    scope.e(size, key, contentType, new lo(-632812321, content, true));
                    return unit;
                }
            case 3:
                {
                    IdMatcher matcher = (IdMatcher) extra;
                    String id = (String) value;
                    HashSet known = (HashSet) receiver;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Lower-cases with Locale.ROOT, so the set must hold lower-cased ids for the
                    // first test to hit. For example, the id "News" is looked up as "news".
                    String lower = id.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    // The || short-circuits, so the matcher and IdNormalizer.normalize run only
                    // when the set lookup fails. normalize gets the original id, not the
                    // lower-cased one.
                    if (known.contains(lower) || matcher.matches(IdNormalizer.normalize(id))) {
                        return true;
                    }
                    return false;
                }
            case 4:
                {
                    FilterSet filters = (FilterSet) value;
                    Intrinsics.checkNotNullParameter(filters, "s");
                    // extra holds the items to move and receiver is the target group name, where
                    // null means no group.
                    Iterable items = (ArrayList) extra;
                    String group = (String) receiver;
                    Map groups = filters.groups;
                    // With no group, the items pass through Al.o0 and go to jd0.i together with
                    // the current groups map.
                    if (group == null) {
                        groups = jd0.i(filters.groups, (Iterable) Al.o0(items));
                    } else {
                        // Capacity is jd0.e of Cl.A(items, 10), raised to at least 16. The
                        // LinkedHashMap keeps items in list order, and a duplicate item collapses
                        // to one key.
                        int capacity = jd0.e(Cl.A(items, 10));
                        if (capacity < 16) {
                            capacity = defaultCapacity;
                        }
                        LinkedHashMap assigned = new LinkedHashMap(capacity);
                        for (Object item : items) {
                            assigned.put(item, group);
                        }
                        groups = jd0.k(filters.groups, assigned);
                    }
                    List ungrouped = filters.ungrouped;
                    if (group == null) {
                        // For the null group, Al.b0 combines the ungrouped list with the items,
                        // then Al.K and Al.h0 with 500 are applied in that order.
                        ungrouped = Al.h0(Al.K(Al.b0((Collection) filters.ungrouped, items)), 500);
                    } else {
                        Iterable current = (Iterable) filters.ungrouped;
                        Iterable removed = (Iterable) Al.o0(items);
                        // With a group, Al.a0 gets the ungrouped list and Al.o0 of the items.
                        ungrouped = Al.a0((List) current, removed);
                    }
                    // Mask 16771071 leaves bits 11 and 12 clear, the two places where groups and
                    // ungrouped are passed. Every other argument is null.
                    return FilterSet.copy$default(filters, null,null,null,null,null,null,null,null,null,null,null,groups,ungrouped,null,null,null,null,null,null,null,null,null,null,null,16771071);
                }
            case 5:
                {
                    // Sends 5 minus the value to receiver.h, then 1 to extra.h. A value of 2 sends
                    // 3, and a value above 5 sends a negative number, since nothing clamps it.
                    int remaining = 5 - ((Integer) value).intValue();
                    ((ns0) receiver).h(remaining);
                    ((ns0) extra).h(1);
                    return unit;
                }
            case 6:
                {
                    String text = (String) value;
                    // A null text throws here before either holder is touched. The text is stored
                    // before extra.h gets 2.
                    Intrinsics.checkNotNullParameter(text, "it");
                    ((Fl0) receiver).setValue(text);
                    ((ns0) extra).h(2);
                    return unit;
                }
            case 7:
                {
                    LoadState state = (LoadState) value;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Only a loaded state writes. Any other state leaves the cache as it is and
                    // still returns Unit.
                    if (((LoadStateImpl) state).isLoaded()) {
                        HashMap entries = ItemCache.entries;
                        String key = ((CacheRequest) receiver).key;
                        Intrinsics.checkNotNullParameter(key, "key");
                        String item = (String) extra;
                        Intrinsics.checkNotNullParameter(item, "item");
                        // ItemCache.entries is static, so this entry is shared by every caller. A
                        // later load for the same key replaces the earlier item.
                        ItemCache.entries.put(key, item);
                    }
                    return unit;
                }
            case 8:
                {
                    // The throwable is not read. Whatever value arrives, the extra w5 callback is
                    // passed to removeCallbacks on receiver.i.
                    Throwable cause = (Throwable) value;
                    ((ZO) receiver).i.removeCallbacks((w5) extra);
                    return unit;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter((MA) value, "$this$DisposableEffect");
                    EmptyLists viewModel = (EmptyLists) extra;
                    ListenerLambda listener = new ListenerLambda(0, viewModel);
                    ListenerRegistry registry = (ListenerRegistry) receiver;
                    // The same listener object is added here and captured, together with the
                    // registry, in the returned DisposeLambda, so both refer to one registration.
                    registry.addListener(listener);
                    return new DisposeLambda(2, registry, listener);
                }
            case 10:
                {
                    HubItem t = (HubItem) value;
                    Intrinsics.checkNotNullParameter(t, "t");
                    // The item's groupIds go through Al.H, then into dJ with a ChannelLookupLambda
                    // over the receiver map, and KI walks the result as MediaSource values.
                    Il exclusionGlobs = Al.H((Iterable) t.groupIds);
                    boolean found = false;
                    Map lookup = (Map) receiver;
                    ChannelLookupLambda lookupLambda = new ChannelLookupLambda(9, lookup);
                    lN0 context = lN0.s;
                    dJ mapped = new dJ(exclusionGlobs, lookupLambda);
                    KI iterator = new KI(mapped);
                    // Stops at the first channel that has a repository whose authors TileGrouper
                    // accepts. A null repository is skipped. If no channel qualifies, or there are
                    // none, the result is false.
                    while (iterator.hasNext()) {
                        MediaSource channel = (MediaSource) iterator.next();
                        Repository repo = ((EmptyLists) extra).repositoryFor(channel);
                        if (repo != null) {
                            String authors = repo.authors;
                            if (TileGrouper.INSTANCE.accepts(authors)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    return found;
                }
            case 11:
                {
                    String key = (String) value;
                    Intrinsics.checkNotNullParameter(key, "k");
                    // Passes the extra category and the key straight to the receiver's
                    // categoryValue and returns its result.
                    return ((EmptyLists) receiver).categoryValue((MediaCategory) extra, key);
                }
            case 12:
                {
                    MediaSource channel = (MediaSource) value;
                    Intrinsics.checkNotNullParameter(channel, "ch");
                    int launchCount = MainActivity.launchCount;
                    MainActivity activity = (MainActivity) receiver;
                    // The pending channel is set to null before the recording is scheduled.
                    activity.viewModel().pendingChannel.setValue(null);
                    EmptyLists viewModel = activity.viewModel();
                    int duration = ((Task) extra).duration;
                    // Durations under 60 are raised to 60. A task with duration 45 schedules 60,
                    // and one with 90 keeps 90. The last argument is always false here.
                    viewModel.scheduleRecording(channel, duration < 60 ? 60 : duration, false);
                    return unit;
                }
            case 13:
                {
                    AppSettings s = (AppSettings) value;
                    List emptyList = EmptyLists.EMPTY;
                    Intrinsics.checkNotNullParameter(s, "s");
                    // extra is a pair whose b is the channel id and whose e is the content kind.
                    as0 pair = (as0) extra;
                    Object first = pair.b;
                    String channelId = (String) first;
                    ContentKind contentKind = (ContentKind) pair.e;
                    AppSettings overridden = Tunings.applyOverrides(s, channelId, contentKind);
                    // The receiver callback is applied to the result of Tunings.applyOverrides for
                    // this channel and kind, not to s itself.
                    AppSettings changed = (AppSettings) ((VL) receiver).a(overridden);
                    Intrinsics.checkNotNullParameter(changed, "changed");
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    Intrinsics.checkNotNullParameter(contentKind, "kind");
                    // Per-channel entries are keyed by FV0.e0 of the channel id with ":ep:". The
                    // same key is read, removed and written below.
                    String tuningKey = FV0.e0(channelId, ":ep:", channelId);
                    // Repeats applyOverrides with the same arguments to get the state before the
                    // edit, which is compared with changed.
                    AppSettings beforeCategory = Tunings.applyOverrides(s, channelId, contentKind);
                    Map tunings = s.tuningByChannel;
                    ContentTuning tuning = (ContentTuning) tunings.get(tuningKey);
                    // A channel with no entry starts from a ContentTuning whose two parts are both
                    // null.
                    if(tuning == null) {
                        tuning = new ContentTuning((AudioTuning) null, null);
                    }
                    // LIVE and RADIO share the audio branch, and every other kind takes the image
                    // branch.
                    boolean isLive = contentKind == ContentKind.LIVE || contentKind == ContentKind.RADIO;
                    if (isLive) {
                        // A part is touched only when the edit changed it. If the new value equals
                        // the one taken from s, null is stored instead, so editing back to that
                        // value clears the part. The other part of the entry is carried over
                        // unchanged.
                        if (!Tunings.liveTuning(changed).equals(Tunings.liveTuning(beforeCategory))) {
                            AudioTuning liveTuning = Tunings.liveTuning(changed);
                            if (liveTuning.equals(Tunings.liveTuning(s))) {
                                liveTuning = nullLiveTuning;
                            }
                            tuning = new ContentTuning(liveTuning, tuning.image);
                        }
                    }
                    else if (!Tunings.vodTuning(changed).equals(Tunings.vodTuning(beforeCategory))) {
                        ImageTuning vodTuning = Tunings.vodTuning(changed);
                        if (vodTuning.equals(Tunings.vodTuning(s))) {
                            vodTuning = nullVodTuning;
                        }
                        tuning = new ContentTuning(tuning.audio, vodTuning);
                    }
                    // changed has its live or VOD tuning set back to the one from s, so the edit
                    // is kept only in the per-channel map.
                    AppSettings s_reset = isLive ? Tunings.withLiveTuning(changed, Tunings.liveTuning(s)) : Tunings.withVodTuning(changed, Tunings.vodTuning(s));
                    Map updatedTunings;
                    // An entry with both parts null goes through jd0.h alone. Otherwise jd0.h runs
                    // first, and jd0.l then adds the new pair under the same key. For example, if
                    // audio was the only part set and is edited back, both parts become null and
                    // the key goes.
                    if (tuning.audio == null && tuning.image == null) {
                        updatedTunings = jd0.h(tuningKey, tunings);
                    } else {
                        updatedTunings = jd0.l(jd0.h(tuningKey, tunings), new as0(tuningKey, tuning));
                    }
                    // Only the 600 most recent per-channel tunings are kept.
                    if(updatedTunings.size() > 600) {
                        // The excess count is size minus 600: with 603 entries, Al.L gets 3. Its
                        // result is copied into a LinkedHashMap in the order it yields the
                        // entries.
                        Iterable newest = (Iterable)Al.L((Iterable)updatedTunings.entrySet(), updatedTunings.size() - 600);
                        int capacity = jd0.e(Cl.A(newest, 10));
                        if(capacity < 16) {
                            capacity = defaultCapacity;
                        }
                        LinkedHashMap trimmed = new LinkedHashMap(capacity);
                        Iterator entries = newest.iterator();
                        while (entries.hasNext()) {
                            Object next = entries.next();
                            Map.Entry entry = (Map.Entry)next;
                            trimmed.put(entry.getKey(), entry.getValue());
                        }
                        // Mask word one is -2097153, or ~(1 << 21), the single clear bit for the
                        // tuning map. The capped and uncapped paths differ only in which map they
                        // pass.
                        return AppSettings.copy(s_reset, null, 0, false, false, false, false, false, null, null,
                                false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, trimmed, null, null, 0, false, false,
                                false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                                null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                                null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                                0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                                null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                                false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                                false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                                null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                                false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                                0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -2097153, -1, -1,
                                -1, -1, -1, 7);
                    }
                    else {
                        return AppSettings.copy(s_reset, null, 0, false, false, false, false, false, null, null,
                                false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, updatedTunings, null, null, 0, false,
                                false,
                                false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                                null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                                null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                                0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                                null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                                false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                                false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                                null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                                false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                                0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -2097153, -1, -1,
                                -1, -1, -1, 7);
                    }
                }
            case 14:
                {
                    AppSettings s2 = (AppSettings) value;
                    List emptyList = EmptyLists.EMPTY;
                    Intrinsics.checkNotNullParameter(s2, "s");
                    Iterable credentials = (Iterable)s2.credentials;
                    ArrayList updatedCredentials = new ArrayList(Cl.A(credentials, 10));
                    Iterator iterator = credentials.iterator();
                    while (iterator.hasNext()) {
                        Credentials credential = (Credentials) iterator.next();
                        // Only the credential equal to the receiver (Intrinsics.areEqual) gets the new
                        // value. Every other entry is kept as it is and in the same place.
                        updatedCredentials.add(Intrinsics.areEqual(credential, (Credentials) receiver) ? Credentials.copy$default(credential, null, null, null, FV0.k0(((String) extra)).toString(), 767) : credential);
                    }
                    // Each matching credential was copied with extra passed through FV0.k0 and
                    // toString, and Credentials mask 767 leaves only bit 8 clear for that value.
                    // This settings mask is the same one replaceItem uses.
                    return AppSettings.copy(s2, null, 0, false, false, false, false, false, null, null,
                            false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                            false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                            null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                            null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                            0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                            null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                            false, null, null, null, 0, null, null, updatedCredentials, null, null, 0, false, null,
                            null, null, false,
                            false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                            null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                            false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                            0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1,
                            -16777217, -1, -1, 7);
                }
            // Cases 15 to 18 hand the same value to the private helpers above.
            case 15:
                return withAlertAdded(value);
            case 16:
                return withShareTarget(value);
            case 17:
                return replaceItem(value);
            case 18:
                return withMappedEntry(value);
            case 19:
                {
                    // The throwable is ignored. extra.getClass() throws a NullPointerException
                    // when extra is null, and otherwise the sink is completed with null.
                    Throwable cause = (Throwable) value;
                    ((PendingRequest) extra).getClass();
                    ((ResultSink) receiver).complete(null);
                    return unit;
                }
            case 20:
                // The event is only checked for null. When the receiver string is null, extra is
                // set to Boolean.TRUE, and a non-null string leaves it unchanged.
                Intrinsics.checkNotNullParameter((UiEvent) value, "it");
                if ((String) receiver == null) {
                    Boolean shown = Boolean.TRUE;
                    ((Fl0) extra).setValue(shown);
                }
                return unit;
            case 21:
                {
                    DownloadRequest request = (DownloadRequest) value;
                    Intrinsics.checkNotNullParameter(request, "e");
                    ShareState shareState = (ShareState) receiver;
                    // Only a ShareSelected state acts. Any other state returns Unit without
                    // touching the view model.
                    if(shareState instanceof ShareSelected) {
                        ShareSelected selected = (ShareSelected) shareState;
                        EmptyLists viewModel = (EmptyLists) extra;
                        viewModel.getClass();
                        Credentials share = selected.share;
                        Intrinsics.checkNotNullParameter(share, "share");
                        String folderTarget = request.folderTarget;
                        Intrinsics.checkNotNullParameter(folderTarget, "folderTarget");
                        String folderName = request.folderName;
                        Intrinsics.checkNotNullParameter(folderName, "folderName");
                        // The share, folder target and folder name go to ActionLambda with 8. A
                        // message from Localizer.translate with a fixed template and the folder
                        // name is then shown. The checks above throw before either runs if a field
                        // is null.
                        viewModel.runAction(new ActionLambda(share, folderTarget, folderName, 8));
                        viewModel.showMessage(Localizer.translate("Économiseur : photos de « {1} »", folderName));
                    }
                    return unit;
                }
            case 22:
                {
                    String text = (String) value;
                    // H10.s gets the text, "it" and the text again, and its result is what the
                    // editor state copy stores.
                    String checked = H10.s(text, "it", text);
                    // Mask 121 leaves bits 1 and 2 clear, matching the 2 and the checked text. The
                    // new state then replaces the one held in extra.
                    EditorState editorState = EditorState.copy$default(((EditorState) receiver), 2, checked, null, null, 121);
                    ((Fl0) extra).setValue(editorState);
                    return unit;
                }
            case 23:
                {
                    Integer integer = (Integer) value;
                    // Unboxing makes a null index throw before onSelect is called. extra is
                    // cleared to null only after onSelect returns.
                    integer.intValue();
                    ((ChoiceItem) receiver).onSelect.a(integer);
                    ((Fl0) extra).setValue(null);
                    return unit;
                }
            case 24:
                {
                    Throwable cause = (Throwable) value;
                    RecordingService recordingService = (RecordingService) receiver;
                    Handler handler = recordingService.handler;
                    Task task = (Task) extra;
                    // The throwable is not read. The SetResolutionTask is posted to the service's
                    // Handler, so it runs later on that handler's thread, not inside this call.
                    handler.post(new SetResolutionTask(1, recordingService, task));
                    return unit;
                }
            case 25:
                {
                    Task download = (Task) value;
                    TaskStatus taskStatus = TaskStatus.FAILED;
                    // receiver.b must be a File or null. A null file leaves the path null in the
                    // failed task.
                    File file = (File) ((RD0) receiver).b;
                    if(file != null) {
                        nullString = file.getAbsolutePath();
                    }
                    // Mask 64127 leaves bits 7, 8 and 10 clear, matching the three values passed:
                    // status FAILED, the message in extra and the path.
                    return Task.copy(download, 0L, 0, taskStatus, (String) extra, nullString, 64127);
                }
            case 26:
                {
                    Task download = (Task) value;
                    boolean paused = ((Task) receiver).paused;
                    String path = (String) extra;
                    // The paused flag comes from the receiver task, not from the task being
                    // copied. True gives SCHEDULED and false gives DONE, each with its own text
                    // from Localizer.translate and the path from extra.
                    return paused ? Task.copy(download, 0L, 0, TaskStatus.SCHEDULED, Localizer.translate("En pause"), path, 64127) : Task.copy(download, 0L, 0, TaskStatus.DONE, Localizer.translate("Arrêté manuellement"), path, 64127);
                }
            case 27:
                {
                    List tasks = (List) value;
                    Intrinsics.checkNotNullParameter(tasks, "list");
                    Iterable iterable = (Iterable) tasks;
                    ArrayList updatedTasks = new ArrayList(Cl.A(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Task task = (Task) iterator.next();
                        // The result is a new list with the same size and order. Only tasks whose id
                        // equals the receiver (Intrinsics.areEqual) go through extra.
                        Task result = Intrinsics.areEqual(task.id, (String) receiver) ? (Task) ((VL) extra).a(task) : task;
                        updatedTasks.add(result);
                    }
                    // The incoming list is never changed, and callers get the new one.
                    return updatedTasks;
                }
            // value indexes the receiver list of pairs, whose b must be a Number, and that
            // number's long value goes to extra.h. An index outside the list throws.
            case 28:
                ((os0) extra).h(((Number) ((as0) ((List) receiver).get(((Integer) value).intValue())).b).longValue());
                return unit;
            default:
                {
                    LB scope = (LB) value;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // Draws 28 rotated rectangles, then two rings of 10 dots. All of them are
                    // driven by the progress holder in extra and coloured from the receiver list.
                    int index = 0;
                    // Rotated rectangles spread over the canvas.
                    while (index < 28) {
                        // x takes (index * 37) % 100 hundredths of the width. Index 3 gives 111 %
                        // 100 = 11, so 0.11 of the width. Since 37 and 100 share no factor, the 28
                        // fractions are all different.
                        float fraction = ((float) (index * 0x25 % 100)) / 100f;
                        // scope.e() is read as two float bit patterns in one long: the high 32
                        // bits give the width here, and the low 32 bits give the height on the
                        // next line.
                        float x = Float.intBitsToFloat((int) (scope.e() >> 32)) * fraction;
                        // y adds 0.137 per index to the progress and keeps only the fraction, so
                        // each rectangle shifts with progress and wraps. Index 2 at progress 0.9
                        // gives 1.174, kept as 0.174 of the height.
                        float y = ((((Number) ((StateHolder) extra).progress.getValue()).floatValue() + ((float) index) * 0.137f) % 1f) * Float.intBitsToFloat((int) (scope.e() & 0xFFFFFFFFL));
                        float turns = ((Number) ((StateHolder) extra).progress.getValue()).floatValue() * 360f;
                        // Rotation is progress times 360 plus 47 degrees per index, taken modulo
                        // 360. At progress 0.5 and index 2 it is 180 + 94 = 274.
                        float rotation = (turns + ((float) (index * 47))) % 360f;
                        xg0 drawContext = scope.z();
                        // The value from H is handed back to c0 after drawing. If drawing throws,
                        // fz0.w gets the same value before the error is rethrown. The l() and j()
                        // calls on y() bracket each rectangle.
                        long saved = drawContext.H();
                        drawContext.y().l();
                        try {
                            ((XF0) drawContext.e).x(rotation, ((long) (Float.floatToRawIntBits(x))) << 0x20 | ((long) (Float.floatToRawIntBits(y))) & 0xFFFFFFFFL);
                            // Colours cycle through the receiver list by index % size, so an empty
                            // list throws ArithmeticException. The size 6 by 10 is passed as two
                            // packed floats, like the position.
                            jn.y(scope, ((Jl) ((List) receiver).get(index % ((List) receiver).size())).a, (((long) Float.floatToRawIntBits(x)) << 0x20 | ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL), (((long) Float.floatToRawIntBits(6f)) << 0x20 | ((long) Float.floatToRawIntBits(10f)) & 0xFFFFFFFFL), null, 120);
                        }
                        catch(Throwable error) {
                            fz0.w(drawContext, saved);
                            throw error;
                        }
                        drawContext.y().j();
                        drawContext.c0(saved);
                        ++index;
                    }
                    // Two rings of dots near the top, fading as the progress grows.
                    for (int column = 0; column < 2; ++column) {
                        // The ring centres sit at 15% and 85% of the width, both at 22 units down.
                        float centerX = (column == 0 ? 0.15f * Float.intBitsToFloat((int) (scope.e() >> 32)) : 0.85f * Float.intBitsToFloat((int) (scope.e() >> 32)));
                        // Radius grows from 8 at progress 0 to 42 at progress 1, and is 25 at
                        // progress 0.5.
                        float radius = 8f + ((Number) ((StateHolder) extra).progress.getValue()).floatValue() * 34f;
                        for (int ray = 0; ray < 10; ray = ray + 1) {
                            // 0.6283185307179586 is 2π/10, so the 10 dots are 36 degrees apart and
                            // close the ring.
                            double angle = ((double) ray) * 0.6283185307179586;
                            // Jl.c gets 1 minus the progress and a palette entry chosen by (ray +
                            // column) % size, so the two rings start one colour apart.
                            long color = Jl.c((1f - ((Number) ((StateHolder) extra).progress.getValue()).floatValue()), ((Jl) ((List) receiver).get((ray + column) % ((List) receiver).size())).a);
                            double dx = ((double) radius) * Math.cos(angle);
                            double dy = (((double) radius)) * Math.sin(angle);
                            // The packed point is the ring centre plus the cos and sin offsets,
                            // and 3f is passed with it to jn.s.
                            jn.s(scope, color, 3f, ((((long) (Float.floatToRawIntBits(((float) (centerX + ((float) dx)))))) << 0x20) | (((long) Float.floatToRawIntBits(22f + ((float) dy))) & 0x00000000FFFFFFFFL)), null, 120);
                        }
                    }
                    return unit;
                }
        }
    }
}
