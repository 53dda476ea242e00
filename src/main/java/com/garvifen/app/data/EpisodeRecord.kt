// How far the user watched an episode, as the detail screen's episode cards read it.
package com.garvifen.app.data

/** An episode's last [position] (ms), and whether it was [finished]. */
class EpisodeRecord(@JvmField val position: Long, @JvmField val finished: Boolean)
