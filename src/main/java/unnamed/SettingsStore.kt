// The settings store: AppSettings as a flow, kept as JSON in the app's files dir.
package unnamed

import com.garvifen.app.data.AppSettings
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.serialization.json.Json

/** The JSON the app stores its data in: unknown keys are skipped, defaults are written. */
@JvmField
val appJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/** Reads [file] once at start (defaults when missing or unreadable); every [update] writes it back. */
class SettingsStore(private val file: File) {
    private val state = MutableStateFlow(read())
    val settings: StateFlow<AppSettings> = state

    private fun read(): AppSettings = try {
        appJson.decodeFromString(AppSettings.serializer(), file.readText())
    } catch (e: Exception) {
        AppSettings()
    }

    /** Applies [transform] to the current settings and stores the result. */
    fun update(transform: (AppSettings) -> AppSettings) {
        val next = state.updateAndGet(transform)
        file.parentFile?.mkdirs()
        file.writeText(appJson.encodeToString(AppSettings.serializer(), next))
    }
}
