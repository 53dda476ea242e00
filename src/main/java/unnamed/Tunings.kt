/*
 * Merges a channel's saved tuning into the app settings and converts between the flat settings and
 * the two tuning halves. applyOverrides reads the stored ContentTuning and copies only the half
 * that fits the content kind. liveTuning and vodTuning capture the current settings as a half, and
 * withLiveTuning and withVodTuning write a whole half back.
 */
package unnamed

import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.ContentKind

/**
 * A channel's own tuning (StateUpdater 13): a live channel (or radio) keeps its sound (the ContentTuning's
 * audio half), other items their picture (the image half), under the channel's id (an episode's series).
 */
object Tunings {
    @JvmStatic
    fun applyOverrides(s: AppSettings, channelId: String, kind: ContentKind): AppSettings {
        // With no entry for the key, or an entry that is not a ContentTuning, the settings come
        // back unchanged.
        val tuning = s.tuningByChannel[FV0.e0(channelId, ":ep:", channelId)] as? ContentTuning ?: return s
        val audio = tuning.audio
        val image = tuning.image
        // Each null field keeps the current value. For example, an AudioTuning with only
        // volumeBoost set replaces volumeBoost and leaves audioDelay and dialogueBoost as they
        // were.
        return if (kind == ContentKind.LIVE || kind == ContentKind.RADIO) {
            if (audio == null) s else s.copy(volumeBoost = audio.volumeBoost ?: s.volumeBoost,
                audioDelay = audio.audioDelay ?: s.audioDelay, dialogueBoost = audio.dialogueBoost ?: s.dialogueBoost)
        } else {
            if (image == null) s else s.copy(aspect = image.aspect ?: s.aspect, zoom = image.zoom ?: s.zoom,
                brightness = image.brightness ?: s.brightness, contrast = image.contrast ?: s.contrast,
                saturation = image.saturation ?: s.saturation)
        }
    }

    @JvmStatic
    fun liveTuning(s: AppSettings) = AudioTuning(s.volumeBoost, s.audioDelay, s.dialogueBoost)

    @JvmStatic
    fun vodTuning(s: AppSettings) = ImageTuning(s.aspect, s.zoom, s.brightness, s.contrast, s.saturation)

    /**
     * Every field of t must be set, because !! throws NullPointerException on a null one. This
     * differs from the null fallbacks in applyOverrides.
     */
    @JvmStatic
    fun withLiveTuning(s: AppSettings, t: AudioTuning) =
        s.copy(volumeBoost = t.volumeBoost!!, audioDelay = t.audioDelay!!, dialogueBoost = t.dialogueBoost!!)

    @JvmStatic
    fun withVodTuning(s: AppSettings, t: ImageTuning) =
        s.copy(aspect = t.aspect!!, zoom = t.zoom!!, brightness = t.brightness!!, contrast = t.contrast!!, saturation = t.saturation!!)
}
