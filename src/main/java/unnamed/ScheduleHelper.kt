/*
 * Builds the channel and video lists the app shows from a user's favorites, watch progress and
 * stats, and also holds assorted media and byte helpers on the same class. filterByCategory is the
 * entry point for lists. A non-blank search query takes precedence over the category; otherwise
 * the category picks a branch that calls sortChannels, favorites, continueWatching or history.
 * Each of these indexes the input by id and drops ids that are not in it. sortVod orders video
 * lists by the ordinal of its sort value, and two of its branches call it again to get the ADDED
 * order first. The instance side implements many interfaces with small bodies, and h creates,
 * configures and starts a MediaCodec, releasing it if any step throws.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.Surface
import com.garvifen.app.data.Channel
import com.garvifen.app.data.ChannelSort
import com.garvifen.app.data.FavoriteSort
import com.garvifen.app.data.Repeat
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskStatus
import com.garvifen.app.data.TaskType
import com.garvifen.app.data.VodSort
import com.garvifen.app.data.WatchProgress
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * mode is fixed at construction. In the code here it changes only what toString returns; the
 * companion keeps shared instances built with fixed modes.
 */
class ScheduleHelper(val mode: Int) : eR0, cq0, qn, gn0, b9, rr, Es0, sH, ie0, tp0, Zz0, XO0, Xd0 {

