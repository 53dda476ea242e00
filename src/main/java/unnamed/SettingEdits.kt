// The settings rows' change handlers and the AppSettings -> AppSettings edits they send.
package unnamed

import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.AspectMode
import com.garvifen.app.data.AudioOutput
import com.garvifen.app.data.AutoAspect
import com.garvifen.app.data.BufferProfile
import com.garvifen.app.data.ChannelGrouping
import com.garvifen.app.data.EnhancePreset
import com.garvifen.app.data.FamilyColor
import com.garvifen.app.data.ResumeMode
import com.garvifen.app.data.SubColor
import com.garvifen.app.data.SuperResLevel
import com.garvifen.app.data.Texture
import com.garvifen.app.data.ThemePreset
import com.garvifen.app.data.VideoQuality

/** An edit of the settings: invoked with the current AppSettings, it returns the changed copy. */
abstract class SettingsEdit : Mapper {
    /**
     * Every subclass here builds its result with copy or a fresh AppSettings and leaves s
     * unchanged.
     */
    abstract fun edit(s: AppSettings): AppSettings

    /**
     * Callers that hold only a Mapper reach edit through this. Any argument other than an
     * AppSettings fails the cast with ClassCastException.
     */
    override fun invoke(p: Any?): Any? = edit(p as AppSettings)
}

/**
 * Wraps a plain lambda as a SettingsEdit, so each branch below can return either such a lambda or
 * a SettingsTransform through the same Mapper type.
 */
private fun edit(f: (AppSettings) -> AppSettings): Mapper = object : SettingsEdit() {
    override fun edit(s: AppSettings) = f(s)
}

/** A row's change handler: turns the row's new value into an edit by kind and hands it to update. */
abstract class RowHandler(@JvmField val kind: Int, @JvmField val update: Mapper) : Mapper {
    /**
     * Branches cast v in one of two ways. SettingsTransform branches cast it at once, so a wrong
     * value type throws in editFor. Lambda branches cast it only when the edit is applied to the
     * settings.
     */
    abstract fun editFor(v: Any?): Mapper

    /**
     * Never reads or writes the settings itself: it only hands update the edit to apply, and
     * returns Unit whatever update returns.
     */
    override fun invoke(p: Any?): Any? {
        update.invoke(editFor(p))
        return kotlin.Unit
    }
}

/** Interface, Islam and family rows. */
class CaseHandler(kind: Int, update: Mapper) : RowHandler(kind, update) {
    /**
     * Each listed kind sets one AppSettings field. Kinds 3, 17 and 20, and every kind not listed
     * (0 or above 28), go to SettingsTransform with their own numbers.
     */
    override fun editFor(v: Any?): Mapper = when (kind) {
        1 -> edit { it.copy(guideOffset = v as Int) }
        2 -> edit { it.copy(familyColor = v as FamilyColor) }
        3 -> SettingsTransform(v as Int, 2)
        4 -> edit { it.copy(screensaverSource = v as Int) }
        5 -> edit { it.copy(screensaverMovies = v as Boolean) }
        6 -> edit { it.copy(themePhotos = v as Boolean) }
        7 -> edit { it.copy(edgeMargin = v as Int) }
        8 -> edit { it.copy(outputDynamic = v as Boolean) }
        9 -> edit { it.copy(homeVideoPreview = v as Boolean) }
        // The row sends an index: 0 gives "auto", 1 "on" and 2 "off". An index outside 0..2 throws
        // IndexOutOfBoundsException when the edit is applied.
        10 -> edit { it.copy(lightMode = listOf("auto", "on", "off")[v as Int]) }
        // Three states: index 0 stores null, 1 stores true and 2 stores false.
        11 -> edit { it.copy(liteEffects = listOf(null, true, false)[v as Int]) }
        12 -> edit { it.copy(musicScreen = v as com.garvifen.app.data.AudioScreen) }
        13 -> edit { it.copy(listWidth = v as Int) }
        14 -> edit { it.copy(categoriesFirst = v as Boolean) }
        15 -> edit { it.copy(numberFavorites = v as Boolean) }
        16 -> edit { it.copy(dimLevel = v as Int) }
        17 -> SettingsTransform(v as Int, 23)
        // The index points into OptionRegistry.languages, which keeps Languages.all's order, so
        // index 0 stores "" and index 1 stores "fr".
        18 -> edit { it.copy(uiLanguage = OptionRegistry.languages[v as Int].first) }
        19 -> edit { it.copy(playerOpacity = v as Int) }
        20 -> SettingsTransform(v as Int, 17)
        21 -> edit { it.copy(textSize = v as Int) }
        22 -> edit { it.copy(hijriDate = v as Boolean) }
        23 -> edit { it.copy(hijriAdjust = v as Int) }
        24 -> edit { it.copy(prayerTimes = v as Boolean) }
        25 -> edit { it.copy(calcMethod = v as com.garvifen.app.data.CaptionSetting) }
        26 -> edit { it.copy(asrSchool = v as Boolean) }
        27 -> edit { it.copy(nextPrayerHome = v as Boolean) }
        28 -> edit { it.copy(prayerReminder = v as Boolean) }
        else -> SettingsTransform(v as Int, 25)
    }
}

