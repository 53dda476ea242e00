// What TileGrouper (the hub's rows, HubRows) files tiles by: regions, genres, languages and
// countries read from group names, the comparators of its sorts and the actions of merged tiles.
package unnamed

import java.text.Normalizer
import java.util.Locale

/** The region blocks of channel tiles (their names are the block keys). */
enum class Region { SPORT, MAGHREB, ARAB, EUROPE, THEMES, WORLD, OTHER }

/** The genre blocks of film and series tiles (their names are the block keys). */
enum class GenreKind { GENRES, COLLECTIONS, KIDS, COUNTRIES_LANG, OTHER }

/** Where a channel tile goes: its region, country code, block key, subtitle and icon. */
class BlockInfo(
    @JvmField val region: Region, @JvmField val country: String?, @JvmField val key: String,
    @JvmField val subtitle: String?, @JvmField val icon: String,
)

/** A language found in a group name, and the country it is spoken for, if any. */
class LocaleTag(@JvmField val code: String, @JvmField val region: String?)

/** A tile's score for a sort (a Number); ValueFilter 9 and 10 order by it, highest first. */
interface ScoreFunction : kotlin.jvm.functions.Function1<Any?, Any?> {
    fun score(tile: Any?): Any? = invoke(tile)
}

/** Whether a tile goes after the others of its block (ValueFilter 12: false first). */
interface TileFilter : kotlin.jvm.functions.Function1<Any?, Any?>

/** Opens the items of the given groups under a title (a merged tile's click). */
fun interface BlockFactory {
    fun open(groupIds: List<*>, title: String)
}

/** The click of a merged tile (user group, country or sport block). */
class BlockSupplier(
    @JvmField val factory: BlockFactory, @JvmField val groupIds: List<*>, @JvmField val title: String,
    @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        factory.open(groupIds, title)
        return kotlin.Unit
    }
}

/** The click of a language block. */
class LangSupplier(
    @JvmField val factory: BlockFactory, @JvmField val groupIds: List<*>, @JvmField val title: String,
    @JvmField val region: String?, @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        factory.open(groupIds, title)
        return kotlin.Unit
    }
}

/** The names' text helpers: accents dropped, runs of spaces. */
object Patterns {
    @JvmField val collapse = RegexRule("\\s+", 0)

    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
}

object LocaleParser {
    @JvmField val maghrebCountries = setOf("MA", "DZ", "TN", "LY", "MR")
    @JvmField val arabCountries = setOf("SA", "AE", "QA", "KW", "BH", "OM", "EG", "JO", "LB", "SY", "IQ", "PS", "YE", "SD")
    @JvmField val europeCountries = setOf(
        "FR", "BE", "CH", "LU", "DE", "AT", "ES", "PT", "IT", "NL", "GB", "IE", "PL", "SE", "NO", "DK", "FI", "GR",
        "RO", "BG", "HU", "CZ", "SK", "HR", "RS", "AL", "TR",
    )

    /** Country names in French and English (lower case) to their codes. */
    @JvmField val countryNames: Map<String, String> = Locale.getISOCountries().flatMap { code ->
        val country = Locale("", code)
        listOf(country.getDisplayCountry(Locale.FRENCH), country.getDisplayCountry(Locale.ENGLISH))
            .map { name ->
                Patterns.normalize(name.lowercase(Locale.ROOT)).split(Regex("[^\\p{L}]+"))
                    .filter { it.isNotEmpty() }.joinToString(" ") to code
            }
    }.toMap()

    /** Short words that name a country in group names. */
    @JvmField val countryKeywords: Map<String, String> = mapOf(
        "uk" to "GB", "usa" to "US", "ksa" to "SA", "uae" to "AE", "arabie" to "SA", "emirats" to "AE",
    )

    @JvmField val beinPattern = RegexRule("\\bbein\\b", 0)
    @JvmField val sportPattern = RegexRule("sport|\\bfoot|soccer|dazn|\\bssc\\b|alkass", 0)
    @JvmField val sportExcludePattern = RegexRule("transport|passport", 0)
    @JvmField val stripPattern = RegexRule("[|:\\-\\[\\]()]|\\b(hd|fhd|uhd|4k|sd|hevc|tv|vip|chaines|channels)\\b", 0)
    @JvmField val arabPattern = RegexRule("\\barab|\\bmbc\\b|rotana|\\bosn\\b|عرب", 0)
    @JvmField val arabGlobalPattern = RegexRule("\\bmena\\b|arab(e|ic)? (world|monde)", 0)
    @JvmField val worldPattern = RegexRule("world|monde|international", 0)

    /** Theme patterns in order, each with its icon. */
    @JvmField val themePatterns: Map<RegexRule, String> = linkedMapOf(
        RegexRule("\\binfo|news|actualit", 0) to "\uD83D\uDCF0",
        RegexRule("kids|enfant|jeunesse|cartoon|disney", 0) to "\uD83E\uDDF8",
        RegexRule("cin[eé]ma|movie|film", 0) to "\uD83C\uDFAC",
        RegexRule("music|musique", 0) to "\uD83C\uDFB5",
        RegexRule("docu|discovery|geographic", 0) to "\uD83C\uDF3F",
        RegexRule("islam|quran|coran|relig", 0) to "\uD83D\uDD4C",
    )

