package unnamed

import com.garvifen.app.data.Channel
import com.garvifen.app.data.WatchProgress
import java.text.Collator
import java.util.Locale

private val collator: Collator = Collator.getInstance(Locale.FRENCH).apply { strength = Collator.PRIMARY }

private fun byName(a: Channel, b: Channel) = collator.compare(a.name, b.name)

/** The channel number, or none (0 and missing come last). */
private fun numberOf(c: Channel): Int = if (c.number > 0) c.number else c.meta?.number ?: Int.MAX_VALUE

/** 3 for 4K/UHD, 2 for FHD/1080, 1 for HD/720, 0 otherwise, from the name's quality tag. */
fun qualityOf(name: String): Int {
    val n = name.uppercase()
    return when {
        Regex("\\b(4K|UHD|2160P?)\\b").containsMatchIn(n) -> 3
        Regex("\\b(FHD|1080P?)\\b").containsMatchIn(n) -> 2
        Regex("\\b(HD|720P?)\\b").containsMatchIn(n) -> 1
        else -> 0
    }
}

private fun addedOf(c: Channel): Long = c.info?.addedAt ?: 0L
private fun yearOf(c: Channel): Int = c.info?.year ?: TitleParser.parse(c.name).year ?: 0

/**
 * The list orders of ScheduleHelper, by [kind]: 10/21 recently added first, 11/12 progress entries
 * last watched first, 13/16/19/20 name A→Z, 14/17 channel number, 15 best quality first, 18 name
 * Z→A, 22 year then name (no rating in the catalogue), 23/24 year newest first then recently added.
 */
class ItemComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(x: Any?, y: Any?): Int {
        if (kind == 11 || kind == 12) {
            val a = (x as Map.Entry<String, WatchProgress>).value
            val b = (y as Map.Entry<String, WatchProgress>).value
            return b.updatedAt.compareTo(a.updatedAt)
        }
        val a = x as Channel
        val b = y as Channel
        return when (kind) {
            10, 21 -> addedOf(b).compareTo(addedOf(a))
            14, 17 -> numberOf(a).compareTo(numberOf(b)).let { if (it != 0) it else byName(a, b) }
            15 -> qualityOf(b.name).compareTo(qualityOf(a.name)).let { if (it != 0) it else byName(a, b) }
            18 -> byName(b, a)
            22, 23, 24 -> yearOf(b).compareTo(yearOf(a)).let {
                if (it != 0) it else if (kind == 22) byName(a, b) else addedOf(b).compareTo(addedOf(a))
            }
            else -> byName(a, b)
        }
    }
}

/**
 * Orders by the user's library, by [kind]: 0-2 most watched first, 3 last watched first, 4 latest
 * added to the favourites first.
 */
class UserItemComparator(@JvmField val user: FilterSet?, @JvmField val kind: Int) : Comparator<Channel> {
    private fun key(c: Channel): Long {
        val user = user ?: return 0L
        return when (kind) {
            3 -> maxOf((user.watchStats[c.id] as WatchStat?)?.updatedAt ?: 0L,
                ScheduleHelper.lastWatched(user.progress, c))
            4 -> (user.keywordWeights[c.id] as Number?)?.toLong() ?: 0L
            else -> ((user.watchStats[c.id] as WatchStat?)?.count ?: 0).toLong()
        }
    }

    override fun compare(a: Channel, b: Channel): Int = key(b).compareTo(key(a))
}

/**
 * [kind] 5: items by their last progress ([arg], the progress map), latest first; 6: (item,
 * sort key) pairs by the key, highest first and none last, ties by [arg] (a comparator of items).
 */
class KeyedComparator(@JvmField val kind: Int, @JvmField val arg: Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(x: Any?, y: Any?): Int {
        if (kind == 5) {
            val progress = arg as Map<String, WatchProgress>
            return ScheduleHelper.lastWatched(progress, y as Channel).compareTo(ScheduleHelper.lastWatched(progress, x as Channel))
        }
        val a = x as Pair<Channel, Int?>
        val b = y as Pair<Channel, Int?>
        val ka = a.second
        val kb = b.second
        return when {
            ka == null && kb == null -> (arg as Comparator<Any?>).compare(a.first, b.first)
            ka == null -> 1
            kb == null -> -1
            ka != kb -> kb.compareTo(ka)
            else -> (arg as Comparator<Any?>).compare(a.first, b.first)
        }
    }
}

/** Items of the most watched groups first ([groupCounts]: progress entries a group). */
class GroupPopularityComparator(
    @JvmField val kind: Int, @JvmField val progress: Map<String, WatchProgress>, @JvmField val groupCounts: Map<String, Int>,
) : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int = (groupCounts[b.group] ?: 0).compareTo(groupCounts[a.group] ?: 0)
}

/** The recently added list: one entry a series (its first episode stands for it). */
object RecentlyAddedFilter {
    @JvmStatic
    fun prepare(list: List<Channel>): List<Channel> {
        val seen = HashSet<String>()
        return list.filter { it.parentId == null || seen.add(it.parentId) }
    }
}

/** A title with its year taken out: « Film (2019) », « Film 2019 », « Film - 2019-05-01 ». */
data class ParsedTitle(@JvmField val title: String, @JvmField val year: Int?)

/** Reads the year of a title or group name (1890-2100), and the title without it. */
object TitleParser {
    private val yearPattern = Regex("(?:^|[\\s(\\[\\-|.])((?:18|19|20|21)\\d\\d)(?:-\\d\\d(?:-\\d\\d)?)?[)\\]]?\\s*$")

    @JvmStatic
    fun parse(text: String?): ParsedTitle {
        val s = text?.trim() ?: return ParsedTitle("", null)
        val m = yearPattern.find(s) ?: return ParsedTitle(s, null)
        val year = m.groupValues[1].toInt().takeIf { it in 1890..2100 } ?: return ParsedTitle(s, null)
        return ParsedTitle(s.substring(0, m.range.first).trim().trimEnd('-', '|', '(').trim(), year)
    }
}
