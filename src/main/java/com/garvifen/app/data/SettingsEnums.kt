// The option enums that AppSettings fields hold; each label goes through Localizer.
package com.garvifen.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Localizer

/**
 * Each label passes through this helper once, when its enum class is first loaded, so it keeps
 * whatever Localizer.translate returned then; a later change of language does not redo it.
 */
private fun t(s: String): String = Localizer.translate(s)

@Serializable
enum class VideoQuality(val label: String, val maxHeight: Int) {
    // AUTO carries Int.MAX_VALUE as its height, so no real height is ever above it when used as a
    // limit; the other entries carry the pixel height their label names, e.g. FHD is 1080.
    AUTO(t("Automatique"), Int.MAX_VALUE), UHD(t("4K (2160p)"), 2160), FHD(t("Full HD (1080p)"), 1080),
    HD(t("HD (720p)"), 720), SD(t("SD (480p)"), 480)
}

/**
 * AspectMode is the only enum here whose label overrides a member of LabeledChoice, so code typed
 * on that interface can read its label without knowing the enum.
 */
@Serializable
enum class AspectMode(override val label: String) : unnamed.LabeledChoice {
    /**
     * The three ratio entries skip t(), so their labels stay exactly as written in every language.
     */
    ORIGINAL(t("D'origine")), FILL(t("Plein écran")), R16_9("16:9"), R4_3("4:3"), R21_9("21:9"), CUSTOM(t("Personnalisé"))
}

@Serializable
enum class ScaleMode(val label: String) { FIT(t("Ajuster")), FILL(t("Remplir")), ZOOM(t("Zoom")), STRETCH(t("Étirer")) }

@Serializable
enum class AutoAspect(val label: String) { OFF(t("Désactivée")), SUGGEST(t("Proposer")), AUTO(t("Automatique")) }

@Serializable
enum class AudioOutput(val label: String) { AUTO(t("Automatique")), PCM(t("Stéréo (PCM)")), PASSTHROUGH(t("Passthrough (ampli)")) }

@Serializable
enum class BufferProfile(val label: String) { AUTO(t("Automatique")), SMALL(t("Réduite")), NORMAL(t("Normale")), LARGE(t("Grande")) }

@Serializable
enum class ChannelSort(val label: String) {
    /**
     * MOST_WATCHED has the same French string as FavoriteSort.MOST_WATCHED, so both translate to
     * the same label.
     */
    PLAYLIST(t("Ordre de la liste")), NUMBER(t("Numéro")), NAME(t("Nom")), MOST_WATCHED(t("Les plus regardées")), QUALITY(t("Qualité"))
}

@Serializable
enum class FavoriteSort(val label: String) {
    MANUAL(t("Manuel")), ADDED(t("Date d'ajout")), RECENT(t("Récemment regardées")), MOST_WATCHED(t("Les plus regardées")),
    /**
     * NAME_ASC and NAME_DESC differ only by the arrow in their labels; both are full entries, each
     * with its own ordinal.
     */
    NAME_ASC(t("Nom (A → Z)")), NAME_DESC(t("Nom (Z → A)")), NUMBER(t("Numéro"))
}

@Serializable
enum class EnhancePreset(val label: String) { STANDARD(t("Standard")), VIVID(t("Éclatant")), CINEMA(t("Cinéma")), SPORT(t("Sport")), WARM(t("Chaud")) }

@Serializable
enum class ChannelGrouping(val label: String) {
    PLAYLIST_GROUPS(t("Groupes de la liste")), COUNTRY(t("Par pays")), CATEGORY(t("Par catégorie")), NONE(t("Sans groupes"))
}

@Serializable
enum class Texture(val label: String) { NONE(t("Aucune")), GRAIN(t("Grain")), LINES(t("Lignes")), DOTS(t("Points")), WAVES(t("Vagues")) }

@Serializable
enum class FontChoice(val label: String) { SANS(t("Sans empattement")), SERIF(t("Avec empattement")), MONO(t("Chasse fixe")), CONDENSED(t("Condensée")) }

