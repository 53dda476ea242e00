// A channel of a list, with the members read so far.
package com.garvifen.app.data

/** A channel of a playlist: its [id] and [name]. */
class ChannelEntry(@JvmField val id: String, @JvmField val name: String)
