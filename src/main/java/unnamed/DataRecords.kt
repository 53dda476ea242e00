// Small stored records: each is serialized under its com.garvifen.app.data name, whose
// `$Companion` (a Java class of the first commit) hands out the serializer.
package unnamed

import com.garvifen.app.data.`ImageTune$Companion`
import com.garvifen.app.data.`MediaEntry$Companion`
import com.garvifen.app.data.`MediaMeta$Companion`
import com.garvifen.app.data.`MessageState$Companion`
import com.garvifen.app.data.`NameFix$Companion`
import com.garvifen.app.data.`ParentalState$Companion`
import com.garvifen.app.data.`PlaylistSource$Companion`
import com.garvifen.app.data.`PodcastSub$Companion`
import com.garvifen.app.data.`ReportBody$Companion`
import com.garvifen.app.data.`SourceNames$Companion`
import com.garvifen.app.data.`SportsPrefs$Companion`
import com.garvifen.app.data.`PlaybackSession$Companion`
import com.garvifen.app.data.AspectMode
import com.garvifen.app.data.SourceType
import com.garvifen.app.data.`PrayerDay$Companion`
import com.garvifen.app.data.`Profile$Companion`
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One day of prayer times: [minutes] after midnight of each prayer, [online] when from Aladhan. */
@Serializable
@SerialName("com.garvifen.app.data.PrayerDay")
data class PrayerDay(@JvmField val day: Int, @JvmField val minutes: List<Int>, @JvmField val online: Boolean = false) {
    companion object Default {
        @JvmField val Companion = `PrayerDay$Companion`()
    }
}

/** A user profile of the app (stored as "Profile"). */
@Serializable
@SerialName("com.garvifen.app.data.Profile")
data class UserProfile(@JvmField val id: String, @JvmField val name: String) {
    companion object Default {
        @JvmField val Companion = `Profile$Companion`()
    }
}

/** What the player keeps across one viewing; [counter] counts its restarts. */
@Serializable
@SerialName("com.garvifen.app.data.PlaybackSession")
data class PlaybackSession(@JvmField var counter: Int = 0) : Session {
    companion object Default {
        @JvmField val Companion = `PlaybackSession$Companion`()
    }
}

/** A playlist source: an M3U URL or file, or an Xtream account ([url] is the server). */
@Serializable
@SerialName("com.garvifen.app.data.PlaylistSource")
data class PlaylistSource(
    @JvmField val id: String, @JvmField val name: String, @JvmField val type: SourceType, @JvmField val url: String = "",
    @JvmField val username: String = "", @JvmField val password: String = "", @JvmField val enabled: Boolean = true,
) {
    /** The Xtream server: the url under the name the account checks give it. */
    val server: String get() = url

    companion object Default {
        @JvmField val Companion = `PlaylistSource$Companion`()
    }
}

/** A channel's own sound settings, over the general ones (null keeps the general value). */
@Serializable
data class AudioTuning(
    @JvmField val volumeBoost: Int? = null, @JvmField val audioDelay: Int? = null, @JvmField val dialogueBoost: Boolean? = null,
)

/** A channel's own picture settings, over the general ones (null keeps the general value). Stored as "ImageTune". */
@Serializable
@SerialName("com.garvifen.app.data.ImageTune")
data class ImageTuning(
    @JvmField val aspect: AspectMode? = null, @JvmField val zoom: Int? = null, @JvmField val brightness: Int? = null,
    @JvmField val contrast: Int? = null, @JvmField val saturation: Int? = null,
) {
    companion object Default {
        @JvmField val Companion = `ImageTune$Companion`()
    }
}

/** A corrected channel name (stored as "NameFix"). */
@Serializable
@SerialName("com.garvifen.app.data.NameFix")
data class NameOverride(@JvmField val originalName: String, @JvmField val correctedName: String) {
    companion object Default {
        @JvmField val Companion = `NameFix$Companion`()
    }
}

