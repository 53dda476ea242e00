/*
 * Picks a keyword list from the preset's resolved theme, runs each keyword through the container's
 * image search one after another, and gathers the hits in a local list. Only after every keyword
 * has been tried is the list written to backdropImages, in a single assignment, so observers see
 * one update and never a partial list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.garvifen.app.data.ThemePreset
import kotlinx.coroutines.CancellationException

/**
 * Searches a few keywords that match the preset's theme and publishes up to
 * six results per keyword. A failed search is skipped; cancellation is
 * passed on.
 */
class PresetImageLoader(val viewModel: MainViewModel, val preset: ThemePreset)

suspend fun PresetImageLoader.run(backdropImages: MutableState<List<WallpaperImage>>) {
    val source = viewModel.container.imageSearch()
    /**
     * The match is on the resolved value; any preset not listed here falls back to the generic
     * night-sky and aurora keywords.
     */
    val term = when (preset.resolved()) {
        ThemePreset.NIGHT -> listOf("city skyline at night", "city lights night panorama", "skyline night reflection")
        ThemePreset.CINEMA -> listOf("cinema theatre", "film projector", "movie theater seats")
        ThemePreset.FOOTBALL -> listOf("football stadium night", "football pitch grass", "stadium floodlights")
        ThemePreset.ANIMAL -> listOf("Bengal tiger", "Siberian tiger", "tiger in forest", "leopard")
        ThemePreset.OCEAN -> listOf("humpback whale underwater", "whale shark", "great white shark", "manta ray underwater")
        ThemePreset.FOREST -> listOf("forest sunbeams", "misty forest", "waterfall forest", "moss forest")
        ThemePreset.SPACE -> listOf("nebula", "aurora borealis", "milky way night sky", "galaxy")
        ThemePreset.SUNSET -> listOf("sunset sea", "sunset palm trees", "sunset clouds")
        ThemePreset.RETRO -> listOf("vintage radio", "jukebox", "neon diner night")
        ThemePreset.DESERT -> listOf("desert oasis palm", "oasis in the desert dunes", "sahara dunes sunset", "desert sunset dunes")
        ThemePreset.SPRING -> listOf("cherry blossom", "spring flowers meadow", "tulip field")
        ThemePreset.SUMMER -> listOf("mediterranean coast", "summer beach", "sailing boat sea")
        ThemePreset.AUTUMN -> listOf("autumn leaves", "autumn forest", "autumn lake")
        ThemePreset.WINTER -> listOf("snowy mountains", "snow forest", "frozen lake winter")
        ThemePreset.RAMADAN -> listOf("ramadan lanterns", "mosque night", "crescent moon night sky", "islamic geometric pattern")
        ThemePreset.EARTH -> listOf("aerial view landscape", "satellite image earth", "aerial view river delta", "aerial view coastline")
        ThemePreset.EARTH_NIGHT -> listOf("earth at night from space", "city lights from space", "night earth satellite", "aurora from space")
        else -> listOf("night sky stars", "city at night", "aurora borealis")
    }
    /**
     * Kept local until the loop ends, so nothing is published while searches are still running.
     */
    val collected = mutableListOf<WallpaperImage>()
    for (keyword in term) {
        val found = try {
            Result.success(source.search(keyword, 1920))
        } catch (e: CancellationException) {
            // Rethrown before the Throwable branch below can catch it, so cancelling the coroutine
            // stops the loop instead of being treated as a failed search.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure or an empty result adds nothing. For example, four keywords returning 10 hits,
        // 3 hits, a failure and 8 hits give 6 + 3 + 0 + 6 = 15 images, kept in keyword order.
        collected.addAll(found.getOrDefault(emptyList()).take(6))
    }
    /**
     * toList publishes a separate read-only list rather than the mutable one.
     */
    backdropImages.value = collected.toList()
}
