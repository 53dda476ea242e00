// Profiles: the profile list and the active one, each profile's saved settings, the per-profile keys.
@file:JvmName("Profiles")

package unnamed

import com.garvifen.app.data.AppSettings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** The settings keys a profile keeps for itself (ProfileLoader): its place, language, looks and lists. */
object ProfileSettingsFilter {
    @JvmField
    val keys: Set<String> = setOf(
        "locationName", "latitude", "longitude", "countryCode", "uiLanguage", "audioLanguage", "subLanguage",
        "theme", "accentColor", "backgroundColor", "texture", "wallpaper", "fontChoice", "textSize",
        "favorites", "history", "pinnedItems", "hiddenMedia", "accountPin",
    )
}

/** Each profile's saved settings (the JSON of its keys), one file a profile under files/profiles. */
class ProfileStore(private val dir: File) {
    fun save(id: String, json: String) {
        dir.mkdirs()
        File(dir, "$id.json").writeText(json)
    }

    fun load(id: String): String? = File(dir, "$id.json").takeIf { it.exists() }?.readText()

    fun remove(id: String) {
        File(dir, "$id.json").delete()
    }
}

@Serializable
private class ProfileList(val active: String, val profiles: List<UserProfile>)

/** The profiles and the active one, kept in profiles.json; the view model's profileSession. */
class ProfileSession(private val file: File) {
    val profiles = MutableStateFlow(listOf(UserProfile("default", Localizer.translate("Principal"))))
    val activeProfileId = MutableStateFlow("default")

    init {
        if (file.exists()) {
            runCatching { appJson.decodeFromString(ProfileList.serializer(), file.readText()) }.getOrNull()?.let {
                profiles.value = it.profiles
                activeProfileId.value = it.active
            }
        }
    }

    fun setActiveProfile(id: String) {
        activeProfileId.value = id
        save()
    }

    fun add(name: String): UserProfile {
        val profile = UserProfile(UUID.randomUUID().toString(), name)
        profiles.value = profiles.value + profile
        save()
        return profile
    }

    /** Writes the list and the active profile. */
    fun save() {
        file.parentFile?.mkdirs()
        file.writeText(appJson.encodeToString(ProfileList.serializer(), ProfileList(activeProfileId.value, profiles.value)))
        ComposeHost.stateChanged()
    }
}

/** The settings the player runs with: the active profile's (set by ProfileLoader). */
@JvmField
val activePlayerConfig = MutableStateFlow<AppSettings?>(null)

fun playerConfigOf(settings: AppSettings): AppSettings = settings

/** Réglages › Compte: the profile (ENTER switches to the next one) and a new profile's name. */
fun profileRows(vm: ContextProvider): List<SettingsEntry> {
    val session = vm.profileSession
    val list = session.profiles.value
    val active = list.indexOfFirst { it.id == session.activeProfileId.value }.coerceAtLeast(0)
    return listOf(
        ChoiceItem(Localizer.translate("Profil"), list.map { it.name }, active, null, true, object : Mapper {
            override fun invoke(p: Any?): Any? = vm.scope.launch { ProfileLoader(vm, list[p as Int]).run() }
        }),
        TextItem(Localizer.translate("Nouveau profil"), "", Localizer.translate("Nom du profil"), object : Mapper {
            override fun invoke(p: Any?): Any? = (p as String).trim().takeIf { it.isNotEmpty() }?.let { session.add(it) }
        }),
    )
}

/** The rows of Réglages › Compte: profiles, backup and configuration export, speed test. */
fun accountRows(vm: ContextProvider): List<SettingsEntry> = profileRows(vm) + backupRows(vm) + speedTestRows(vm)
