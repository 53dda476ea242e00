// A playable item of the catalogue (channel, film, episode, file), with the members read so far.
package com.garvifen.app.data

/** A channel, film, episode or file the app can play; [id] identifies it in the settings and lists. */
open class MediaSource @JvmOverloads constructor(@JvmField val id: String, @JvmField val path: String? = null)
