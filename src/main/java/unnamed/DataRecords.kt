// Small stored records: each is serialized under its com.garvifen.app.data name, whose
// `$Companion` (a Java class of the first commit) hands out the serializer.
package unnamed

import com.garvifen.app.data.`PlaybackSession$Companion`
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
data class PlaybackSession(@JvmField var counter: Int = 0) {
    companion object Default {
        @JvmField val Companion = `PlaybackSession$Companion`()
    }
}
