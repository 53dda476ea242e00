/*
 * Implements one Mapper whose behaviour is picked by an integer kind and driven by a single string
 * value, both fixed at construction. map switches on kind. Most branches take an AppSettings,
 * FilterSet or ChannelQuery and return a copy in which one collection field has value added,
 * removed, toggled or moved. A few branches instead test an Option against value, set a semantics
 * value, parse a Reading, or build a string. The longer AppSettings edits live in private helpers
 * that map calls from cases 18 to 25, and removeEntry is called from case 28. Each branch casts
 * the input to the type it expects, so a caller must pass the matching type for the chosen kind or
 * the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.Flag;
import com.garvifen.app.data.Item;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both fields are final and set only by the constructor, so one instance applies the same branch
 * with the same operand on every call to map. Only cases 7 and 12 differ between calls, because
 * they read the clock.
 */
public final class ListEditor implements Mapper {
    /**
     * Selects the branch in map. Values 0 to 28 pick a case; any other value, including negatives,
     * falls to the default branch that builds a quoted string.
     */
    public final int kind;
    /**
     * Operand of every branch: the id, keyword, channel, token or text that is added, removed,
     * matched or prepended. Only cases 1 and 5 check it for null; the other branches use it as it
     * is.
     */
    public final String value;

    /**
     * The string comes first and the kind second, the reverse of the field order, so swapped
     * arguments will not compile but a mixed-up kind number silently selects another branch.
     */
    public ListEditor(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    /**
     * Toggles value in selectedIds. If the list already contains it, the new list comes from
     * ListOps.minus; otherwise it comes from ListOps.plus. For example, ["a","b"] with "b" takes
     * the minus path and with "c" takes the plus path. The result goes into AppSettings.copy, and
     * nothing is written to the input settings here.
     */
    private final Object toggleSelected(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        // checkNotNullParameter throws for a null input before any field is read, so callers get
        // an exception rather than a partly built copy.
        Intrinsics.checkNotNullParameter(settings, "s");
        String value = this.value;
        List list = settings.selectedIds;
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                list.contains(value) ? ListOps.minus((Iterable) list, value) : ListOps.plus((Collection) list, value),
                null, null, 0, 0, false,
                null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false,
                0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null,
                false, null, null, null, null, -1, -1, -1, -1, -131073, -1, 7);
    }

