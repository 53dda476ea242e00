package unnamed

import com.garvifen.app.data.PlayerSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Switches to [profile]: stores the per-profile part of the current settings
 * under the previously active profile, lays the new profile's saved values
 * over the current settings, makes the new profile active and reports it.
 */
class ProfileLoader(val viewModel: MainViewModel, val profile: UserProfile)

suspend fun ProfileLoader.run() {
    viewModel.saveState()
    val previousProfileId = viewModel.profileSession.activeProfileId.value
    val current = viewModel.container.settingsStore.settings.first()

    // Only the per-profile keys are stored with a profile.
    val encoded = JsonObject(
        appJson.encodeToJsonElement(PlayerSettings.serializer(), current).jsonObject
            .filterKeys { it in ProfileSettingsFilter.keys }
    ).toString()
    /**
     * Written under the previous id before the new profile's data is read.
     */
    viewModel.container.profileStore.save(previousProfileId, encoded)

    val saved = viewModel.container.profileStore.load(profile.id)
    /**
     * Missing or blank saved data keeps the current settings unchanged.
     */
    val restored = if (saved.isNullOrBlank()) {
        current
    } else {
        // Unparseable JSON, or a merge that does not decode, falls back to the current settings.
        runCatching {
            val stored = appJson.parseToJsonElement(saved).jsonObject
                .filterKeys { it in ProfileSettingsFilter.keys }
            // Saved keys override the current values; everything else is kept.
            val merged = JsonObject(
                appJson.encodeToJsonElement(PlayerSettings.serializer(), current).jsonObject + stored
            )
            appJson.decodeFromJsonElement(PlayerSettings.serializer(), merged)
        }.getOrDefault(current)
    }
    /**
     * The saved entry is removed once read. It is written again when this profile is left.
     */
    viewModel.container.profileStore.remove(profile.id)

    viewModel.container.profiles.setActiveProfile(profile.id)
    /**
     * Player config and stored settings change only when the merge produced different settings.
     */
    if (restored != current) {
        try {
            // A failure to build the config leaves it as it was, but the settings are still
            // stored.
            activePlayerConfig.value = playerConfigOf(restored)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // a failure here is ignored
        }
        viewModel.container.settingsStore.update { restored }
    }
    viewModel.currentScreen.value = HomeScreen
    viewModel.refresh()
    viewModel.bootstrap(false)
    viewModel.profileSwitchCount += 1
    viewModel.showMessage(Localizer.format("Profil « {1} »", profile.name))
}
