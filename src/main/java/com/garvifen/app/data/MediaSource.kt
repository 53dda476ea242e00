// A playable item of the catalogue (channel, film, series, episode, file), with the members the files read.
package com.garvifen.app.data

import kotlinx.serialization.Serializable
import unnamed.ChannelMeta
import unnamed.ExtraInfo

/** What an item of the catalogue is. */
enum class ContentKind { LIVE, MOVIE, SERIES, RADIO }

/**
 * A channel, film, series, episode or file the app can play: [id] identifies it in the settings
 * and lists, [providerId] is the playlist source it came from. The files read some members under
 * several names: [sourceId] is [providerId], [group] is [groupTitle], [logo] and [thumbUrl] are
 * [imageUrl], [metadata] is [info]; [meta] holds the channel [number].
 */
@Serializable
open class Channel @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val providerId: String? = null,
    @JvmField val name: String = "",
    @JvmField val imageUrl: String? = null,
    @JvmField val poster: String? = null,
    @JvmField val groupTitle: String? = null,
    @JvmField val number: Int = 0,
    @JvmField val url: String? = null,
    @JvmField val kind: ContentKind = ContentKind.LIVE,
    @JvmField val info: ExtraInfo? = null,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val userAgent: String? = null,
    @JvmField val referer: String? = null,
    @JvmField val parentId: String? = null,
    @JvmField val path: String? = null,
    /** The guide's channel id (tvg-id); null when the list gives none. */
    @JvmField val tvgId: String? = null,
) : unnamed.PlayableItem {
    @kotlinx.serialization.Transient
    @JvmField val meta: ChannelMeta? = if (number > 0) ChannelMeta(number) else null

    val sourceId: String? get() = providerId
    val group: String get() = groupTitle ?: ""
    val logo: String? get() = imageUrl
    val thumbUrl: String? get() = imageUrl
    val metadata: ExtraInfo? get() = info

    /** The key of the item's progress, favourites and marks. */
    fun getKey(): String = id
    fun getId(): String = id
    fun getName(): String = name
    fun getPoster(): String? = poster ?: imageUrl

    override fun toString() = "$kind $name"
}

/** The catalogue item under its fullest name; [Channel] is the same item. */
open class MediaSource @JvmOverloads constructor(
    id: String, providerId: String? = null, name: String = "", imageUrl: String? = null, poster: String? = null,
    groupTitle: String? = null, number: Int = 0, url: String? = null, kind: ContentKind = ContentKind.LIVE,
    info: ExtraInfo? = null, headers: Map<String, String> = emptyMap(), userAgent: String? = null,
    referer: String? = null, parentId: String? = null, path: String? = null, tvgId: String? = null,
) : Channel(id, providerId, name, imageUrl, poster, groupTitle, number, url, kind, info, headers, userAgent, referer,
    parentId, path, tvgId) {
    /** Kotlin's default-arguments constructor as Java callers write it: a set bit of [mask] keeps that default. */
    constructor(
        id: String, providerId: String?, name: String?, imageUrl: String?, poster: String?, groupTitle: String?,
        number: Int, url: String?, kind: ContentKind?, info: ExtraInfo?, headers: Map<String, String>?,
        userAgent: String?, referer: String?, parentId: String?, path: String?, mask: Int,
    ) : this(id, providerId, if (mask and 4 != 0) "" else name ?: "", imageUrl, poster, groupTitle,
        if (mask and 64 != 0) 0 else number, url, if (mask and 256 != 0) ContentKind.LIVE else kind ?: ContentKind.LIVE,
        info, if (mask and 1024 != 0) emptyMap() else headers ?: emptyMap(), userAgent, referer, parentId, path)

    /** The item read back from the catalogue's cache. */
    constructor(c: Channel) : this(c.id, c.providerId, c.name, c.imageUrl, c.poster, c.groupTitle, c.number, c.url,
        c.kind, c.info, c.headers, c.userAgent, c.referer, c.parentId, c.path, c.tvgId)
}