/** Image, enhancement, correction, recording, audio and day/night theme rows. */
class SettingUpdater(kind: Int, update: Mapper) : RowHandler(kind, update) {
    /**
     * Kinds 0, 2, 11, 14 and 16 are passed to SettingsTransform; every kind not listed sets
     * nightTheme.
     */
    override fun editFor(v: Any?): Mapper = when (kind) {
        0 -> SettingsTransform(v as Int, 24)
        1 -> edit { it.copy(contrast = v as Int) }
        2 -> SettingsTransform(v as Int, 28)
        3 -> edit { it.copy(hue = v as Int) }
        4 -> edit { it.copy(colorTemperature = v as Int) }
        // Index 0 clears the texture and index n picks Texture.entries[n - 1], so the row's first
        // option means none and the rest follow the enum's order.
        5 -> edit { it.copy(texture = if (v == 0) null else Texture.entries[v as Int - 1]) }
        6 -> edit { it.copy(filmGrain = v as Int) }
        7 -> edit { it.copy(tsCorrect = v as Boolean) }
        8 -> edit { it.copy(aspect = v as AspectMode) }
        9 -> edit { it.copy(multiProgram = v as Boolean) }
        10 -> edit { it.copy(frozenRetry = v as Int) }
        11 -> SettingsTransform(v as Int, 12)
        12 -> edit { it.copy(cleanRecordings = v as Boolean) }
        13 -> edit { it.copy(dayNightTheme = v as Boolean) }
        14 -> SettingsTransform(v as Int, 14)
        15 -> edit { it.copy(dayTheme = v as ThemePreset) }
        16 -> SettingsTransform(v as Int, 3)
        17 -> edit { it.copy(autoAspect = v as AutoAspect) }
        18 -> edit { it.copy(zoom = v as Int) }
        19 -> edit { it.copy(verticalOffset = v as Int) }
        20 -> edit { it.copy(blackBarsTB = v as Int) }
        21 -> edit { it.copy(recordLeadMargin = v as Int) }
        22 -> edit { it.copy(blackBarsLR = v as Int) }
        24 -> edit { it.copy(mirror = v as Boolean) }
        25 -> edit { it.copy(audioOutput = v as AudioOutput) }
        26 -> edit { it.copy(audioLanguage = v as String) }
        27 -> edit { it.copy(nightMode = v as Boolean) }
        28 -> edit { it.copy(dialogueBoost = v as Boolean) }
        else -> edit { it.copy(nightTheme = v as ThemePreset) }
    }
}

/** Video, lists and guide rows. */
class ToggleHandler(kind: Int, update: Mapper) : RowHandler(kind, update) {
    /**
     * Kinds 4 and 7 go to SettingsTransform; every kind above 9 or below 0 sets deviceQuality.
     */
    override fun editFor(v: Any?): Mapper = when (kind) {
        0 -> edit { it.copy(showHidden = v as Boolean) }
        1 -> edit { it.copy(hideOffline = v as Boolean) }
        2 -> edit { it.copy(videoQuality = v as VideoQuality) }
        3 -> edit { it.copy(remoteOkSwitch = v as Boolean) }
        4 -> SettingsTransform(v as Int, 8)
        5 -> edit { it.copy(guideVisible = v as Boolean) }
        6 -> edit { it.copy(useGuidesFromLists = v as Boolean) }
        7 -> SettingsTransform(v as Int, 20)
        8 -> edit { it.copy(guideRefresh = v as Int) }
        9 -> edit { it.copy(nightStart = v as Int) }
        else -> edit { it.copy(deviceQuality = v as Boolean) }
    }
}