    constructor(set: Set<*>) : this(0) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            iterator.next()!!
            throw ClassCastException()
        }
    }

    /**
     * Always builds a mode 19 instance. The CopyOnWriteArrayList is created and not kept, and
     * fragmentManager is not read.
     */
    constructor(fragmentManager: vL) : this(19) {
        CopyOnWriteArrayList<Any>()
    }

    fun A() {}

    fun B() {}

    fun C(value: U61) {}

    override fun toString(): String {
        // Modes 12 and 24 give fixed labels; every other mode falls back to Object's class name
        // and hash form.
        return when (mode) {
            12 -> "Arrangement#Top"
            24 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * w starts null and is the only reassignable slot; the other fields are built once when
         * the companion loads and are shared by every caller that reads them.
         */
        @JvmField
        var w: ScheduleHelper? = null
        @JvmField
        val e = ScheduleHelper(1)
        @JvmField
        val i = ScheduleHelper(2)
        @JvmField
        val n = ScheduleHelper(3)
        @JvmField
        val o = ScheduleHelper(3)
        @JvmField
        val p = ScheduleHelper(4)
        @JvmField
        val q = ScheduleHelper(5)
        @JvmField
        val r = ScheduleHelper(6)
        @JvmField
        val s = ScheduleHelper(7)
        @JvmField
        val t = ScheduleHelper(8)
        @JvmField
        val u = ScheduleHelper(9)
        @JvmField
        val v = ScheduleHelper(10)

        @JvmStatic
        fun sortChannels(list: List<Channel>, sort: ChannelSort, user: FilterSet?): List<Channel> {
            return when (sort) {
                ChannelSort.PLAYLIST -> list
                ChannelSort.NAME -> list.sortedWith(ItemComparator(13))
                ChannelSort.NUMBER -> list.sortedWith(ItemComparator(14))
                ChannelSort.MOST_WATCHED -> list.sortedWith(UserItemComparator(user, 1))
                ChannelSort.QUALITY -> list.sortedWith(ItemComparator(15))
            }
        }

        @JvmStatic
        fun favorites(list: List<Channel>, user: FilterSet, sort: FavoriteSort): List<Channel> {
            // associateBy keeps the last channel for a repeated id, so later duplicates in list
            // win the lookup.
            val byId = list.associateBy { it.id }
            val result = ArrayList<Channel>()

            // The MANUAL result follows the order of user.favoriteIds, and favorite ids with no
            // matching channel are skipped silently.
            for (id in user.favoriteIds) {
                val item = byId[id]
                if (item != null) {
                    result.add(item)
                }
            }

            return when (sort) {
                FavoriteSort.MANUAL -> result
                FavoriteSort.NAME_ASC -> result.sortedWith(ItemComparator(16))
                FavoriteSort.NAME_DESC -> result.sortedWith(ItemComparator(18))
                FavoriteSort.NUMBER -> result.sortedWith(ItemComparator(17))
                FavoriteSort.MOST_WATCHED -> result.sortedWith(UserItemComparator(user, 2))
                FavoriteSort.RECENT -> result.sortedWith(UserItemComparator(user, 3))
                FavoriteSort.ADDED -> result.sortedWith(UserItemComparator(user, 4))
            }
        }

        // Latest watch time of the item itself or of any entry that belongs to it
        @JvmStatic
        fun lastWatched(progress: Map<String, WatchProgress>, item: Channel): Long {
            val own = progress[item.id]
            val none = 0L
            // A missing own entry counts as 0, so with no progress at all the result is 0.
            // Example: own 100 and children at 250 and 180 give 250.
            val ownTime = own?.updatedAt ?: 0L
            val children = ArrayList<WatchProgress>()

            for (entry in progress.values) {
                if (entry.parentId == item.id) {
                    children.add(entry)
                }
            }

            val iterator = children.iterator()
            var latest: Long? = null
            if (iterator.hasNext()) {
                latest = iterator.next().updatedAt

                while (iterator.hasNext()) {
                    val candidate = iterator.next().updatedAt
                    if (latest!! < candidate) {
                        latest = candidate
                    }
                }
            }

            // latest stays null when no entry names this item as parent, and the none fallback
            // keeps the max well defined.
            return maxOf(ownTime, latest ?: none)
        }

        @JvmStatic
        fun filterByCategory(
            list: List<Channel>,
            category: Category,
            user: FilterSet,
            channelSort: ChannelSort,
            favoriteSort: FavoriteSort,
            query: String,
            keySelector: (Channel) -> Any?
        ): List<Channel> {
            // A query of only spaces counts as blank and falls through to the category branch.
            // Otherwise it is trimmed, so "  news " matches on "news".
            if (!query.isBlank()) {
                val trimmed = query.trim()
                val matches = ArrayList<Channel>()

                for (item in list) {
                    // The match is case-insensitive on either name or group, and the category is
                    // ignored for search results.
                    if (!item.name.contains(trimmed, true) && !item.group.contains(trimmed, true)) {
                        continue
                    }
                    matches.add(item)
                }

                // The user's watch data orders the matches for MOST_WATCHED.
                return sortChannels(matches, channelSort, user)
            }

            return when (category) {
                FavoritesCategory -> favorites(list, user, favoriteSort)
                MostWatchedCategory -> {
                    val watched = ArrayList<Channel>()

                    for (item in list) {
                        val stat = user.watchStats[item.id]
                        // Items with no stats entry count as 0 watches and are left out.
                        if ((stat?.watchCount ?: 0L) > 0L) {
                            watched.add(item)
                        }
                    }
                    // Only the first 100 after sorting are kept.
                    watched.sortedWith(UserItemComparator(user, 0)).take(100)
                }
                AllCategory -> sortChannels(list, channelSort, user)
                is GroupCategory -> {
                    val members = ArrayList<Channel>()

                    for (item in list) {
                        // keySelector decides which field counts as the group, and equality with
                        // category.name is exact, so case matters here.
                        if (keySelector(item) == category.name) {
                            members.add(item)
                        }
                    }
                    sortChannels(members, channelSort, user)
                }
                is SelectionCategory -> {
                    val byId = list.associateBy { it.id }
                    val selected = ArrayList<Channel>()

                    // Order follows category.itemIds rather than list, and no sort is applied.
                    for (id in category.itemIds) {
                        val item = byId[id]
                        if (item != null) {
                            selected.add(item)
                        }
                    }
                    selected
                }
                is GroupsCategory -> {
                    // The names go into a set so that each item needs one lookup instead of a scan
                    // of the names.
                    val names: Set<Any?> = category.names.toSet()
                    val members = ArrayList<Channel>()

                    for (item in list) {
                        if (names.contains(keySelector(item))) {
                            members.add(item)
                        }
                    }
                    sortChannels(members, channelSort, user)
                }
                // continueWatching and history return their own order and ignore channelSort.
                ContinueWatchingCategory -> continueWatching(list, user)
                MarkedCategory -> {
                    val marked = ArrayList<Channel>()

                    for (item in list) {
                        if (user.markedIds.contains(item.id)) {
                            marked.add(item)
                        }
                    }
                    marked
                }
                HistoryCategory -> history(list, user)
                RecentCategory -> {
                    val byId = list.associateBy { it.id }
                    val recent = ArrayList<Channel>()

                    // newest first
                    for (id in user.recentIds.asReversed()) {
                        val item = byId[id]
                        if (item != null) {
                            recent.add(item)
                        }
                    }
                    recent
                }
                RecentlyAddedCategory -> {
                    val added = ArrayList<Channel>()

                    for (item in list) {
                        val info = item.info
                        // An item with no info or no addedAt gets 0 and is dropped by the next
                        // check.
                        val addedAt = if (info != null && info.addedAt != null) info.addedAt!! else 0L
                        if (addedAt > 0L) {
                            added.add(item)
                        }
                    }
                    // The list is sorted before RecentlyAddedFilter.prepare, and only the first
                    // 200 of its result are kept.
                    RecentlyAddedFilter.prepare(added.sortedWith(ItemComparator(10))).take(200)
                }
                is CustomListCategory -> {
                    val byId = list.associateBy { it.id }
                    var members: ArrayList<Channel>? = null

                    // The first custom list whose id matches wins. A missing list or null itemIds
                    // yields an empty list rather than an error.
                    val customList = user.customLists.firstOrNull { it.id == category.listId }
                    if (customList != null) {
                        val itemIds = customList.itemIds
                        if (itemIds != null) {
                            members = ArrayList()

                            for (id in itemIds) {
                                val item = byId[id]
                                if (item != null) {
                                    members.add(item)
                                }
                            }
                        }
                    }

                    members ?: emptyList()
                }
                else -> throw Ym(0)
            }
        }

        @JvmStatic
        fun continueWatching(list: List<Channel>, user: FilterSet): ArrayList<Channel> {
            val byId = list.associateBy { it.id }
            // The LinkedHashSet keeps each id once, at the place where it was first added.
            // Progress order comes first and resume markers go after it.
            val ids = LinkedHashSet<String>()
            val entries = ArrayList<Map.Entry<String, WatchProgress>>()

            for (entry in user.progress.entries) {
                val value = entry.value

                // started and not finished, or part of a parent watched within the last 45 days
                if (!value.completed && value.position > 0L || value.parentId != null && System.currentTimeMillis() - value.updatedAt < 3888000000L) {
                    entries.add(entry)
                }
            }

            // The sorted entries set the final order. Child entries are credited to their parent
            // id, so several episodes collapse into one parent item.
            for (entry in entries.sortedWith(ItemComparator(11))) {
                var key = entry.key
                val parentId = entry.value.parentId
                if (parentId != null) {
                    key = parentId
                }

                if (byId.containsKey(key)) {
                    ids.add(key)
                }
            }

            // Resume markers only add ids that are not yet present, always after the
            // progress-based ones, and are skipped if the id is not in list.
            for (id in user.resumeMarkers.keys) {
                if (byId.containsKey(id)) {
                    ids.add(id)
                }
            }

            val result = ArrayList<Channel>()

            for (id in ids) {
                val item = byId[id]
                if (item != null) {
                    result.add(item)
                }
            }

            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun t(configuration: yb): MediaCodec {
            // configuration.e must be a ce0 and configuration must be a yb, or the cast throws
            // ClassCastException before the codec is created.
            val name = (configuration.e as ce0).a
            Trace.beginSection("createCodec:$name")
            // createByCodecName throws IOException for a name the platform cannot create, and the
            // trace section still ends only if creation succeeded.
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun u(hex: String): Wg {
            // An odd length throws IllegalArgumentException with the string in the message; an
            // empty string gives an empty Wg.
            if (hex.length % 2 != 0) {
                val message = "Unexpected hex string: ".plus(hex)
                throw IllegalArgumentException(message)
            } else {
                val size = hex.length / 2
                val bytes = ByteArray(size)

                for (index in 0 until size) {
                    val position = index * 2
                    // Each pair of characters becomes one byte. n5.a's value for the first
                    // character is shifted left four bits, and the value for the second is added.
                    val high = n5.a(hex[position]) shl 4
                    bytes[index] = (n5.a(hex[position + 1]) + high).toByte()
                }
                return Wg(bytes)
            }
        }

        @JvmStatic
        fun v(text: String): Wg {
            // The text is encoded with charset kk.a, and the source string is stored on the
            // result's i field next to the bytes.
            val bytes = text.toByteArray(kk.a)
            val byteString = Wg(bytes)
            byteString.i = text
            return byteString
        }

        @JvmStatic
        fun w(encoding: Int): Int {
            // 20 and 30 are checked first: 20 gives 63750 and 30 falls through to 2250000. Any
            // code outside these and the table throws IllegalArgumentException.
            if (encoding != 20) {
                if (encoding != 30) {
                    when (encoding) {
                        5 -> return 80000
                        6 -> return 768000
                        7 -> return 192000
                        8 -> return 2250000
                        9 -> return 40000
                        10 -> return 100000
                        11 -> return 16000
                        12 -> return 7000
                        14 -> return 3062500
                        15 -> return 8000
                        16 -> return 256000
                        17 -> return 336000
                        18 -> return 768000
                        else -> throw IllegalArgumentException()
                    }
                }
                return 2250000
            }
            return 63750
        }

        @JvmStatic
        fun history(list: List<Channel>, user: FilterSet): ArrayList<Channel> {
            val byId = list.associateBy { it.id }
            val ids = LinkedHashSet<String>()

            // The order comes from sorting every progress entry, with no completion or age filter.
            // Child entries map to their parent, and the first position per id is kept.
            for (entry in user.progress.entries.sortedWith(ItemComparator(12))) {
                var key = entry.key
                val parentId = entry.value.parentId
                if (parentId != null) {
                    key = parentId
                }

                if (byId.containsKey(key)) {
                    ids.add(key)
                }
            }

            val result = ArrayList<Channel>()

            for (id in ids) {
                val item = byId[id]
                if (item != null) {
                    result.add(item)
                }
            }

            return result
        }

        @JvmStatic
        fun z(bytes: ByteArray): Wg {
            val length = bytes.size
            // La.f is called with the array size, start 0 and length before copying.
            La.f(bytes.size.toLong(), 0L, length.toLong())
            // copyOfRange gives Wg its own copy, so later writes to the caller's array do not
            // reach it.
            return Wg(bytes.copyOfRange(0, length))
        }

    /**
     * The branch is picked by sort.ordinal, not by name, so reordering VodSort's constants changes
     * which branch runs. An ordinal above 7 throws Ym(0).
     */
    fun sortVod(list: List<Channel>, sort: VodSort, user: FilterSet?, keySelector: (Channel) -> Any?): List<Channel> {
        var progress: Map<String, WatchProgress> = emptyMap()
        val defaultSelector = ItemKeys.DEFAULT

        // Ordinal 4 returns list itself and ordinals 1 and 3 sort with fixed comparators.
        return when (sort.ordinal) {
            4 -> list
            3 -> list.sortedWith(ItemComparator(20))
            0 -> {
                // The ADDED comparator is used only if at least one item has an addedAt; otherwise
                // the input order is kept.
                for (item in list) {
                    if (item.info?.addedAt != null) {
                        return list.sortedWith(ItemComparator(21))
                    }
                }
                list
            }
            1 -> list.sortedWith(ItemComparator(22))
            2 -> {
                val keyed = ArrayList<Pair<Channel, Int?>>(list.size)
                for (item in list) {
                    // keySelector must return a String or null here, or the cast throws.
                    var date = keySelector(item) as String?
                    val year = item.info?.year
                    val parsed = TitleParser.parse(item.name)

                    // yyyyMMdd from the release date, else a plausible year
                    var sortKey: Int? = null
                    // Dates shorter than ten characters are ignored. Example: "2019-05-14" loses
                    // its dashes, keeps eight digits and becomes 20190514.
                    if (date != null && date.length < 10) {
                        date = null
                    }
                    if (date != null) {
                        sortKey = date.replace("-", "").take(8).toIntOrNull()
                    }
                    // A year in info comes next and is scaled so that it sorts alongside full
                    // dates: 2019 becomes 20190000, below any day in that year.
                    if (sortKey == null && year != null && year in 1890..2100) {
                        sortKey = year * 10000
                    }
                    if (sortKey == null) {
                        // Last, a year parsed from the title is used under the same 1890 to 2100
                        // range; otherwise the key stays null.
                        val parsedYear = parsed.year?.toInt()
                        if (parsedYear != null && parsedYear in 1890..2100) {
                            sortKey = parsedYear * 10000
                        }
                    }

                    keyed.add(Pair(item, sortKey))
                }

                // KeyedComparator(6) orders the pairs by their key, with ItemComparator(19)
                // supplied for deciding ties.
                val sorted = keyed.sortedWith(KeyedComparator(6, ItemComparator(19)))
                val result = ArrayList<Channel>(sorted.size)

                for (pair in sorted) {
                    result.add(pair.first)
                }
                result
            }
            5 -> {
                // A null user or missing progress leaves progress empty, so every group count is
                // zero.
                val userProgress = user?.progress
                if (userProgress != null) {
                    progress = userProgress
                }

                val byId = list.associateBy { it.id }
                val groupCounts = HashMap<String, Int>()

                // Each progress entry adds one to the group of its item, and child entries count
                // toward their parent's group. Example: three episodes of one series add 3 to that
                // series' group.
                for (entry in progress.entries) {
                    var key = entry.key
                    val parentId = entry.value.parentId
                    if (parentId != null) {
                        key = parentId
                    }

                    val item = byId[key]
                    if (item != null) {
                        val group = item.group
                        val count = groupCounts[group]
                        groupCounts[group] = (count ?: 0) + 1
                    }
                }

                // The list is first put in ADDED order; because sortedWith is stable, items the
                // popularity comparator sees as equal keep that order.
                sortVod(list, VodSort.ADDED, null, defaultSelector).sortedWith(GroupPopularityComparator(0, progress, groupCounts))
            }
            6 -> {
                val userProgress = user?.progress
                if (userProgress != null) {
                    progress = userProgress
                }

                val ordered = sortVod(list, VodSort.ADDED, null, defaultSelector)
                val started = ArrayList<Channel>()
                val others = ArrayList<Channel>()

                for (item in ordered) {
                    val entry = progress[item.id]
                    var isStarted = false
                    if (entry != null) {
                        // An item is started if its own entry has a positive position under 92% of
                        // a positive duration, or under any position when the duration is unknown.
                        // Example: with duration 1000, position 919 counts and 920 does not.
                        val position = entry.position
                        if (position > 0L) {
                            val duration = entry.duration
                            // unfinished: no known duration or less than 92% watched
                            if (duration <= 0L || position < duration * 0.92) {
                                isStarted = true
                            }
                        }
                    }

                    // An item that is not started still joins started if any progress entry names
                    // it as parent.
                    if (!isStarted && progress.values.none { it.parentId == item.id }) {
                        others.add(item)
                        continue
                    }
                    started.add(item)
                }

                // Only the started items are re-sorted from progress; the rest are appended after
                // them in ADDED order.
                started.sortedWith(KeyedComparator(5, progress)) + others
            }
            7 -> {
                // Field 1 is Calendar.YEAR, read in the default time zone.
                val currentYear = Calendar.getInstance().get(1)
                val recent = ArrayList<Channel>()
                val older = ArrayList<Channel>()
                for (item in list) {
                    val info = item.info
                    val year = if (info != null && info.year != null) info.year!! else 0
                    // Items from last year onward go first; a missing year counts as 0 and lands
                    // in the older part. Each part is sorted with its own comparator.
                    if (year >= currentYear - 1) {
                        recent.add(item)
                    } else {
                        older.add(item)
                    }
                }
                recent.sortedWith(ItemComparator(23)) + older.sortedWith(ItemComparator(24))
            }
            else -> throw Ym(0)
        }
    }

    }

    override fun Q(first: Long, second: Long, source: Int): Long { return 0L }

    override fun T(value: Long, continuation: Or): Any { return p61(0L) }

    override fun V(first: Long, second: Long, continuation: Or): Any { return p61(0L) }

    override fun a(code: Int, serializable: Serializable) {}

    override fun a0(source: Int, value: Long): Long { return 0L }

    override fun b(): Float { return 0.0f }

    override fun c(index: Int): MediaCodecInfo { return MediaCodecList.getCodecInfoAt(index) }

    /**
     * Each long packs two floats, one in the high 32 bits and one in the low 32 bits. The larger
     * of the two target-to-source ratios is taken. Example: source 100 by 50 and target 200 by 150
     * give ratios 2 and 3, so both halves hold 3.0.
     */
    override fun d(srcSize: Long, dstSize: Long): Long {
        val max = maxOf(
            java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()),
            java.lang.Float.intBitsToFloat((dstSize and 0xffffffffL).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 0xffffffffL).toInt())
        )
        // same factor packed into both halves
        val bits = java.lang.Float.floatToRawIntBits(max).toLong()
        return (bits shl 32) or (bits and 0xffffffffL)
    }

    override fun e(feature: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean { return false }

    override fun f(): Int { return MediaCodecList.getCodecCount() }

    /**
     * density and totalSize are not read; the work goes to c9.b with false.
     */
    override fun g(density: By, totalSize: Int, sizes: IntArray, positions: IntArray) { c9.b(sizes, positions, false) }

    /**
     * Each call creates a new single-thread executor wrapped in iF0, so callers get separate
     * threads rather than a shared one.
     */
    override fun get(): Any { return iF0(1, Executors.newSingleThreadExecutor()) }

    @Throws(IOException::class)
    override fun h(configuration: yb): Yd0 {
        // codec stays null if t throws, so the catch blocks release only a codec that was actually
        // created.
        var codec: MediaCodec? = null
        return try {
            codec = t(configuration)
            Trace.beginSection("configureCodec")

            val surface = configuration.o as Surface?
            val flags = if (surface == null && (configuration.e as ce0).h && E51.a >= 35) 8 else 0
            // configuration.i must be a MediaFormat and configuration.p a MediaCrypto or null,
            // matching the configure signature.
            codec.configure(configuration.i as MediaFormat, surface, configuration.p as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The started codec is handed to OI0 together with configuration.b, which must be an
            // xg0.
            OI0(codec, configuration.b as xg0)
        } catch (exception: IOException) {
            // On either failure type the codec is released and the same exception is rethrown
            // unchanged.
            codec?.release()
            throw exception
        } catch (exception: RuntimeException) {
            codec?.release()
            throw exception
        }
    }

    override fun i(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // True only for the exact pair "secure-playback" and "video/avc", compared with
        // case-sensitive equality; capabilities is not consulted.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun j(): Boolean { return false }

    override fun l(container: zF0): Any {
        // The Context is looked up from the container and must be castable to Context.
        return hP0(container.a(Context::class.java) as Context)
    }

    @Throws(Ds0::class)
    override fun m(uri: Uri, stream: Lu): Any {
        // Only the first line of the stream is read and passed to E51.R. The reader is not closed
        // here, and an empty stream passes null.
        return E51.R(BufferedReader(InputStreamReader(stream)).readLine())
    }

    override fun n(offset: Int): Int { return offset }

    override fun p(size: Long, direction: I00, density: By): En1 { return sr0(xd1.a(0L, size)) }

    fun q(sd: SD) {
        // Each call pairs one class with the shared a field of another object on sd, and the calls
        // run in the order listed.
        sd.a(vm1::class.java, Ci1.a)
        sd.a(Dn1::class.java, wk1.a)
        sd.a(xm1::class.java, Ei1.a)
        sd.a(Dm1::class.java, Ii1.a)
        sd.a(zm1::class.java, Gi1.a)
        sd.a(Bm1::class.java, Ki1.a)
        sd.a(Cl1::class.java, Th1.a)
        sd.a(Al1::class.java, Rh1.a)
        sd.a(hm1::class.java, oi1.a)
        sd.a(yn1::class.java, hk1.a)
        sd.a(zl1::class.java, Ph1.a)
        sd.a(xl1::class.java, Nh1.a)
        sd.a(Rm1::class.java, hj1.a)
        sd.a(eo1::class.java, hi1.a)
        sd.a(cm1::class.java, li1.a)
        sd.a(Xl1::class.java, fi1.a)
        sd.a(Sm1::class.java, jj1.a)
        sd.a(vn1::class.java, bk1.a)
        sd.a(wn1::class.java, dk1.a)
        sd.a(un1::class.java, Zj1.a)
        sd.a(Bl::class.java, Yi1.a)
        sd.a(do1::class.java, hh1.a)
        sd.a(Jm1::class.java, aj1.a)
        sd.a(Tm1::class.java, lj1.a)
        sd.a(Wm1::class.java, rj1.a)
        sd.a(Vm1::class.java, pj1.a)
        sd.a(Um1::class.java, nj1.a)
        sd.a(bn1::class.java, zj1.a)
        sd.a(cn1::class.java, Bj1.a)
        sd.a(in1::class.java, Fj1.a)
        sd.a(dn1::class.java, Dj1.a)
        sd.a(Hm1::class.java, Ti1.a)
        sd.a(jn1::class.java, Hj1.a)
        sd.a(kn1::class.java, Ij1.a)
        sd.a(ln1::class.java, Jj1.a)
        sd.a(nn1::class.java, Lj1.a)
        sd.a(tn1::class.java, Vj1.a)
        sd.a(sn1::class.java, Xj1.a)
        sd.a(an1::class.java, sj1.a)
        sd.a(nm1::class.java, yi1.a)
        sd.a(Ym1::class.java, vj1.a)
        sd.a(Xm1::class.java, uj1.a)
        sd.a(Zm1::class.java, xj1.a)
        sd.a(xn1::class.java, fk1.a)
        sd.a(Hn1::class.java, Ek1.a)
        sd.a(bl1::class.java, rh1.a)
        sd.a(Xk1::class.java, nh1.a)
        sd.a(Vk1::class.java, lh1.a)
        sd.a(Zk1::class.java, ph1.a)
        sd.a(fl1::class.java, vh1.a)
        sd.a(dl1::class.java, th1.a)
        sd.a(hl1::class.java, xh1.a)
        sd.a(jl1::class.java, zh1.a)
        sd.a(ll1::class.java, Bh1.a)
        sd.a(nl1::class.java, Dh1.a)
        sd.a(pl1::class.java, Fh1.a)
        sd.a(Wf1::class.java, Zg1.a)
        sd.a(ag1::class.java, dh1.a)
        sd.a(Yf1::class.java, bh1.a)
        sd.a(km1::class.java, ui1.a)
        sd.a(El1::class.java, Xh1.a)
        sd.a(af1::class.java, eg1.a)
        sd.a(Ye1::class.java, gg1.a)
        sd.a(Il1::class.java, bi1.a)
        sd.a(ef1::class.java, ig1.a)
        sd.a(cf1::class.java, kg1.a)
        sd.a(uf1::class.java, ug1.a)
        sd.a(rf1::class.java, wg1.a)
        sd.a(if1::class.java, mg1.a)
        sd.a(gf1::class.java, og1.a)
        sd.a(yf1::class.java, yg1.a)
        sd.a(wf1::class.java, Ag1.a)
        sd.a(Cf1::class.java, Cg1.a)
        sd.a(Af1::class.java, Eg1.a)
        sd.a(Uf1::class.java, Vg1.a)
        sd.a(Sf1::class.java, Xg1.a)
        sd.a(kM::class.java, Gg1.a)
        sd.a(Ef1::class.java, Ig1.a)
        sd.a(Jf1::class.java, Kg1.a)
        sd.a(Hf1::class.java, Mg1.a)
        sd.a(Yn1::class.java, mk1.a)
        sd.a(On1::class.java, Zh1.a)
        sd.a(Un1::class.java, Ri1.a)
        sd.a(Sn1::class.java, Pi1.a)
        sd.a(Pn1::class.java, ji1.a)
        sd.a(Xn1::class.java, kk1.a)
        sd.a(Wn1::class.java, ik1.a)
        sd.a(Zn1::class.java, ok1.a)
        sd.a(Rn1::class.java, qi1.a)
        sd.a(co1::class.java, Ik1.a)
        sd.a(bo1::class.java, Jk1.a)
        sd.a(ao1::class.java, Gk1.a)
        sd.a(zn1::class.java, qk1.a)
        sd.a(jm1::class.java, si1.a)
        sd.a(om1::class.java, Ai1.a)
        sd.a(Ok1::class.java, jh1.a)
        sd.a(em1::class.java, mi1.a)
        sd.a(lm1::class.java, wi1.a)
        sd.a(Kl1::class.java, di1.a)
        sd.a(Gm1::class.java, Oi1.a)
        sd.a(Fm1::class.java, Mi1.a)
        sd.a(We1::class.java, cg1.a)
        sd.a(En1::class.java, yk1.a)
        sd.a(Gn1::class.java, Ck1.a)
        sd.a(Fn1::class.java, Ak1.a)
        sd.a(Mk1::class.java, fh1.a)
        sd.a(vl1::class.java, Lh1.a)
        sd.a(tl1::class.java, Jh1.a)
        sd.a(rl1::class.java, Hh1.a)
        sd.a(Lm1::class.java, cj1.a)
        sd.a(Om1::class.java, fj1.a)
        sd.a(Nm1::class.java, ej1.a)
        sd.a(mf1::class.java, qg1.a)
        sd.a(kf1::class.java, sg1.a)
        sd.a(on1::class.java, Nj1.a)
        sd.a(rn1::class.java, Tj1.a)
        sd.a(pn1::class.java, Pj1.a)
        sd.a(qn1::class.java, Rj1.a)
        sd.a(Nf1::class.java, Og1.a)
        sd.a(Lf1::class.java, Qg1.a)
        sd.a(Cn1::class.java, uk1.a)
        sd.a(Bn1::class.java, sk1.a)
    }

    override fun r(offset: Int): Int { return offset }

    override fun y(exception: Exception) {
        val logger = lj0.o
        // Level 6 is Log.ERROR, so nothing is written unless the logger's tag allows error output.
        if (Log.isLoggable(logger.b, 6)) {
            val prefix = logger.c
            // The message is written under the tag "MobileVisionBase" with logger.c as a prefix
            // when present, and the exception goes along for its stack trace.
            Log.e("MobileVisionBase", if (prefix != null) prefix.plus("Error preloading model resource") else "Error preloading model resource", exception)
        }
    }
}
