/*
 * Bundles many unrelated one-argument transforms behind a single Mapper, with the constructor's
 * variant picking the branch on every map call. They cover settings labels built from hour counts,
 * AppSettings copies that change one field, unwrapping and describing Throwables, and prefixed
 * string keys for list items. The argument is cast to the type the branch expects, so passing the
 * wrong type for a variant throws ClassCastException. Most branches reject a null argument through
 * checkNotNullParameter; branches 0 to 3, 8, 14 and 20 do not make that call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.ChannelEntry;
import com.garvifen.app.data.ChannelSort;
import com.garvifen.app.data.FavoriteSort;

import java.util.Map;

public final class LabelFormatter implements Mapper {
    public final int variant;

    public LabelFormatter(int i) {
        this.variant = i;
    }

    @Override // unnamed.Mapper
    public final Object map(Object obj) {
        // Shared results: Unit for the branches that only consume their input, and an empty string
        // as the default branch's fallback.
        Unit unit = Unit.INSTANCE;
        String str = "";
        switch (this.variant) {
            // Passes the count and the " h" suffix to MapUtils.appendSuffix; branch 2 does the
            // same with " j".
            case 0:
                return MapUtils.appendSuffix((Integer) obj, " h");
            case 1:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                // Three-way choice: 0 gives the "Jamais" text, and 1 to 23 use the hour template
                // with the number itself. 24 or more switches to days by integer division, so 48
                // gives 2 and 30 gives 1, dropping the remainder. Negative values fall into the
                // hour template.
                return intValue == 0 ? Localizer.format("Jamais") : intValue < 24 ? Localizer.format("Toutes les {1} h", num) : Localizer.format("Tous les {1} j", Integer.valueOf(intValue / 24));
            case 2:
                return MapUtils.appendSuffix((Integer) obj, " j");
            case 3:
                Integer hours = (Integer) obj;
                // Zero selects the "Manuelle" text; any other value, even 24 or more, stays in
                // hours.
                return hours.intValue() == 0 ? Localizer.format("Manuelle") : Localizer.format("Toutes les {1} h", hours);
            case 4:
                SettingsSection settingsSection = (SettingsSection) obj;
                Intrinsics.checkNotNullParameter(settingsSection, "it");
                // Predicate: true only when the section id equals "islam"; areEqual also accepts a
                // null id, giving false.
                return Boolean.valueOf(Intrinsics.areEqual(settingsSection.id, "islam"));
            case 5:
                AppSettings appSettings = (AppSettings) obj;
                Intrinsics.checkNotNullParameter(appSettings, "it");
                // The long run of null, 0 and false arguments and the trailing ints go to
                // AppSettings.copy as they stand. Branches 5, 6 and 7 share this argument list and
                // differ only in the values noted for each and in those trailing ints; this one
                // passes two empty strings.
                return AppSettings.copy(appSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, "", null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, "", 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -58720257, -1, -524289, -1, 7);
            case 6:
                AppSettings settings = (AppSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                // Same call shape as branch 5, but passes ResetDefaults.VALUE in one position and
                // no empty strings, with its own trailing ints.
                return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, ResetDefaults.VALUE, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -16777217, -1, 7);
            case 7:
                AppSettings currentSettings = (AppSettings) obj;
                Intrinsics.checkNotNullParameter(currentSettings, "it");
                // Passes only placeholder values; the trailing ints are the sole difference from
                // branches 5 and 6.
                return AppSettings.copy(currentSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -16385, -1, -1, -1, 7);
            case 8:
                ((Integer) obj).getClass();
                return ModifierFactory.DEFAULT;
            case 9:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Validates a non-null String and yields Unit; branch 14 yields Unit without even
                // the null check.
                return unit;
            case 10:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Unwraps one level of Throwable; the result is null when there is no cause.
                // Branches 12 and 13 are identical.
                return th.getCause();
            case 11:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                String message = error.getMessage();
                // Passes message, a space and the simple class name to MapUtils.concat,
                // substituting an empty string for a null message, e.g. "", " ", "IOException".
                return MapUtils.concat(message != null ? message : "", " ", error.getClass().getSimpleName());
            case 12:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                return failure.getCause();
            case 13:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                return throwable.getCause();
            case 14:
                String value = (String) obj;
                return unit;
            case 15:
                AppSettings favoriteSettings = (AppSettings) obj;
                Intrinsics.checkNotNullParameter(favoriteSettings, "it");
                // Advances favoriteSort to the next FavoriteSort entry, wrapping with the modulo:
                // with three entries, ordinal 2 gives (2 + 1) % 3 = 0, the first entry. All other
                // positions are placeholders as in branches 5 to 7.
                return AppSettings.copy(favoriteSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, FavoriteSort.getEntries().get((favoriteSettings.favoriteSort.ordinal() + 1) % FavoriteSort.getEntries().size()), false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -65537, -1, -1, -1, -1, 7);
            case 16:
                ChannelSort channelSort = (ChannelSort) obj;
                Intrinsics.checkNotNullParameter(channelSort, "it");
                return channelSort.getLabel();
            case 17:
                AppSettings channelSettings = (AppSettings) obj;
                Intrinsics.checkNotNullParameter(channelSettings, "it");
                // Same cycling as branch 15 but for channelSort over ChannelSort entries, placed
                // in the argument position just before the favorite sort slot.
                return AppSettings.copy(channelSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, ChannelSort.getEntries().get((channelSettings.channelSort.ordinal() + 1) % ChannelSort.getEntries().size()), null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -32769, -1, -1, -1, -1, 7);
            case 18:
                ChannelEntry channelEntry = (ChannelEntry) obj;
                Intrinsics.checkNotNullParameter(channelEntry, "it");
                return channelEntry.name;
            case 19:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "it");
                // Namespaces a key, so "abc" becomes "epg:abc".
                return "epg:".concat(key);
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                // Joins key and value with a space; string concatenation renders a null key or
                // value as "null", but a null entry throws.
                return "" + entry.getKey() + " " + entry.getValue();
            case 21:
                Filter filter = (Filter) obj;
                Intrinsics.checkNotNullParameter(filter, "it");
                // Branches 21 and 24 to 28 build list keys by prefixing a one-letter tag to an id
                // or text, e.g. a Filter with id "7" gives "n7"; branch 22 returns the bare id.
                return "n" + filter.id;
            case 22:
                Filter filterItem = (Filter) obj;
                Intrinsics.checkNotNullParameter(filterItem, "it");
                return filterItem.id;
            case 23:
                MapEntry mapEntry = (MapEntry) obj;
                Intrinsics.checkNotNullParameter(mapEntry, "it");
                return mapEntry.getKey();
            case 24:
                SearchFilter searchFilter = (SearchFilter) obj;
                Intrinsics.checkNotNullParameter(searchFilter, "it");
                return "s" + searchFilter.text;
            case 25:
                LeagueItem leagueItem = (LeagueItem) obj;
                Intrinsics.checkNotNullParameter(leagueItem, "it");
                return "l" + leagueItem.id;
            case 26:
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "it");
                return "t".concat(tag);
            case 27:
                String label = (String) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                return "l".concat(label);
            case 28:
                ChoiceEntry choiceEntry = (ChoiceEntry) obj;
                Intrinsics.checkNotNullParameter(choiceEntry, "it");
                return "o" + choiceEntry.value;
            default:
                // Fallback for any variant outside 0 to 28. It returns the title from
                // TitleFormatter.titleOf when the item is an ItemWithTitle and that title is
                // non-null, otherwise the empty string, so this branch never returns null.
                ItemBase itemBase = (ItemBase) obj;
                Intrinsics.checkNotNullParameter(itemBase, "it");
                ItemWithTitle itemWithTitle = itemBase instanceof ItemWithTitle ? (ItemWithTitle) itemBase : null;
                String titleOf = itemWithTitle != null ? TitleFormatter.titleOf(itemWithTitle) : null;
                if (titleOf != null) {
                    str = titleOf;
                }
                return str;
        }
    }
}