    private val languageWords = mapOf(
        "francais" to "fr", "french" to "fr", "vf" to "fr", "english" to "en", "anglais" to "en",
        "arabic" to "ar", "arabe" to "ar", "turc" to "tr", "turkish" to "tr", "espagnol" to "es",
        "spanish" to "es", "allemand" to "de", "german" to "de", "italien" to "it", "italian" to "it",
    )
    private val mainLanguage = mapOf(
        "FR" to "fr", "BE" to "fr", "CH" to "fr", "GB" to "en", "US" to "en", "CA" to "en", "DE" to "de",
        "AT" to "de", "ES" to "es", "IT" to "it", "PT" to "pt", "BR" to "pt", "TR" to "tr", "NL" to "nl",
    )
    private val languageCountry = mapOf("fr" to "FR", "en" to "GB", "ar" to "SA", "es" to "ES", "de" to "DE",
        "it" to "IT", "pt" to "PT", "tr" to "TR", "nl" to "NL")

    /** The country a group name starts with ("FR: …") or names as a word; null when none. */
    @JvmStatic
    fun detectCountry(name: String): String? {
        GroupTrees.countryOf(name)?.let { code ->
            val upper = if (code.uppercase(Locale.ROOT) == "UK") "GB" else code.uppercase(Locale.ROOT)
            if (upper in Locale.getISOCountries()) return upper
        }
        val words = Patterns.normalize(name.lowercase(Locale.ROOT)).split(Regex("[^\\p{L}]+")).filter { it.isNotEmpty() }
        val joined = " " + words.joinToString(" ") + " "
        countryNames.entries.firstOrNull { ' ' in it.key && " ${it.key} " in joined }?.let { return it.value }
        for (word in words) {
            (countryKeywords[word] ?: countryNames[word].takeIf { word.length > 3 })?.let { return it }
        }
        return null
    }

    /** A film or series group's language: its prefix ("FR | …", "MA: …") or a language word. */
    @JvmStatic
    fun detectLanguage(name: String): LocaleTag? {
        val prefix = GroupTrees.countryOf(name)?.lowercase(Locale.ROOT)
        if (prefix != null) {
            if (prefix in languageCountry || prefix == "ar") return LocaleTag(prefix, null)
            val country = prefix.uppercase(Locale.ROOT)
            when {
                country in maghrebCountries || country in arabCountries -> return LocaleTag("ar", country)
                country in mainLanguage -> return LocaleTag(mainLanguage.getValue(country), country)
            }
        }
        val words = Patterns.normalize(name.lowercase(Locale.ROOT)).split(Regex("[^\\p{L}]+"))
        return words.firstNotNullOfOrNull { languageWords[it] }?.let { LocaleTag(it, null) }
    }

    /** The name of a language in the app's language, first letter upper case. */
    @JvmStatic
    fun languageName(code: String, lang: String): String =
        Locale(code).getDisplayLanguage(Locale(lang)).ifBlank { code }.replaceFirstChar { it.titlecase(Locale(lang)) }

    @JvmStatic
    fun languageLogo(code: String): String = languageCountry[code]?.let { CountryFlags.flagOf(it) } ?: "\uD83C\uDF10"

    @JvmStatic
    fun regionLabel(region: String): String = Locale("", region).getDisplayCountry(Locale.FRENCH).ifBlank { region }

    /** What follows the name's separator ("FR | Sport" gives "Sport"), or null. */
    @JvmStatic
    fun subtitleOf(name: String): String? =
        name.split('|', ':').drop(1).joinToString(" ").trim().ifEmpty { null }

    @JvmStatic
    fun flagOf(country: String): String = CountryFlags.flagOf(country)
}

object GenreLookup {
    private val kids = Regex("kids|enfant|jeunesse|anim|cartoon|disney")
    private val collections = Regex("saga|collection|trilog|integrale")
    private val genres = Regex("action|aventure|adventure|com[eé]d|drame|drama|horreur|horror|thriller|policier|" +
        "crime|documentaire|documentary|romance|science|fantas|guerre|war|western|famille|family|histo|myst")

    /** The genre block of a film or series group name. */
    @JvmStatic
    fun classify(name: String, lang: String?): GenreKind {
        val n = name.lowercase(Locale.ROOT)
        return when {
            kids.containsMatchIn(n) -> GenreKind.KIDS
            collections.containsMatchIn(n) -> GenreKind.COLLECTIONS
            genres.containsMatchIn(n) -> GenreKind.GENRES
            LocaleParser.detectLanguage(name) != null || LocaleParser.detectCountry(name) != null -> GenreKind.COUNTRIES_LANG
            else -> GenreKind.OTHER
        }
    }
}

/** The sort keys of the language blocks ("code|region" to its tiles): fr, ar, then the others; larger first; by key. */
class SortKey(@JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Comparable<*>> {
    override fun invoke(entry: Any?): Comparable<*> {
        val e = entry as Map.Entry<*, *>
        val key = e.key as String
        return when (kind) {
            26 -> listOf("fr", "ar").indexOf(key.substringBefore('|')).let { if (it < 0) 2 else it }
            27 -> -(e.value as List<*>).size
            else -> key
        }
    }
}

/** Orders tiles by title, ignoring case. */
class NameSort(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((a as HubItem).title, (b as HubItem).title)
}