    /**
     * Removes value from settings.channels through ListOps.minus. Unlike toggleSelected there is
     * no contains check, so the minus result is stored whether or not value was present.
     */
    private final Object removeChannel(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "s");
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, null, null, null, 0,
                ListOps.minus((Iterable) settings.channels, value), null, null, null, 0, 0, false, null, null, 0, false,
                false, null, null,
                false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0,
                0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1,
                -1, -1, -65537, -1, 7);
    }

    /**
     * Appends value to categories with ListOps.plus and then runs ListOps.distinct over the
     * appended list. The append comes first, so distinct sees the new entry alongside the existing
     * ones. removeCategory applies ListOps.minus with no such pass.
     */
    private final Object addCategory(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "it");
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false,
                ListOps.distinct(ListOps.plus((Collection) settings.categories, value)), 0, 0, 0, null, null, null,
                null, null, null, 0, 0, 0, null, 0, null,
                false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false,
                false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null,
                null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null,
                null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null,
                false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0,
                0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1,
                -33, -1, -1, -1, 7);
    }

    /**
     * Counterpart of addCategory: the categories list is replaced by ListOps.minus of the current
     * list and value, with no contains check beforehand.
     */
    private final Object removeCategory(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "it");
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false,
                ListOps.minus((Iterable) settings.categories, value), 0, 0, 0, null, null, null, null, null, null, 0, 0,
                0, null, 0, null, false,
                false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false,
                false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null,
                null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null,
                null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false,
                false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0,
                false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -33, -1,
                -1, -1, 7);
    }

    /**
     * Same pattern as addCategory, applied to addedIds: ListOps.plus with value, then
     * ListOps.distinct over the result, stored through AppSettings.copy.
     */
    private final Object addId(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "it");
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                0, 0, false, null, ListOps.distinct(ListOps.plus((Collection) settings.addedIds, value)), 0, false,
                false, null, null, false, false, null,
                false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -16777217, -1,
                7);
    }

    /**
     * Stores value in the order list under the prefix "kw:". Any existing "kw:"+value entry is
     * removed and the same string is appended, so order ["news","kw:x","a"] with value "x" becomes
     * ["news","a","kw:x"]. A keyword not yet present is simply appended at the end.
     */
    private final Object moveKeywordLast(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "s");
        Collection collection = (Collection) settings.order;
        // An empty stored order is swapped for Defaults.emptyList before editing. moveEarlier and
        // toggleInOrder use the same fallback, so all three edit the same base when nothing is
        // stored.
        Iterable iterable = (Iterable) (List) (collection.isEmpty() ? Defaults.emptyList : collection);
        String value = this.value;
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null,
                ListOps.plus(ListOps.minus(iterable, "kw:".concat(value)), "kw:".concat(value)), null, null, 0, null,
                null, null, null, 0, 0,
                false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null,
                false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null,
                null, null, false, null, null, null, null, -1, -1, -1, -1, -4097, -1, 7);
    }

    /**
     * Moves value one position toward the front of order, wrapping from the front to the back. The
     * resulting list becomes the new order passed to AppSettings.copy.
     */
    private final Object moveEarlier(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "s");
        Collection collection = (Collection) settings.order;
        List list = (List) (collection.isEmpty() ? Defaults.emptyList : collection);
        OrderRules rules = Defaults.rules;
        Intrinsics.checkNotNullParameter(list, "order");
        String value = this.value;
        // indexOf finds the first occurrence only, so if value appears twice, only that first copy
        // moves.
        int indexOf = list.indexOf(value);
        // Nothing moves when value is absent (indexOf is -1) or the list has fewer than two
        // entries. In that case the list read above is passed to copy unchanged.
        if (indexOf >= 0 && list.size() >= 2) {
            // Edits go to the list returned by ListOps.toMutableList, and list is repointed at it
            // so the copy below receives the reordered entries.
            ArrayList moved = ListOps.toMutableList((Collection) list);
            list = moved;
            // Removing first is what makes indexOf-1 the slot just before the old position. Trace:
            // [a,b,c] with value b removes index 1, leaving [a,c], then inserts at 0, giving
            // [b,a,c].
            moved.remove(indexOf);
            // the first entry wraps around to the end
            if (indexOf == 0) {
                // For value at index 0 in [a,b,c], removal leaves [b,c] of size 2. Inserting at
                // index 2 appends, giving [b,c,a]; add accepts size as a valid insert index.
                indexOf = moved.size();
            } else {
                indexOf--;
            }
            moved.add(indexOf, value);
        }
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, list, null, null, 0, null, null, null, null,
                0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                null, null, null, false, null, null, null, null, -1, -1, -1, -1, -4097, -1, 7);
    }

    /**
     * Toggles value in order: a present value is removed with ListOps.minus, and an absent one is
     * appended with ListOps.plus.
     */
    private final Object toggleInOrder(Object o) {
        AppSettings settings = (AppSettings) o;
        List shared = ContextProvider.empty;
        Intrinsics.checkNotNullParameter(settings, "s");
        Collection collection = (Collection) settings.order;
        List list = (List) (collection.isEmpty() ? Defaults.emptyList : collection);
        String value = this.value;
        List updated;
        if (list.contains(value)) {
            ArrayList remaining = ListOps.minus((Iterable) list, value);
            // If removal leaves the order empty, a one-element list holding "news" is stored
            // instead, so this removal path does not write an empty order. For example, order
            // ["x"] with value "x" becomes ["news"].
            updated = (List) (remaining.isEmpty() ? Lists.listOfOne("news") : remaining);
        } else {
            updated = ListOps.plus((Collection) list, value);
        }
        return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, updated, null, null, 0, null, null, null,
                null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false,
                false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0,
                null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -4097, -1, 7);
    }

    /**
     * Keeps each entry of query.entries whose LeagueItem id differs from value, in the original
     * order, and returns ChannelQuery.copy with the filtered list. Every element is cast to
     * LeagueItem, so an element of another type throws ClassCastException.
     */
    private final Object removeEntry(Object o) {
        ChannelQuery query = (ChannelQuery) o;
        Iterable entries = (Iterable) query.entries;
        ArrayList list = new ArrayList<>();
        for (Object element : entries) {
            // Intrinsics.areEqual is null-safe, so with a null value every entry whose id is null
            // is dropped and the rest are kept.
            if (!Intrinsics.areEqual(((LeagueItem) element).id, value)) {
                list.add(element);
            }
        }
        return ChannelQuery.copy(query, list, null, false, false, false, null, null, null, null, null, null,
                null, null, false, null, null, 0, 524286);
    }

    /**
     * Dispatches on kind. Every branch returns a result, and none stores anything in this
     * instance, so one ListEditor can be reused across many inputs.
     */
    @Override
    public final Object map(Object o) {
        // Only case 6 reads i, as the starting count for a key that has no stored count yet.
        int i = 0;
        String value = this.value;
        switch (kind) {
            case 0:
                {
                    // Sets value as the semantics value on the receiver scope and returns
                    // Unit.INSTANCE, the result a Kotlin lambda returning Unit must produce.
                    SemanticsScope scope = (SemanticsScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsHelper.setValue(scope, value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Option option = (Option) o;
                    // Matches an option label against value, ignoring case. A null value, or one
                    // that Strings.isBlank accepts, matches every option. For example, value
                    // "News" matches label "news", and a value of spaces matches any label.
                    return value == null || Strings.isBlank(value) || option.label.equalsIgnoreCase(value);
                }
            case 2:
                {
                    Option option = (Option) o;
                    boolean z;
                    // An empty value matches every option, and so does a title that starts with
                    // value, ignoring case. Tags and slug are consulted only when both of these
                    // fail.
                    if (value.length() != 0 && !Strings.startsWith(option.title, value, true)) {
                        Iterable tags = (Iterable) option.tags;
                        // The emptiness test skips creating an iterator for an empty Collection;
                        // an Iterable that is not a Collection is always iterated.
                        if (!(tags instanceof Collection) || !((Collection) tags).isEmpty()) {
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                // The first tag that StringChecks.matches accepts ends the search
                                // with true; the slug is not checked then.
                                if (StringChecks.matches((String) iterator.next(), value)) {
                                    return true;
                                }
                            }
                        }
                        // The slug test strips spaces from value first. Value "top news" is
                        // compared as "topnews" against the start of the slug, ignoring case, and
                        // that result is the answer when no tag matched.
                        String s = StringChecks.replace(value, " ", "");
                        z = Strings.startsWith(option.slug, s, true);
                    } else {
                        z = true;
                    }
                    return z;
                }
            case 3:
                {
                    AppSettings settings = (AppSettings) o;
                    Intrinsics.checkNotNullParameter(settings, "it");
                    Boolean flag = Boolean.FALSE;
                    // Records value mapped to FALSE in overrides via MapUtils.plusEntry and stores
                    // the new map through AppSettings.copy. Case 4 is identical except that it
                    // stores TRUE.
                    NamedPair pair = new NamedPair(value, flag);
                    return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null,
                            false, null, MapUtils.plusEntry(settings.overrides, pair), null, 0, 0, 0, 0, 0, 0, 0, false,
                            null, null, null, 0, false,
                            false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0,
                            0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0,
                            0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0,
                            0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                            null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                            false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                            false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                            null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                            false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                            0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -2049, -1, -1, -1,
                            -1, -1, 7);
                }
            case 4:
                {
                    AppSettings settings = (AppSettings) o;
                    Intrinsics.checkNotNullParameter(settings, "it");
                    Boolean flag = Boolean.TRUE;
                    // Same as case 3, but value is mapped to TRUE. Calling cases 3 and 4 in turn
                    // on the same settings flips the stored entry for that key.
                    NamedPair pair = new NamedPair(value, flag);
                    return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null,
                            false, null, MapUtils.plusEntry(settings.overrides, pair), null, 0, 0, 0, 0, 0, 0, 0, false,
                            null, null, null, 0, false,
                            false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0,
                            0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0,
                            0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0,
                            0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                            null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                            false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                            false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                            null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                            false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                            0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -2049, -1, -1, -1,
                            -1, -1, 7);
                }
            case 5:
                {
                    Reading reading = (Reading) o;
                    Intrinsics.checkNotNullParameter(reading, "it");
                    Integer num;
                    // A null value yields 0 without reading the reading. Otherwise the raw text is
                    // normalized by Normalizers.normalize and passed with value to
                    // Converters.parse, whose result is returned as it is.
                    if (value == null) {
                        num = 0;
                    } else {
                        RegexPattern converterPattern = Converters.pattern;
                        RegexPattern normalizerPattern = Normalizers.pattern;
                        num = Converters.parse(value, Normalizers.normalize(reading.raw));
                    }
                    return num;
                }
            case 6:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    Map counts = filterSet.counts;
                    // Increments the count for value. A missing key starts from i, so the first
                    // call stores 1, and a stored 3 becomes 4.
                    Integer count = (Integer) counts.get(value);
                    Integer next = (count != null ? count.intValue() : i) + 1;
                    // After the increment, the entries are listed in map iteration order and only
                    // the last 2000 are kept. With 2001 entries, the first one in that order is
                    // dropped.
                    Iterable iterable = (Iterable) ListOps.takeLast(
                            ListOps.toList((Iterable) MapUtils.plusEntry(counts, new NamedPair(value, next)).entrySet()),
                            2000);
                    // Sizes the new map from the kept entry count, with 16 as the minimum.
                    // Rebuilding into a LinkedHashMap preserves the order that takeLast kept.
                    int capacity = MapUtils.mapCapacity(Iterables.collectionSizeOrDefault(iterable, 10));
                    int size = capacity < 16 ? 16 : capacity;
                    LinkedHashMap map = new LinkedHashMap<>(size);
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                    return FilterSet.copy$default(filterSet, null, null, null, map, null, null, null, null, null, null,
                            null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, 16777207);
                }
            case 7:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    List keywords = filterSet.keywords;
                    boolean contains = keywords.contains(value);
                    Map keywordWeights = filterSet.keywordWeights;
                    FilterSet updated;
                    // Toggle: a present keyword is removed together with its weight entry. A new
                    // keyword is appended and given the current time in milliseconds as its
                    // weight, so the stored weight is the moment it was added.
                    if (contains) {
                        updated = FilterSet.copy$default(filterSet, ListOps.minus((Iterable) keywords, value),
                                MapUtils.removeKey(value, keywordWeights), null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, 16777212);
                    } else {
                        ArrayList list = ListOps.plus((Collection) keywords, value);
                        Long now = System.currentTimeMillis();
                        updated = FilterSet.copy$default(filterSet, list,
                                MapUtils.plusEntry(keywordWeights, new NamedPair(value, now)), null, null, null, null,
                                null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                16777212);
                    }
                    return updated;
                }
            case 8:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    Iterable filters = (Iterable) filterSet.filters;
                    ArrayList list = new ArrayList<>();
                    for (Object element : filters) {
                        // Keeps the filters whose Tagged id differs from value, preserving order.
                        // Every element is cast to Tagged, so a mixed list throws.
                        if (!Intrinsics.areEqual(((Tagged) element).id, value)) {
                            list.add(element);
                        }
                    }
                    return FilterSet.copy$default(filterSet, null, null, null, null, null, null, null, list, null,
                            null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, 16777087);
                }
            case 9:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    List channels = filterSet.channels;
                    // Toggles value in the channels list: ListOps.minus when present, ListOps.plus
                    // when absent, with the result stored through FilterSet.copy$default.
                    return FilterSet.copy$default(filterSet, null, null, null, null, null, null, null, null,
                            channels.contains(value) ? ListOps.minus((Iterable) channels, value)
                                    : ListOps.plus((Collection) channels, value),
                            null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 16776959);
                }
            case 10:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    // Same toggle as case 9, but on the channelIds set through SetUtils.minus and
                    // SetUtils.plus.
                    Set ids = filterSet.channelIds;
                    return FilterSet.copy$default(filterSet, null, null, null, null, null, null, null, null, null,
                            null, null, null, null,
                            ids.contains(value) ? SetUtils.minus(ids, value) : SetUtils.plus(ids, value), null, null,
                            null, null, null, null, null, null,
                            null, null, 16769023);
                }
            case 11:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    // Removes value from the forget set and drops its key from both the pinned and
                    // hidden maps in one copy, so all three change together.
                    return FilterSet.copy$default(filterSet, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null, null, null, SetUtils.minus(filterSet.forget, value),
                            MapUtils.removeKey(value, filterSet.pinned), MapUtils.removeKey(value, filterSet.hidden),
                            2097151);
                }
            case 12:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    Map watchStats = filterSet.watchStats;
                    String key = this.value;
                    WatchStat stored = (WatchStat) watchStats.get(key);
                    // A key with no stats starts from count 0 and time 0, so the first call stores
                    // count 1. Each call adds one to the count and stamps the current time in
                    // milliseconds.
                    WatchStat stat = stored == null ? new WatchStat(0, 0L) : stored;
                    WatchStat updated = new WatchStat(stat.count + 1, System.currentTimeMillis());
                    // key goes into two arguments of the copy: once inside the updated watchStats
                    // entry and once on its own in a later argument.
                    return FilterSet.copy$default(filterSet, null, null,
                            MapUtils.plusEntry(watchStats, new NamedPair(key, updated)), null, key, null, null, null,
                            null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            16777195);
                }
            case 13:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    Map map = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) filterSet.flagMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Flag flag = (Flag) entry.getValue();
                        // Drops a flag when either its map key or its Flag id equals value, so a
                        // flag stored under another key but carrying this id is removed too.
                        if (!Intrinsics.areEqual(key, value) && !Intrinsics.areEqual(flag.id, value)) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // In the same copy, value is also removed as a key from flags and from
                    // watchStats, so one call clears it from all three maps.
                    Map flags = MapUtils.removeKey(value, filterSet.flags);
                    return FilterSet.copy$default(filterSet, null, null, MapUtils.removeKey(value, filterSet.watchStats),
                            null, null, flags, map, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 16777115);
                }
            case 14:
                {
                    FilterSet filterSet = (FilterSet) o;
                    Intrinsics.checkNotNullParameter(filterSet, "s");
                    List tags = filterSet.tags;
                    // Toggles value in the tags list: ListOps.minus when it is present,
                    // ListOps.plus when it is absent.
                    return FilterSet.copy$default(filterSet, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            tags.contains(value) ? ListOps.minus((Iterable) tags, value)
                                    : ListOps.plus((Collection) tags, value),
                            null, null, null, null,
                            16252927);
                }
            case 15:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Prepends value to the input string. Value "ab" with input "c" gives "abc"; a
                    // null value would be rendered as "null" by Java string concatenation.
                    return value + s;
                }
            case 16:
                {
                    AppSettings settings = (AppSettings) o;
                    List shared = ContextProvider.empty;
                    Intrinsics.checkNotNullParameter(settings, "s");
                    Iterable items = (Iterable) settings.items;
                    ArrayList list = new ArrayList<>();
                    // Keeps the items whose Item id differs from value and stores the filtered
                    // list through AppSettings.copy. Intrinsics.areEqual makes a null id equal
                    // only to a null value.
                    for (Object element : items) {
                        if (!Intrinsics.areEqual(((Item) element).id, value)) {
                            list.add(element);
                        }
                    }
                    return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null,
                            false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                            false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                            null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                            null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                            0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                            null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                            false, null, null, null, 0, list, null, null, null, null, 0, false, null, null, null, false,
                            false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                            null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                            false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                            0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1,
                            -4194305, -1, -1, 7);
                }
            case 17:
                {
                    AppSettings settings = (AppSettings) o;
                    List shared = ContextProvider.empty;
                    Intrinsics.checkNotNullParameter(settings, "s");
                    // Builds a most-recent-first channel list: a one-element list with value,
                    // followed by channels with every copy of value removed. Channels [a,b,c] with
                    // value c give [c,a,b].
                    Collection collection = (Collection) Lists.listOfOne(value);
                    Iterable channels = (Iterable) settings.channels;
                    ArrayList list = new ArrayList<>();
                    // Removing all earlier copies before prepending keeps value from appearing
                    // twice, so the 15-entry limit counts distinct positions for it.
                    for (Object element : channels) {
                        if (!Intrinsics.areEqual((String) element, value)) {
                            list.add(element);
                        }
                    }
                    // the value goes first, the list keeps at most 15 entries
                    return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null,
                            false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                            false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                            null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                            null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                            0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                            null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                            false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                            false, null, null, null, null, null, 0, false, null, null, null, null, 0,
                            ListOps.take(ListOps.plusAll(collection, list), 15), null, null, null, 0, 0, false, null,
                            null, 0, false,
                            false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false,
                            false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null,
                            null, false, null, null, null, null, -1, -1, -1, -1, -65537, -1, 7);
                }
            // Cases 18 to 25 and 28 delegate to the private helpers above, and each helper casts
            // and checks the input itself.
            case 18:
                return toggleSelected(o);
            case 19:
                return removeChannel(o);
            case 20:
                return addCategory(o);
            case 21:
                return removeCategory(o);
            case 22:
                return addId(o);
            case 23:
                return moveKeywordLast(o);
            case 24:
                return moveEarlier(o);
            case 25:
                return toggleInOrder(o);
            case 26:
                {
                    ChannelQuery query = (ChannelQuery) o;
                    // Removes value from names, tokens, weights and meta in a single
                    // ChannelQuery.copy, so these four fields change together.
                    ArrayList list = ListOps.minus((Iterable) query.names, value);
                    LinkedHashSet set = SetUtils.minus(query.tokens, value);
                    Map map = MapUtils.removeKey(value, query.weights);
                    return ChannelQuery.copy(query, null, list, false, false, false, null, null, null, null,
                            null, MapUtils.removeKey(value, query.meta), set,
                            map, false, null, null, 0, 509949);
                }
            case 27:
                {
                    ChannelQuery query = (ChannelQuery) o;
                    // Toggles value in the token set: SetUtils.minus when it is present,
                    // SetUtils.plus when it is absent.
                    boolean contains = query.tokens.contains(value);
                    Set tokens = query.tokens;
                    return ChannelQuery.copy(query, null, null, false, false, false, null, null, null, null,
                            null, null,
                            contains ? SetUtils.minus(tokens, value) : SetUtils.plus(tokens, value), null, false, null,
                            null, 0, 520191);
                }
            case 28:
                return removeEntry(o);
            default:
                {
                    // Reached for any kind outside 0 to 28, and the input must be a String.
                    String s = (String) o;
                    // Wraps value in double quotes after deleting any double quotes inside it,
                    // then appends "@" and the input. Value a"b with input x gives "ab"@x.
                    return Texts.concat("\"", StringChecks.replace(value, "\"", ""), "\"@", s);
                }
        }
    }
}