/** A source's name corrections by channel key (stored as "SourceNames"). */
@Serializable
@SerialName("com.garvifen.app.data.SourceNames")
data class OverrideSnapshot(
    @JvmField val values: Map<String, NameOverride> = emptyMap(), @JvmField val autoDetected: Boolean = false,
    @JvmField val reviewed: Boolean = false, @JvmField val enabled: Boolean = true,
) {
    companion object Default {
        @JvmField val Companion = `SourceNames$Companion`()
    }
}

/** A file or video of the media library (stored as "MediaEntry"); [key] identifies it in the history. */
@Serializable
@SerialName("com.garvifen.app.data.MediaEntry")
data class MediaItem(
    @JvmField val id: String, @JvmField val key: String = id, @JvmField val title: String = "",
    @JvmField val path: String = "", @JvmField val folder: String = "", @JvmField val groupName: String? = null,
    @JvmField val year: Int? = null, @JvmField val rating: Double? = null, @JvmField val sizeBytes: Long = 0,
    @JvmField val durationMs: Long = 0, @JvmField val modifiedMs: Long = 0, @JvmField val isRecording: Boolean = false,
    @JvmField val lastPlayedAt: Long? = null, @JvmField val details: ItemDetails? = null,
) {
    /** The file path under the name the recordings give it. */
    @JvmField val filePath: String? = path

    /** A film or series of the shelves (BrowseItem): its title, thumbnail, when it was added, its group and year. */
    constructor(id: String, rawTitle: String, thumbUrl: String?, addedAt: Long?, details: ItemDetails?, group: String?,
        sortYear: Int?, isSeries: Boolean) : this(id = id, title = rawTitle, groupName = group, year = sortYear, details = details) {
        this.thumbUrl = thumbUrl
        this.addedAt = addedAt
        this.isSeries = isSeries
    }

    @JvmField var thumbUrl: String? = null
    @JvmField var addedAt: Long? = null
    @JvmField var isSeries = false
    val rawTitle: String get() = title
    val group: String? get() = groupName
    val sortYear: Int? get() = year

    /** Its poster (or image), from its details. */
    val imageUrl: String? get() = details?.posterUrl ?: details?.imageUrl
    /** The file path, null when the item has none (the library's « Copier vers… »). */
    fun path(): String? = path.ifEmpty { null }

    companion object Default {
        @JvmField val Companion = `MediaEntry$Companion`()
    }
}

