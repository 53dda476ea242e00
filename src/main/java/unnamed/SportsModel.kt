// The sports model the settings transforms touch: leagues, match events and the sports query.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A league one can follow; [detail] is its sport or country. The Int is Kotlin's default mask. */
@Serializable
class LeagueItem(@JvmField val id: String, @JvmField val name: String, @JvmField val detail: String?) {
    constructor(id: String, mask: Int, name: String, detail: String?) : this(id, name, detail)
}

/** A league found by a search, not yet followed. */
class SearchFilter(@JvmField val id: String, @JvmField val name: String, @JvmField val image: String?) {
    @JvmField val text: String = name
}

/** The default channel lists of the sports pages (none until a source provides them). */
object ChannelLists {
    @JvmField val defaults: List<Any?> = emptyList()
}

/** The match states that mean a match is being played. */
object ValueChecker {
    @JvmField val values: Set<String> = setOf("1H", "HT", "2H", "ET", "P", "LIVE")

    /** Whether a match at [minute] with status [name] is still live. */
    @JvmStatic
    fun matches(minute: Int, name: String?): Boolean = name in values && minute >= 0
}

/**
 * The sports page's query: followed [leagues], reminded [eventIds], [filters] (by channel id, the
 * leagues or teams that channel holds), and the live match shown ([status], [title], [number]).
 * SportsStore keeps it, saved as SportsPrefs.
 */
class ChannelQuery(
    @JvmField val leagues: List<LeagueItem> = emptyList(),
    @JvmField val eventIds: List<String> = emptyList(),
    @JvmField val filters: Map<Any?, Any?> = emptyMap(),
    @JvmField val status: String? = null,
    @JvmField val title: String = "",
    @JvmField val number: Int = 0,
    @JvmField val groupOrder: List<String> = emptyList(),
    @JvmField val extraGroups: List<String> = emptyList(),
    @JvmField val hiddenGroups: Set<String> = emptySet(),
    @JvmField val groupAliases: Map<String, String> = emptyMap(),
) {
    /** The per-group settings, under the name the group editor (ActionDispatcher 10) reads. */
    @JvmField val groupSettings: Map<Any?, Any?> = filters
    /** The names ListEditor 26-28 read: the group order, hidden groups, aliases, per-group settings, leagues. */
    @JvmField val names: List<String> = groupOrder
    @JvmField val tokens: Set<String> = hiddenGroups
    @JvmField val weights: Map<String, String> = groupAliases
    @JvmField val meta: Map<Any?, Any?> = filters
    @JvmField val entries: List<LeagueItem> = leagues

    companion object {
        private fun keep(mask: Int, bit: Int) = (mask ushr bit) and 1 != 0

        /**
         * Kotlin's copy\$default as the Java callers pass it: a cleared mask bit takes the value.
         * Values stand at their bit up to slot 9; slots 10..12 are bits 11..13, slots 14..16 bits 16..18.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            q: ChannelQuery, v0: Any?, v1: Any?, v2: Boolean, v3: Boolean, v4: Boolean, v5: Any?, v6: Any?,
            v7: Any?, v8: Any?, v9: Any?, v10: Any?, v11: Any?, v12: Any?, v13: Boolean, v14: Any?, v15: Any?,
            v16: Int, mask: Int,
        ) = ChannelQuery(
            if (keep(mask, 0)) q.leagues else v0 as List<LeagueItem>,
            if (keep(mask, 5)) q.eventIds else v5 as List<String>,
            if (keep(mask, 11)) q.filters else v10 as Map<Any?, Any?>,
            if (keep(mask, 16)) q.status else v14 as String?,
            if (keep(mask, 17)) q.title else v15 as String,
            if (keep(mask, 18)) q.number else v16,
            if (keep(mask, 1)) q.groupOrder else v1 as List<String>,
            if (keep(mask, 6)) q.extraGroups else v6 as List<String>,
            if (keep(mask, 12)) q.hiddenGroups else v11 as Set<String>,
            if (keep(mask, 13)) q.groupAliases else v12 as Map<String, String>,
        )
    }
}

/** SportEvent's stored form, field for field. */
@Serializable
@SerialName("com.garvifen.app.data.SportEvent")
private class SportEventData(
    val id: String, val leagueId: String, val league: String, val home: String, val away: String,
    val title: String, val startAt: Long, val venue: String? = null, val round: String? = null,
    val important: Boolean = false, val homeScore: Int? = null, val awayScore: Int? = null,
    val status: String? = null, val sources: List<String> = emptyList(), val conflictAt: Long? = null,
    val channelHint: String? = null, val sport: String = "football", val homeLogo: String? = null,
    val awayLogo: String? = null,
)

/** SportEvent's serializer, under the name SportEvent$Companion hands out. */
object SportEventSerializer : KSerializerArray<SportEvent> {
    override val descriptor = SportEventData.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SportEvent) = with(value) {
        encoder.encodeSerializableValue(SportEventData.serializer(), SportEventData(
            id, leagueId, league, home, away, title, startAt, venue, round, important, homeScore, awayScore,
            status, sources as List<String>, conflictAt, channelHint, sport, homeLogo, awayLogo))
    }

    override fun deserialize(decoder: Decoder): SportEvent = with(decoder.decodeSerializableValue(SportEventData.serializer())) {
        SportEvent(id, leagueId, league, home, away, title, startAt, venue, round, important, homeScore, awayScore,
            status, sources, conflictAt, channelHint, sport, homeLogo, awayLogo)
    }
}

/**
 * Where the player stands in its list: the item [index] and the [positionMs] in it (the player's
 * state that SettingsTransform kind 1 copies; the file PlaybackState is another class).
 */
class PlayerPosition(@JvmField val index: Int = 0, @JvmField val positionMs: Long = 0) {
    companion object {
        /** Kotlin's copy\$default: a cleared bit takes the value (bit 0 the index, bit 1 the position). */
        @JvmStatic
        fun `copy$default`(s: PlayerPosition, index: Int, positionMs: Long, mask: Int) = PlayerPosition(
            if (mask and 1 != 0) s.index else index, if (mask and 2 != 0) s.positionMs else positionMs)
    }
}
