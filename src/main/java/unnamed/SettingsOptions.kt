// The settings screen's option tables, value names and row label formatters.
package unnamed

import java.util.Locale

private fun t(s: String): String = Localizer.translate(s)
private fun pair(a: String, b: String) = NamedPair(a, b)

/** A choice that shows its own label. */
interface LabeledChoice {
    val label: String
}

/** The media-server quality under the name the labels give it; AUTO keeps the original. */
interface AutoMode : LabeledChoice {
    companion object {
        @JvmField val AUTO: AutoMode = MediaServerQuality.AUTO
    }
}

/** The media-server quality under the name the settings change gives it; [key] is what is stored. */
interface OptionValue {
    val key: String
}

/** What Plex, Jellyfin and Emby are asked to convert videos to; stored by [key]. */
enum class MediaServerQuality(override val label: String, override val key: String) : AutoMode, OptionValue {
    AUTO("Auto", ""), P1080("1080p · 8 Mb/s", "1080p"), P720("720p · 4 Mb/s", "720p"), P480("480p · 1,5 Mb/s", "480p")
}

object MediaServerQualityParser {
    /** The quality stored as [key]; an unknown key is AUTO. */
    @JvmStatic
    fun parse(key: String): MediaServerQuality = MediaServerQuality.entries.firstOrNull { it.key == key } ?: MediaServerQuality.AUTO
}

/** Language codes and their names; "" follows the device. */
object Languages {
    @JvmField val all: List<NamedPair<String, String>> = listOf(
        pair("", t("Automatique")), pair("fr", "Français"), pair("en", "English"), pair("ar", "العربية"),
        pair("es", "Español"), pair("de", "Deutsch"), pair("it", "Italiano"), pair("pt", "Português"),
        pair("tr", "Türkçe"), pair("nl", "Nederlands"),
    )
    private val countries = mapOf("en" to "GB", "ar" to "SA", "pt" to "PT", "nl" to "NL")

    /** The flag of a language's main country (a language page's header). */
    @JvmStatic
    fun flag(code: String): String = CountryFlags.flagOf(countries[code] ?: code.uppercase(Locale.ROOT))

    /** A language's name in the language shown. */
    @JvmStatic
    fun displayName(code: String, language: String?): String =
        Locale(code).getDisplayLanguage(Locale(language ?: "fr")).replaceFirstChar { it.titlecase(Locale.ROOT) }
}

/** The same language table under the name the row labels read. */
object LanguageOptions {
    @JvmField val all: List<NamedPair<String, String>> = Languages.all
}

/** The interface languages ("" follows the TV) and the TV's own. */
object OptionRegistry {
    @JvmField val languages: List<NamedPair<String, String>> = Languages.all.filter { it.first in listOf("", "fr", "en", "ar") }

    @JvmStatic
    fun systemLanguage(): String = Locale.getDefault().getDisplayLanguage(Locale.getDefault())
}

/** Colours a user can pick: value (#RRGGBB) first, label second; primary/secondary put the label first. */
object OptionLists {
    @JvmField val OPTIONS: List<Any?> = emptyList()
    @JvmField val accentColors: List<NamedPair<String, String>> = listOf(
        pair("#4F8EF7", t("Bleu")), pair("#2EC4B6", t("Turquoise")), pair("#8BC34A", t("Vert")),
        pair("#FFB300", t("Ambre")), pair("#FF7043", t("Corail")), pair("#E91E63", t("Rose")), pair("#9C6BFF", t("Violet")),
    )
    @JvmField val backgroundColors: List<NamedPair<String, String>> = listOf(
        pair("#0B1020", t("Nuit")), pair("#101418", t("Ardoise")), pair("#000000", t("Noir")),
        pair("#1B1026", t("Prune")), pair("#0E1A14", t("Forêt")), pair("#1E1A14", t("Brun")),
    )
    @JvmField val primary: List<NamedPair<String, String>> = accentColors.map { pair(it.second, it.first) }
    @JvmField val secondary: List<NamedPair<String, String>> = backgroundColors.map { pair(it.second, it.first) }
}

/** The user-agent presets, label first and header value second. */
object OptionTable {
    @JvmField val entries: List<NamedPair<*, *>> = SettingsBuilder.userAgents.map { val p = it as NamedPair<*, *>; NamedPair(p.second, p.first) }
}

/** The five daily prayers, in the order their adjustments are stored. */
object PrayerNames {
    @JvmField val names: List<String> = listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")
}

object Titles {
    @JvmStatic
    fun islam(): String = t("Islam")
}

private fun percent(p: Any?) = SettingsBuilder.formatPercent(p as Int)

/** Row labels: a number as a percentage, 0 as "none" where 0 turns the effect off. */
object DarkenFormatter : Mapper {
    override fun invoke(p: Any?): Any? = if (p == 0) t("Aucun") else percent(p)
}

object OpacityFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

object PlayerOpacityFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

object TextSizeFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

object ZoomFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

object SideBarsFormatter : Mapper {
    override fun invoke(p: Any?): Any? = if (p == 0) t("Aucune") else percent(p)
}

object TopBarsFormatter : Mapper {
    override fun invoke(p: Any?): Any? = if (p == 0) t("Aucune") else percent(p)
}

object SubTextSizeFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

object SubPositionFormatter : Mapper {
    override fun invoke(p: Any?): Any? = percent(p)
}

/** A place the user picked for weather and prayer times. */
class LocationInfo(
    @JvmField val name: String, @JvmField val latitude: Double?, @JvmField val longitude: Double?,
    @JvmField val countryCode: String?,
)