/** What is known of a film, series or programme (stored as "MediaMeta"). */
@Serializable
@SerialName("com.garvifen.app.data.MediaMeta")
data class ItemDetails(
    val title: String = "", @JvmField val year: Int? = null, @JvmField val synopsis: String? = null,
    @JvmField val genres: List<String> = emptyList(), @JvmField val rating: Double? = null, @JvmField val voteCount: Int? = null,
    @JvmField val ratingSource: String? = null, @JvmField val awards: String? = null,
    @JvmField val countries: List<String> = emptyList(), @JvmField val ageRating: Int? = null,
    @JvmField val imageUrl: String? = null, @JvmField val posterUrl: String? = null, @JvmField val backdropUrl: String? = null,
    @JvmField val trailerKey: String? = null, @JvmField val seasonCount: Int? = null, val network: String? = null,
    val directors: List<String> = emptyList(), val cast: List<String> = emptyList(), val score: Int? = null,
    /** Its length in minutes; a programme's start and end (ms). */
    @JvmField val duration: Int? = null, @JvmField val startMs: Long = 0, @JvmField val endMs: Long = 0,
    /** Its spoken language, the years of a series' seasons and its release date (yyyy-MM-dd). */
    @JvmField val language: String? = null, @JvmField val years: List<Int> = emptyList(), @JvmField val releaseDate: String? = null,
) {
    fun getGenres(): List<String> = genres
    fun getYear(): Int? = year

    /** Kotlin's default-arguments constructor as the detail screen calls it: a title, the rest left to their defaults. */
    constructor(
        title: String?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?,
        a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, a19: Any?,
        a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?, mask: Int,
    ) : this(title = title ?: "")

    companion object Default {
        @JvmField val Companion = `MediaMeta$Companion`()

        /**
         * Kotlin's copy\$default as the detail screen calls it: a cleared bit of [mask] takes its value; bit 2
         * year, 3 synopsis, 8 score, 11 backdrop, 12 trailer, 13 cast, 16 season count. The values stand two
         * places before their bits (the season count three).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            d: ItemDetails, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?,
            v9: Any?, v10: Any?, v11: Any?, v12: Any?, v13: Any?, v14: Any?, v15: Any?, v16: Any?, v17: Any?, v18: Any?,
            mask: Int,
        ): ItemDetails {
            fun set(bit: Int) = mask and (1 shl bit) == 0
            return d.copy(
                year = if (set(2)) v0 as Int? else d.year,
                synopsis = if (set(3)) v1 as String? else d.synopsis,
                score = if (set(8)) v6 as Int? else d.score,
                backdropUrl = if (set(11)) v9 as String? else d.backdropUrl,
                trailerKey = if (set(12)) v10 as String? else d.trailerKey,
                cast = if (set(13)) v11 as List<String> else d.cast,
                seasonCount = if (set(16)) v13 as Int? else d.seasonCount,
            )
        }
    }
}

/** A podcast the user follows. */
@Serializable
@SerialName("com.garvifen.app.data.PodcastSub")
data class PodcastSub(@JvmField val feedUrl: String, @JvmField val title: String = "", @JvmField val imageUrl: String? = null) {
    companion object Default {
        @JvmField val Companion = `PodcastSub$Companion`()
    }
}

/** The parental lock: its [pin] and whether it is on. */
@Serializable
@SerialName("com.garvifen.app.data.ParentalState")
data class ParentalState(@JvmField val enabled: Boolean = false, @JvmField val pin: String? = null) {
    companion object Default {
        @JvmField val Companion = `ParentalState$Companion`()
    }
}

/** A message of the app (its [text]) and whether it was read. */
@Serializable
@SerialName("com.garvifen.app.data.MessageState")
data class MessageState(@JvmField val id: String, @JvmField val text: String, @JvmField val read: Boolean = false) {
    companion object Default {
        @JvmField val Companion = `MessageState$Companion`()
    }
}

/** A problem report sent by the app: its [category] and [message]. */
@Serializable
@SerialName("com.garvifen.app.data.ReportBody")
data class ReportBody(@JvmField val category: String, @JvmField val message: String, @JvmField val details: String? = null) {
    companion object Default {
        @JvmField val Companion = `ReportBody$Companion`()
    }
}

/** The sports page's stored choices (ChannelQuery's saved form): followed leagues, reminded events, each channel's leagues. */
@Serializable
@SerialName("com.garvifen.app.data.SportsPrefs")
data class SportsPrefs(@JvmField val leagues: List<LeagueItem> = emptyList(), @JvmField val eventIds: List<String> = emptyList(),
        @JvmField val channels: Map<String, List<String>> = emptyMap()) {
    companion object Default {
        @JvmField val Companion = `SportsPrefs$Companion`()
    }
}

/** NearbyItem ("Proche") in its stored form. */
@Serializable
@SerialName("com.garvifen.app.data.Proche")
private class ProcheData(val id: String, val name: String)

/** NearbyItem's serializer, under the name Proche$Companion hands out. */
object ProcheSerializer : KSerializerArray<NearbyItem> {
    override val descriptor = ProcheData.serializer().descriptor

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NearbyItem) =
        encoder.encodeSerializableValue(ProcheData.serializer(), ProcheData(value.id, value.name))

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NearbyItem =
        decoder.decodeSerializableValue(ProcheData.serializer()).let { NearbyItem(it.id, it.name) }
}