@Serializable
enum class ThemePreset(val label: String, val texture: Texture, val font: FontChoice) {
    /**
     * Each preset fixes a Texture and a FontChoice with its label; several share a pair, e.g.
     * CINEMA, FOREST, DESERT and AUTUMN all use GRAIN with SERIF.
     */
    NIGHT(t("Nuit bleue"), Texture.NONE, FontChoice.SANS), CINEMA(t("Cinéma"), Texture.GRAIN, FontChoice.SERIF),
    FOOTBALL(t("Football"), Texture.LINES, FontChoice.CONDENSED), ANIMAL(t("Animaux"), Texture.NONE, FontChoice.SANS),
    OCEAN(t("Océan"), Texture.WAVES, FontChoice.SANS), FOREST(t("Forêt"), Texture.GRAIN, FontChoice.SERIF),
    SPACE(t("Espace"), Texture.DOTS, FontChoice.SANS), SUNSET(t("Coucher de soleil"), Texture.NONE, FontChoice.SANS),
    RETRO(t("Rétro"), Texture.LINES, FontChoice.MONO), DESERT(t("Désert"), Texture.GRAIN, FontChoice.SERIF),
    SPRING(t("Printemps"), Texture.NONE, FontChoice.SANS), SUMMER(t("Été"), Texture.NONE, FontChoice.SANS),
    AUTUMN(t("Automne"), Texture.GRAIN, FontChoice.SERIF), WINTER(t("Hiver"), Texture.DOTS, FontChoice.SANS),
    RAMADAN(t("Ramadan"), Texture.DOTS, FontChoice.SERIF), EARTH(t("La Terre"), Texture.NONE, FontChoice.SANS),
    EARTH_NIGHT(t("La Terre de nuit"), Texture.NONE, FontChoice.SANS);

    /** The preset whose look is shown (every preset shows itself). */
    fun resolved(): ThemePreset = this

    companion object {
        /**
         * A new mutable ArrayList of all presets in declaration order, NIGHT first, so a caller
         * may change it without touching entries.
         */
        fun presets(): ArrayList<ThemePreset> = ArrayList(entries)
    }
}

@Serializable
enum class AudioScreen(val label: String) { PHOTOS(t("Ambiance photo")), COVER(t("Pochette")), PLAIN(t("Écran sobre")) }

@Serializable
enum class FamilyColor(val label: String) { BLACK(t("Noir")), GREY(t("Gris")), BLUE(t("Bleu")), BLUR(t("Flou")) }

/** Prayer-time calculation methods; id is Aladhan's method number. */
@Serializable
enum class CaptionSetting(val label: String, val id: Int) {
    /**
     * The ids do not follow declaration order, so code needing the method number must read id
     * rather than ordinal: UOIF has ordinal 5 but id 12.
     */
    MWL(t("Ligue islamique mondiale"), 3), ISNA(t("ISNA (Amérique du Nord)"), 2), EGYPT(t("Égypte"), 5),
    MAKKAH(t("Umm al-Qura (La Mecque)"), 4), KARACHI(t("Karachi"), 1), UOIF(t("UOIF (France)"), 12)
}

@Serializable
enum class VodGroupBy(val label: String) { GENRE(t("Genre")), LANGUAGE(t("Langue")), PROVIDER(t("Fournisseur")) }

/**
 * Unlike the other enums, these actions carry no label.
 */
@Serializable
enum class EpgAlertAction { NOTIFY, SWITCH, RECORD }

/** A guide alert on a keyword of programme titles (stored as channelId); it is also the `Item` (id = keyword) of the alert list. */
@Serializable
data class EpgAlert(@SerialName("channelId") @JvmField val keyword: String, @JvmField val action: EpgAlertAction) : Item() {
    /**
     * Item's constructor runs before this init, so id is set right after; an alert on "foot" gets
     * id "foot", and two alerts with that keyword but different actions share it.
     */
    init { id = keyword }
}

/** Film and series sorts; ScheduleHelper.sortVod switches on the ordinal. */
@Serializable
enum class VodSort(val label: String) {
    /**
     * Since sortVod switches on the ordinal, moving an entry changes which branch it takes there;
     * FOR_ME is ordinal 5, BEST_YEAR 7.
     */
    ADDED(t("Ajout récent")), RATING(t("Note")), YEAR(t("Année")), NAME(t("Nom (A → Z)")), PLAYLIST(t("Ordre du fournisseur")),
    FOR_ME(t("Pour moi")), TO_FINISH(t("À terminer")), BEST_YEAR(t("Les meilleurs de l'année"))
}
