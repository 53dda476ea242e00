/*
 * Packs eight different one-argument callbacks into one Mapper. invoke picks a branch by kind and
 * casts the six captured slots to the types that branch needs. Kind 0 derives name aliases for one
 * parsed channel, binds each through StatementBinder and returns whether the channel looks like
 * sport. Kind 1 inserts one programme row through a reused SQLiteStatement. Kinds 2, 4, 5 and 6
 * fill lazy grid, row or column scopes, kind 3 tracks a refresh flag and may launch a load, and
 * any other kind builds a video view. The counters, trackers and sets passed in are changed on
 * every call, so one instance accumulates results across a whole batch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.MediaSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DispatchFunction2 implements Mapper {
    // Selects which bundled function invoke() runs; the meaning of the captured values depends on it.
    public final int kind;
    /**
     * Captured slots whose meaning changes with kind. Each constructor puts its values in the
     * slots its branch reads, not in parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 setup: the first set holds lowercase names that always count as sport, the second set
     * receives the raw names found to match, and the string is passed to every bindChannel call.
     */
    public DispatchFunction2(HashSet hashSet, NameMatcher nameMatcher, Counter counter, HashSet hashSet2, SQLiteStatement statement, String str) {
        this.kind = 0;
        this.first = hashSet;
        this.third = nameMatcher;
        this.fourth = counter;
        this.second = hashSet2;
        this.fifth = statement;
        this.sixth = str;
    }

    /**
     * Kind 1 setup: the statement is reused for every row, and the string is bound as parameter 11
     * of each insert.
     */
    public DispatchFunction2(SQLiteStatement statement, StatementBinder binder, String str, MaxTracker tracker, Counter counter, ProgressListener progressListener) {
        this.kind = 1;
        this.fifth = statement;
        this.first = binder;
        this.sixth = str;
        this.second = tracker;
        this.fourth = counter;
        this.third = progressListener;
    }

    /**
     * Generic form for the UI and refresh kinds, storing slots in parameter order. Any kind
     * outside 0 to 6 reaches the view-building branch.
     */
    public DispatchFunction2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 7 has no case of its own, so invoke takes the default branch for it.
     */
    public DispatchFunction2(TrackGroupInfo[] audioTrackGroups, Surface[] videoSurface, ExoPlayer[] player, Fl0 activePlayer, Fl0 playerReady, ReadyCallback onReady) {
        this.kind = 7;
        SurfaceConfig config = SurfaceConfig.DEFAULT;
        this.first = audioTrackGroups;
        this.second = videoSurface;
        this.third = player;
        this.fourth = activePlayer;
        this.fifth = playerReady;
        this.sixth = onReady;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChannelInfo info = (ChannelInfo) obj;
                HashSet sportWords = (HashSet) this.first;
                NameMatcher sporty = (NameMatcher) this.third;
                Counter count = (Counter) this.fourth;
                HashSet unmatched = (HashSet) this.second;
                SQLiteStatement stmt = (SQLiteStatement) this.fifth;
                String tvg = (String) this.sixth;
                Intrinsics.checkNotNullParameter(info, "info");
                Normalizer normalizer = NameRules.plain;
                String rawName = info.name;
                // Canonical form of the whole name. It is bound once directly and is kept out of
                // the alias lists so it gets no duplicate rows.
                String key = NameRules.canonical(rawName);
                ArrayList tags = info.tags;
                int collectionSizeOrDefault = Iterables.collectionSizeOrDefault(tags, 10);
                // The cleaned tags keep the same order and size as tags, so index i later pairs
                // each cleaned tag with its original.
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    arrayList.add(NameRules.clean((String) it.next()));
                }
                Normalizer plain = NameRules.plain;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                String beinSuffix;
                // Names marked ".bein" with an "_AR"/"_EN" part get an extra "beinsports..." alias
                if (StringChecks.startsWith(rawName, ".bein", true)) {
                    // Example: for ".bein_EN-news" the five-character marker is dropped and then
                    // the three-character language part, leaving "-news" to be normalised. A
                    // result without "bein" or "alkass" gets "beinsports" in front of it, and an
                    // empty result gives no alias.
                    String sub = Strings.drop(5, rawName);
                    if (StringChecks.startsWith(sub, "_AR", true) || StringChecks.startsWith(sub, "_EN", true)) {
                        String trimmed = Strings.drop(3, sub);
                        String value = NameRules.clean(StringChecks.replace(StringChecks.replace(NameRules.spaces.replace(trimmed, " "), '_', ' '), '-', ' '));
                        beinSuffix = NameRules.suffixes.replace(value, "");
                        if (beinSuffix.length() != 0) {
                            if (!StringChecks.contains(beinSuffix, "bein", false) && !StringChecks.contains(beinSuffix, "alkass", false)) {
                                beinSuffix = "beinsports".concat(beinSuffix);
                            }
                        } else {
                            beinSuffix = null;
                        }
                    } else {
                        beinSuffix = null;
                    }
                } else {
                    beinSuffix = null;
                }
                if (beinSuffix != null) {
                    linkedHashSet.add(beinSuffix);
                }
                // The candidates are every tag plus the raw name's text after its first dot, with
                // later dots turned into spaces; for example, "fr.tf1.hd" gives "tf1 hd".
                Iterator it2 = ((ArrayList) ListOps.plus(tags, (Iterable) Lists.listOf(StringChecks.replace(Strings.substringAfter(rawName, '.', rawName), '.', ' ')))).iterator();
                while (it2.hasNext()) {
                    String name = (String) it2.next();
                    MatchLimit limit = new MatchLimit(28);
                    String candidate = NameRules.clean(NameRules.extractor.extract(name, limit));
                    // Replacement pairs run in list order, each on the result of the one before,
                    // so reordering the list can change the final candidate.
                    Iterator it3 = ((List<NamedPair>) NameRules.replacements).iterator();
                    while (it3.hasNext()) {
                        NamedPair pair = (NamedPair) it3.next();
                        candidate = ((Normalizer) pair.first).replace(candidate, (String) pair.second);
                    }
                    // A leading "hd" is stripped only from candidates longer than six characters:
                    // "hdcanal" (7) becomes "canal", while "hdnews" (6) is kept.
                    if (candidate.length() > 6 && StringChecks.startsWith(candidate, "hd", false)) {
                        candidate = Strings.drop(2, candidate);
                    }
                    // Empty candidates are dropped. The linked set removes duplicates and keeps
                    // the bein alias first.
                    if (candidate.length() > 0) {
                        linkedHashSet.add(candidate);
                    }
                }
                // Extra aliases leave out the canonical key and every cleaned tag, because both
                // are bound separately below.
                ArrayList arrayList2 = new ArrayList();
                Iterator it4 = linkedHashSet.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    String variant = (String) next;
                    if (!Intrinsics.areEqual(variant, key) && !arrayList.contains(variant)) {
                        arrayList2.add(next);
                    }
                }
                String lowerCase = rawName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The flag is true when the lowercase name is in the sport word set, or when the
                // matcher accepts the key, any cleaned tag or any extra alias. The labelled block
                // stops at the first hit.
                boolean z;
                matched:
                {
                    if (!sportWords.contains(lowerCase) && !sporty.matches(key)) {
                        if (!arrayList.isEmpty()) {
                            Iterator it5 = arrayList.iterator();
                            while (it5.hasNext()) {
                                if (sporty.matches((String) it5.next())) {
                                    z = true;
                                    break matched;
                                }
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            Iterator it6 = arrayList2.iterator();
                            while (it6.hasNext()) {
                                if (sporty.matches((String) it6.next())) {
                                    z = true;
                                    break matched;
                                }
                            }
                        }
                        z = false;
                    } else {
                        z = true;
                    }
                }
                // Counted for every channel, matched or not.
                count.count++;
                String lowerCase2 = rawName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // Two fixed aliases are bound first, the "id:" lowercase name and the canonical
                // key, and both carry the first tag and the icon.
                StatementBinder.bindChannel(stmt, tvg, rawName, "id:".concat(lowerCase2), (String) ListOps.first(tags), info.icon);
                StatementBinder.bindChannel(stmt, tvg, rawName, key, (String) ListOps.first(tags), info.icon);
                // Binds each cleaned tag with its own original tag. A cleaned tag equal to the key
                // is skipped, because that row was bound just above.
                Iterator it7 = tags.iterator();
                int i = 0;
                while (it7.hasNext()) {
                    Object next2 = it7.next();
                    int i2 = i + 1;
                    // Guards the running index against int overflow before it is used.
                    if (i < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    String tag = (String) next2;
                    if (!Intrinsics.areEqual(arrayList.get(i), key)) {
                        StatementBinder.bindChannel(stmt, tvg, rawName, (String) arrayList.get(i), tag, info.icon);
                    }
                    i = i2;
                }
                // Extra aliases all carry the first tag rather than a tag of their own.
                Iterator it8 = arrayList2.iterator();
                while (it8.hasNext()) {
                    StatementBinder.bindChannel(stmt, tvg, rawName, (String) it8.next(), (String) ListOps.first(tags), info.icon);
                }
                // Only channels flagged as sport are added to the second set, and the same flag is
                // the return value.
                if (z) {
                    unmatched.add(rawName);
                }
                return Boolean.valueOf(z);
            case 1:
                ProgressListener listener = (ProgressListener) this.third;
                Repository pr = (Repository) obj;
                MaxTracker maxTracker = (MaxTracker) this.second;
                Counter counter = (Counter) this.fourth;
                SQLiteStatement stmt2 = (SQLiteStatement) this.fifth;
                Intrinsics.checkNotNullParameter(pr, "pr");
                // Clearing first means no value from the previous row stays bound in this reused
                // statement.
                stmt2.clearBindings();
                stmt2.bindString(1, pr.id);
                stmt2.bindLong(2, pr.sourceId);
                long j2 = pr.time;
                stmt2.bindLong(3, j2);
                stmt2.bindString(4, pr.title);
                ((StatementBinder) this.first).getClass();
                StatementBinder.bindOptional(stmt2, 5, pr.thumb);
                String str = pr.extra;
                // Extra text is shortened by Strings.truncate with a limit of 2000 before binding;
                // null stays null.
                StatementBinder.bindOptional(stmt2, 6, str != null ? Strings.truncate(2000, str) : null);
                StatementBinder.bindOptional(stmt2, 7, pr.genre);
                StatementBinder.bindOptional(stmt2, 8, pr.year);
                StatementBinder.bindOptional(stmt2, 9, pr.rating);
                StatementBinder.bindOptional(stmt2, 10, pr.country);
                stmt2.bindString(11, (String) this.sixth);
                StatementBinder.bindOptional(stmt2, 12, pr.duration);
                // One row is inserted per call, and the statement stays open for the next
                // programme.
                stmt2.executeInsert();
                // Keeps the largest time seen across the whole batch.
                if (j2 > maxTracker.max) {
                    maxTracker.max = j2;
                }
                int i3 = counter.count + 1;
                counter.count = i3;
                // Progress fires on every 5000th row, for example at counts 5000 and 10000, and
                // not on a final partial block.
                if (i3 % 5000 == 0) {
                    listener.onProgress(i3);
                }
                return Unit.INSTANCE;
            case 2:
                w10 WrapLazyVerticalGrid = (w10) obj;
                Intrinsics.checkNotNullParameter(WrapLazyVerticalGrid, "$this$WrapLazyVerticalGrid");
                // Five sections are added in a fixed order from the first five slots, and all
                // share the title state in the sixth. Only the first section passes true as its
                // final flag.
                String text = Localizer.text("Pour moi");
                ItemList recommended = (ItemList) this.first;
                jK title = (jK) this.sixth;
                Sections.section(WrapLazyVerticalGrid, title, text, "", recommended, true);
                Sections.section(WrapLazyVerticalGrid, title, Localizer.text("Dans ton abonnement"), Localizer.text("ce que ta liste propose en musique"), (ItemList) this.second, false);
                Sections.section(WrapLazyVerticalGrid, title, Localizer.text("Radios musicales par style"), Localizer.text("des milliers de radios du monde, en direct"), (ArrayList) this.third, false);
                Sections.section(WrapLazyVerticalGrid, title, Localizer.text("Musique libre de droits"), Localizer.text("albums gratuits, \u00e0 \u00e9couter en entier"), (ArrayList) this.fourth, false);
                Sections.section(WrapLazyVerticalGrid, title, Localizer.text("Ma musique"), Localizer.text("NAS, serveur multim\u00e9dia, cl\u00e9 USB"), (List) this.fifth, false);
                return Unit.INSTANCE;
            case 3:
                boolean isRefreshing = ((Boolean) obj).booleanValue();
                ((Fl0) this.second).setValue(Boolean.valueOf(isRefreshing));
                // A load is launched only when refreshing starts and the list in the third slot is
                // still null, so later true values after it is set launch nothing.
                if (isRefreshing && ((List) ((Fl0) this.third).getValue()) == null) {
                    CoroutineBuilders.createCoroutineOn((Bs) this.first, null, new RefreshTask((Fl0) this.fourth, (ContextProvider) this.fifth, (Credentials) this.sixth, (Fl0) this.third, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                B20 WrapLazyRow = (B20) obj;
                Intrinsics.checkNotNullParameter(WrapLazyRow, "$this$WrapLazyRow");
                // Adds one row item per element of the list held in the first slot, sized from its
                // current value. RowContent receives that same holder.
                Helpers.items(WrapLazyRow, ((List) ((Fl0) this.first).getValue()).size(), null, new Callbacks(-493929919, new RowContent((Selection) this.second, (jK) this.third, (Fl0) this.first, (Fl0) this.fourth, (Fl0) this.fifth), true), 6);
                Fl0 solver = (Fl0) this.sixth;
                // A single trailing item built from the sixth slot follows the list items.
                Helpers.item(WrapLazyRow, null, new Callbacks(762112056, new HeaderContent(15, solver), true), 3);
                return Unit.INSTANCE;
            case 5:
                B20 WrapLazyColumn = (B20) obj;
                Intrinsics.checkNotNullParameter(WrapLazyColumn, "$this$WrapLazyColumn");
                Fl0 settings = (Fl0) this.second;
                Fl0 isModified = (Fl0) this.third;
                jK hazeState = (jK) this.first;
                // Column order: header item, empty placeholder, one item per settings section,
                // then the footer.
                Helpers.item(WrapLazyColumn, null, new Callbacks(-425789160, new ColumnContent(hazeState, settings, isModified, 15), true), 3);
                Helpers.item(WrapLazyColumn, null, Placeholders.empty, 3);
                // Section map entries are sorted by the SortComparator and copied to a list, so
                // the count, keys, types and content all index the same order.
                List sortedWith = ListOps.toList((Iterable) ListOps.sortedWith((Iterable) ((AppSettings) ((Fl0) this.fourth).getValue()).sections.entrySet(), new SortComparator(23)));
                ValueMapper valueMapper = new ValueMapper(18);
                int size = sortedWith.size();
                Fl0 apiKeyInput = (Fl0) this.fifth;
                WrapLazyColumn.e(size, new KeyProvider(10, valueMapper, sortedWith), new ItemType(sortedWith, 11), new Callbacks(-632812321, new ItemContent(sortedWith, apiKeyInput, 2), true));
                Helpers.item(WrapLazyColumn, null, new Callbacks(1861327440, new FooterContent((ContextProvider) this.sixth, 14), true), 3);
                return Unit.INSTANCE;
            case 6:
                B20 WrapLazyRow2 = (B20) obj;
                Intrinsics.checkNotNullParameter(WrapLazyRow2, "$this$WrapLazyRow");
                List showsList = (List) this.first;
                // One pager item per show in the first slot, and every item shares the other five
                // slots.
                Helpers.items(WrapLazyRow2, showsList.size(), null, new Callbacks(-243999499, new PagerContent(showsList, (List) this.second, (ns0) this.third, (ContextProvider) this.fourth, (MediaSource) this.fifth, (Fl0) this.sixth), true), 6);
                return Unit.INSTANCE;
            default:
                SurfaceConfig config = SurfaceConfig.DEFAULT;
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Builds the video host: an aspect-ratio frame wrapping a TextureView, returned as
                // the created view.
                AspectRatioFrameLayout frame = new AspectRatioFrameLayout(ctx, null);
                TextureView tv = new TextureView(ctx);
                // Keeps only a weak reference to the new TextureView, so this holder never keeps
                // the view alive.
                ActiveViewHolder.reference = new WeakReference(tv);
                // -1 by -1 with gravity 17 means match-parent in both directions, centered.
                frame.addView(tv, new FrameLayout.LayoutParams(-1, -1, 17));
                // Keeps the screen awake while this view is shown.
                frame.setKeepScreenOn(true);
                // Surface texture callbacks go to a listener built from all six captured slots.
                tv.setSurfaceTextureListener(new SurfaceHolderListener((VideoRenderer[]) this.first, (Surface[]) this.second, (ExoPlayer[]) this.third, (StateFlowHolder) this.fourth, (StateFlowHolder) this.fifth, (Resolution) this.sixth));
                return frame;
        }
    }
}