/** One prayer's adjustment row: writes the minutes picked into slot [index], padding with zeros. */
class IndexedHandler(update: Mapper, @JvmField val index: Int, kind: Int) : RowHandler(kind, update) {
    /**
     * Pads the stored list with zeros to index + 1 entries before writing. Setting slot 3 on an
     * empty list gives [0, 0, 0, minutes], while a longer list keeps its other slots. The plus
     * operator and toMutableList build a new list, so the old settings' list is not changed.
     */
    override fun editFor(v: Any?): Mapper = edit { s ->
        val list = (s.prayerAdjustments + List(maxOf(0, index + 1 - s.prayerAdjustments.size)) { 0 }).toMutableList()
        list[index] = v as Int
        s.copy(prayerAdjustments = list)
    }
}

/**
 * A choice row's callback over its option list: kind 3 hands the option picked to target; kind 2
 * stores the picked volume (a pair of path and label) as the recording location.
 */
class ListCallback(@JvmField val target: Mapper, @JvmField val options: List<*>, @JvmField val kind: Int) : Mapper {
    /**
     * p is the picked option's position, and an index out of range throws before anything is sent.
     * Kind 2 wraps the volume's path in a settings edit for target. Every other kind passes the
     * raw option, whose type target must expect.
     */
    override fun invoke(p: Any?): Any? {
        val option = options[p as Int]
        if (kind == 2) {
            target.invoke(edit { it.copy(recordingStorage = (option as NamedPair<*, *>).first as String) })
        } else {
            target.invoke(option)
        }
        return kotlin.Unit
    }
}

/** The device-load row's action: it only shows a value, so choosing it does nothing. */
class StatusLabeler(@JvmField val kind: Int) : Callback {
    override fun invoke(): Any? = kotlin.Unit
}

/** Edits of a number picked by index or value (audio delay, recording end margin, subtitle size, user agent). */
class IndexTransform(@JvmField val value: Int, @JvmField val kind: Int) : SettingsEdit() {
    /**
     * For kinds 12, 5 and 20, value is the number itself. For any other kind it is an index into
     * SettingsBuilder.userAgents, and that pair's first element is stored as userAgentKey.
     */
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        12 -> s.copy(audioDelay = value)
        5 -> s.copy(recordTrailMargin = value)
        20 -> s.copy(subSize = value)
        else -> s.copy(userAgentKey = (SettingsBuilder.userAgents[value] as NamedPair<*, *>).first as String)
    }
}

/** On/off edits of the subtitle, playback and NAS rows. */
class FlagTransform(@JvmField val kind: Int, @JvmField val value: Boolean) : SettingsEdit() {
    /**
     * Every kind other than 16, 21 and 29 sets resumeLast.
     */
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        16 -> s.copy(subtitlesOn = value)
        21 -> s.copy(keepSubStyles = value)
        29 -> s.copy(nasSmooth = value)
        else -> s.copy(resumeLast = value)
    }
}

/** Edits of an option picked from a list. */
class ChoiceTransform(@JvmField val kind: Int, @JvmField val value: Any) : SettingsEdit() {
    /**
     * Kind 2 stores the option's key rather than the enum, e.g. "720p" for the 720p option;
     * MediaServerQualityParser.parse maps it back and reads an unknown key as AUTO.
     */
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        2 -> s.copy(serverQuality = (value as OptionValue).key)
        3 -> s.copy(subColor = value as SubColor)
        4 -> s.copy(bufferProfile = value as BufferProfile)
        else -> s.copy(channelGrouping = value as ChannelGrouping)
    }
}

