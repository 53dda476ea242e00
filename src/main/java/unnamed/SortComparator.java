/*
 * One Comparator class that serves many unrelated orderings, chosen by the sortMode integer given
 * at construction. compare runs the chosen ordering and falls back to the optional then comparator
 * only on a tie. Each mode casts both arguments to its own element type, such as a download
 * request, map entry, string, network interface, file, media item or reminder. An instance must
 * therefore only sort elements of the type its mode expects, or a ClassCastException follows.
 * Modes that pass secondArg first sort in descending order, and any mode above 28 takes the
 * default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int sortMode;

    /**
     * Builds a comparator with no tiebreaker.
     */
    public SortComparator(int i) {
        this(i, null);
    }

    /** Compares by sortMode, then ties by then (as Kotlin's thenComparator). */
    public final Comparator then;

    public SortComparator(int i, Comparator then) {
        this.sortMode = i;
        this.then = then;
    }

    @Override
    public final int compare(Object firstArg, Object secondArg) {
        int byMode = compareByMode(firstArg, secondArg);
        // With then unset, a tie from the mode is returned as 0.
        return byMode != 0 || then == null ? byMode : then.compare(firstArg, secondArg);
    }

    private int compareByMode(Object firstArg, Object secondArg) {
        switch (this.sortMode) {
            // Ascending by name, ignoring case. Locale.ROOT keeps the lowercasing the same on
            // every device locale.
            case 0: {
                DownloadRequest firstRequest = (DownloadRequest) firstArg;
                DownloadRequest secondRequest = (DownloadRequest) secondArg;
                String str = firstRequest.name;
                Locale locale = Locale.ROOT;
                String firstName = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = secondRequest.name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return ValueComparisons.compareValues(firstName, secondName);
            }
            case 1:
                // Smallest size first.
                return ValueComparisons.compareValues(((DownloadRequest) firstArg).size, ((DownloadRequest) secondArg).size);
            case 2: {
                long secondUpdated = ((DownloadRequest) secondArg).updatedAt;
                long firstUpdated = ((DownloadRequest) firstArg).updatedAt;
                // Newest first by effective time, which is updatedAt when it is positive and
                // createdAt otherwise. For example, A with updatedAt 0 and createdAt 50 sorts
                // after B with updatedAt 80.
                return ValueComparisons.compareValues(Long.valueOf(secondUpdated > 0 ? secondUpdated : ((DownloadRequest) secondArg).createdAt), Long.valueOf(firstUpdated > 0 ? firstUpdated : ((DownloadRequest) firstArg).createdAt));
            }
            case 3:
                // Newest creation time first.
                return ValueComparisons.compareValues(((DownloadRequest) secondArg).createdAt, ((DownloadRequest) firstArg).createdAt);
            case 4: {
                // Descending by name, ignoring case.
                String str = ((DownloadRequest) secondArg).name;
                Locale locale = Locale.ROOT;
                String secondName = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                String firstName = ((DownloadRequest) firstArg).name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                return ValueComparisons.compareValues(secondName, firstName);
            }
            case 5:
                // Largest size first.
                return ValueComparisons.compareValues(((DownloadRequest) secondArg).size, ((DownloadRequest) firstArg).size);
            case 6:
                // Sorts map entries by their GroupKey value in ascending order. The value must be
                // Comparable.
                return ValueComparisons.compareValues((Comparable) ((GroupKey) ((Map.Entry) firstArg).getKey()).value, (Comparable) ((GroupKey) ((Map.Entry) secondArg).getKey()).value);
            case 7:
                // Same as mode 6, but descending.
                return ValueComparisons.compareValues((Comparable) ((GroupKey) ((Map.Entry) secondArg).getKey()).value, (Comparable) ((GroupKey) ((Map.Entry) firstArg).getKey()).value);
            // Modes 8, 9 and 15 give the same ordering as mode 0.
            case 8: {
                String str = ((DownloadRequest) firstArg).name;
                Locale locale = Locale.ROOT;
                String firstName = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = ((DownloadRequest) secondArg).name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return ValueComparisons.compareValues(firstName, secondName);
            }
            case 9: {
                String str = ((DownloadRequest) firstArg).name;
                Locale locale = Locale.ROOT;
                String firstName = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = ((DownloadRequest) secondArg).name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return ValueComparisons.compareValues(firstName, secondName);
            }
            case 10:
                // Same ordering as mode 3: newest creation time first.
                return ValueComparisons.compareValues(((DownloadRequest) secondArg).createdAt, ((DownloadRequest) firstArg).createdAt);
            case 11:
                // Longest string first. Strings of equal length tie.
                return ValueComparisons.compareValues(((String) secondArg).length(), ((String) firstArg).length());
            case 12: {
                // Wired interfaces first, then wireless, then everything else
                NetworkInterface networkInterface = (NetworkInterface) firstArg;
                String name = networkInterface.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                int firstRank;
                // Rank 0 for names starting with "eth", 1 for "wlan" and 2 for anything else. For
                // example, eth0 sorts before wlan0, and wlan0 sorts before lo.
                if (StringExtensions.startsWith(name, "eth", false)) {
                    firstRank = 0;
                } else {
                    String wirelessName = networkInterface.getName();
                    Intrinsics.checkNotNullExpressionValue(wirelessName, "getName(...)");
                    firstRank = StringExtensions.startsWith(wirelessName, "wlan", false) ? 1 : 2;
                }
                Integer firstPriority = Integer.valueOf(firstRank);
                NetworkInterface otherInterface = (NetworkInterface) secondArg;
                String otherName = otherInterface.getName();
                Intrinsics.checkNotNullExpressionValue(otherName, "getName(...)");
                int secondRank = 0;
                if (!StringExtensions.startsWith(otherName, "eth", false)) {
                    String otherWirelessName = otherInterface.getName();
                    Intrinsics.checkNotNullExpressionValue(otherWirelessName, "getName(...)");
                    secondRank = StringExtensions.startsWith(otherWirelessName, "wlan", false) ? 1 : 2;
                }
                return ValueComparisons.compareValues(firstPriority, Integer.valueOf(secondRank));
            }
            case 13:
                // Most recently used first.
                return ValueComparisons.compareValues(((RecentEntry) secondArg).lastUsed, ((RecentEntry) firstArg).lastUsed);
            case 14:
                // Newest modification time first. File.lastModified returns 0 for a missing file,
                // so such files sort last.
                return ValueComparisons.compareValues(Long.valueOf(((File) secondArg).lastModified()), Long.valueOf(((File) firstArg).lastModified()));
            case 15: {
                String str = ((DownloadRequest) firstArg).name;
                Locale locale = Locale.ROOT;
                String firstName = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = ((DownloadRequest) secondArg).name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return ValueComparisons.compareValues(firstName, secondName);
            }
            case 16: {
                // Both sides compare the same value, so this mode always gives 0 and leaves the
                // whole order to then.
                Integer priority = 2;
                return ValueComparisons.compareValues(priority, priority);
            }
            case 17:
                // Every comparison in this mode throws the exception that castFailure builds from
                // secondArg.
                throw SharedHelpers.castFailure(secondArg);
            case 18: {
                com.garvifen.app.data.Reminder reminder = (com.garvifen.app.data.Reminder) firstArg;
                // Earliest start time first.
                return ValueComparisons.compareValues(Long.valueOf(reminder.startTime), Long.valueOf(((com.garvifen.app.data.Reminder) secondArg).startTime));
            }
            case 19: {
                MediaItem mediaItem = (MediaItem) firstArg;
                // Oldest year first.
                return ValueComparisons.compareValues(mediaItem.year, ((MediaItem) secondArg).year);
            }
            case 20:
                // Title ascending, ignoring case.
                return ValueComparisons.compareValues(((MediaItem) firstArg).title.toLowerCase(Locale.ROOT), ((MediaItem) secondArg).title.toLowerCase(Locale.ROOT));
            case 21:
                // Newest year first.
                return ValueComparisons.compareValues(((MediaItem) secondArg).year, ((MediaItem) firstArg).year);
            case 22:
                // Highest rating first.
                return ValueComparisons.compareValues(((MediaItem) secondArg).rating, ((MediaItem) firstArg).rating);
            case 23:
                // Entries keyed by a number are ordered by Priorities.rank of the key, lowest rank
                // first.
                return ValueComparisons.compareValues(Priorities.rank(((Number) ((Map.Entry) firstArg).getKey()).intValue()), Priorities.rank(((Number) ((Map.Entry) secondArg).getKey()).intValue()));
            case 24: {
                // Order by the moment the reminder fires: start time minus its lead time
                com.garvifen.app.data.Reminder firstReminder = (com.garvifen.app.data.Reminder) firstArg;
                // The long literal 60000L keeps the minutes-to-milliseconds multiply in long
                // arithmetic. For example, a lead of 15 minutes moves the fire time 900000 ms
                // before the start.
                Long firstFireTime = Long.valueOf(firstReminder.startTime - (firstReminder.leadMinutes * 60000L));
                com.garvifen.app.data.Reminder secondReminder = (com.garvifen.app.data.Reminder) secondArg;
                return ValueComparisons.compareValues(firstFireTime, Long.valueOf(secondReminder.startTime - (secondReminder.leadMinutes * 60000L)));
            }
            case 25: {
                com.garvifen.app.data.Reminder reminder = (com.garvifen.app.data.Reminder) firstArg;
                // Latest start time first.
                return ValueComparisons.compareValues(Long.valueOf(((com.garvifen.app.data.Reminder) secondArg).startTime), Long.valueOf(reminder.startTime));
            }
            case 26:
                // Modes 26 and 27 both put the highest priority first.
                return ValueComparisons.compareValues(((DownloadRequest) secondArg).priority, ((DownloadRequest) firstArg).priority);
            case 27:
                return ValueComparisons.compareValues(((DownloadRequest) secondArg).priority, ((DownloadRequest) firstArg).priority);
            case 28:
                // Ascending by the order field.
                return ValueComparisons.compareValues(((OrderedEntry) firstArg).order, ((OrderedEntry) secondArg).order);
            default: {
                // Ascending by the ordinal of each item's resolved status, so the order in which
                // the status enum declares its values sets the ranking.
                LeagueItem leagueItem = (LeagueItem) firstArg;
                return ValueComparisons.compareValues(LeagueStatusResolver.statusOf(leagueItem).ordinal(), LeagueStatusResolver.statusOf((LeagueItem) secondArg).ordinal());
            }
        }
    }
}