/** Text edits: subtitle language, OpenSubtitles key, user agent. */
class TextTransform(@JvmField val value: String, @JvmField val kind: Int) : SettingsEdit() {
    /**
     * Every kind other than 7 and 8 writes userAgentKey, the same field that IndexTransform fills
     * from a preset pick.
     */
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        7 -> s.copy(subLanguage = value)
        8 -> s.copy(openSubsKey = value)
        else -> s.copy(userAgentKey = value)
    }
}

/**
 * Kind 20 sets autoReconnect; every other kind sets invertZap.
 */
class ToggleTransform(@JvmField val kind: Int, @JvmField val value: Boolean) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings =
        if (kind == 20) s.copy(autoReconnect = value) else s.copy(invertZap = value)
}

/** On/off edits of the Islam, launcher, catalogue, video and enhancement rows. */
class BooleanSettingEdit(@JvmField val kind: Int, @JvmField val value: Boolean) : SettingsEdit() {
    /**
     * Every kind other than the nine listed sets enhance.
     */
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        12 -> s.copy(adhan = value)
        6 -> s.copy(ramadanAuto = value)
        17 -> s.copy(iftarBanner = value)
        14 -> s.copy(islamicReminders = value)
        15 -> s.copy(useFahrenheit = value)
        18 -> s.copy(afr = value)
        7 -> s.copy(onlineInfo = value)
        22 -> s.copy(tunneling = value)
        5 -> s.copy(nextEpisode = value)
        else -> s.copy(enhance = value)
    }
}

/**
 * Every kind other than the five listed sets softDecoders.
 */
class FlagSettingEdit(@JvmField val kind: Int, @JvmField val value: Boolean) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        23 -> s.copy(voiceCommand = value)
        10 -> s.copy(weatherHome = value)
        24 -> s.copy(analogDigital = value)
        28 -> s.copy(wikiSummary = value)
        9 -> s.copy(posterRatings = value)
        else -> s.copy(softDecoders = value)
    }
}

/**
 * Every kind other than 9 and 8 sets introSkip.
 */
class IntSettingEdit(@JvmField val value: Int, @JvmField val kind: Int) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        9 -> s.copy(homeLayout = value)
        8 -> s.copy(countdown = value)
        else -> s.copy(introSkip = value)
    }
}

/**
 * Kind 10 stores the TMDB key; every other kind stores the OMDb key.
 */
class TextSettingEdit(@JvmField val value: String, @JvmField val kind: Int) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings = if (kind == 10) s.copy(tmdbKey = value) else s.copy(omdbKey = value)
}

/** A theme preset: its colours, texture and font replace the user's own picks. */
class ThemeSettingEdit(@JvmField val theme: ThemePreset, @JvmField val kind: Int) : SettingsEdit() {
    /**
     * kind is not read. Each apply sets the preset and nulls the accent, background, texture and
     * font, so a preset overrides any colours picked earlier.
     */
    override fun edit(s: AppSettings): AppSettings =
        s.copy(theme = theme, accentColor = null, backgroundColor = null, texture = null, fontChoice = null)
}

/**
 * Kind 8 sets resumeMode, 1 sets enhancePreset and any other kind sets superRes. value must have
 * that field's type, or the cast throws when the edit is applied.
 */
class ValueSettingEdit(@JvmField val kind: Int, @JvmField val value: Any) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings = when (kind) {
        8 -> s.copy(resumeMode = value as ResumeMode)
        1 -> s.copy(enhancePreset = value as EnhancePreset)
        else -> s.copy(superRes = value as SuperResLevel)
    }
}

/** Settings edits of the hub: kind 15 puts every setting back to its default. */
class StateUpdate(@JvmField val kind: Int) : SettingsEdit() {
    override fun edit(s: AppSettings): AppSettings = AppSettings()
}

/** The hub's "clear history" (run in the view model's scope): empties the watch history. */
class ClearHistoryTask(@JvmField val viewModel: ContextProvider, completion: kotlin.coroutines.Continuation<*>?) :
    (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    /**
     * Applies the edit at once through updateSettings and returns Unit without suspending. history
     * becomes an empty set, and every other setting is copied unchanged.
     */
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        viewModel.updateSettings(edit { it.copy(history = emptySet()) })
        return kotlin.Unit
    }
}
