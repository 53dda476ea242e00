// The app settings: one immutable value, stored as JSON, changed only through copies.
package com.garvifen.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every setting of the app. Java code reads the fields directly, or through the accessors below.
 * [copy] is the Kotlin `copy\$default` the decompiled callers use: one value per slot, then 7 mask
 * words, one bit per field; a cleared bit takes the value, a set bit keeps the field. Values stand
 * at their bit up to bit 110; from there the calls leave out the slots of bits 111, 127, 129 and 194,
 * so the value for bit b stands at b - 1 (bits 112..126), b - 2 (bit 128) or b - 3 (bits 130..193).
 * Slots with no field here are accepted and ignored.
 */
@Serializable
data class AppSettings(
    @JvmField val videoQuality: VideoQuality = VideoQuality.AUTO,  // bit 0
    @JvmField val maxBitrate: Int = 0,  // bit 1
    @JvmField val deviceQuality: Boolean = true,  // bit 2
    @JvmField val outputDynamic: Boolean = false,  // bit 3
    @JvmField val afr: Boolean = false,  // bit 4
    @JvmField val tunneling: Boolean = false,  // bit 5
    @JvmField val softDecoders: Boolean = false,  // bit 6
    @JvmField val aspect: AspectMode = AspectMode.ORIGINAL,  // bit 7
    @JvmField val scaleMode: ScaleMode = ScaleMode.FIT,  // bit 8
    @JvmField val fpsMatch: Boolean = false,  // bit 9
    @JvmField val autoAspect: AutoAspect = AutoAspect.SUGGEST,  // bit 10
    @JvmField val overrides: Map<String,Boolean> = emptyMap(),  // bit 11
    @JvmField val audioOutput: AudioOutput = AudioOutput.AUTO,  // bit 12
    @JvmField val customAspectW: Int = 16,  // bit 13
    @JvmField val customAspectH: Int = 9,  // bit 14
    @JvmField val zoom: Int = 100,  // bit 15
    @JvmField val verticalOffset: Int = 0,  // bit 16
    @JvmField val blackBarsTB: Int = 0,  // bit 17
    @JvmField val blackBarsLR: Int = 0,  // bit 18
    @JvmField val rotation: Int = 0,  // bit 19
    @JvmField val mirror: Boolean = false,  // bit 20
    @Transient @JvmField val tuningByChannel: Map<String,Any> = emptyMap(),  // bit 21
    @JvmField val audioLanguage: String = "",  // bit 22
    @JvmField val subLanguage: String = "",  // bit 23
    @JvmField val volumeBoost: Int = 0,  // bit 24
    @JvmField val nightMode: Boolean = false,  // bit 25
    @JvmField val dialogueBoost: Boolean = false,  // bit 26
    @JvmField val subtitlesOn: Boolean = true,  // bit 27
    @JvmField val subColor: SubColor = SubColor.WHITE,  // bit 28
    @JvmField val subSize: Int = 100,  // bit 29
    @JvmField val openSubsKey: String = "",  // bit 30
    @JvmField val subBackground: SubBackground = SubBackground.values()[0],  // bit 31
    @JvmField val subEdge: SubEdge = SubEdge.values()[0],  // bit 32
    @JvmField val subPosition: Int = 4,  // bit 33
    @JvmField val keepSubStyles: Boolean = true,  // bit 34
    @JvmField val streamFormat: StreamFormat = StreamFormat.values()[0],  // bit 35
    @JvmField val bufferProfile: BufferProfile = BufferProfile.AUTO,  // bit 36
    @JvmField val nasSmooth: Boolean = true,  // bit 37
    @JvmField val serverQuality: String = "",  // bit 38
    @JvmField val userAgentKey: String = "",  // bit 39
    @JvmField val shareTargets: Map<String,String> = emptyMap(),  // bit 40
    @JvmField val liveCatchUp: Int = 0,  // bit 41
    @JvmField val liveEdgeSeconds: Int = 30,  // bit 42
    @JvmField val diskCache: Int = 300,  // bit 43
    @JvmField val userAgentCustom: String = "",  // bit 44
    @JvmField val autoReconnect: Boolean = true,  // bit 45
    @JvmField val resumeLast: Boolean = false,  // bit 46
    @JvmField val channelSort: ChannelSort = ChannelSort.PLAYLIST,  // bit 47
    @JvmField val favoriteSort: FavoriteSort = FavoriteSort.MANUAL,  // bit 48
    @JvmField val invertZap: Boolean = false,  // bit 49
    @JvmField val autoRefresh: Int = 24,  // bit 50
    @JvmField val showHidden: Boolean = false,  // bit 51
    @JvmField val enhancePreset: EnhancePreset = EnhancePreset.STANDARD,  // bit 52
    @JvmField val brightness: Int = 0,  // bit 53
    @JvmField val contrast: Int = 0,  // bit 54
    @JvmField val saturation: Int = 0,  // bit 55
    @JvmField val hue: Int = 0,  // bit 56
    @JvmField val colorTemperature: Int = 0,  // bit 57
    @JvmField val enhance: Boolean = false,  // bit 58
    @JvmField val tsCorrect: Boolean = true,  // bit 59
    @JvmField val filmGrain: Int = 0,  // bit 60
    @JvmField val frozenRetry: Int = 10,  // bit 61
    @JvmField val channelGrouping: ChannelGrouping = ChannelGrouping.PLAYLIST_GROUPS,  // bit 62
    @JvmField val multiProgram: Boolean = false,  // bit 63
    @JvmField val segmentRetries: Int = 3,  // bit 64
    @JvmField val recordLeadMargin: Int = 1,  // bit 65
    @JvmField val matchReminder: Int = 10,  // bit 66
    @JvmField val cleanRecordings: Boolean = false,  // bit 67
    @JvmField val hideOffline: Boolean = false,  // bit 68
    @JvmField val categories: List<String> = emptyList(),  // bit 69
    @JvmField val recordTrailMargin: Int = 5,  // bit 70
    @JvmField val guideDays: Int = 3,  // bit 71
    @JvmField val shift: Int = 0,  // bit 72
    @JvmField val userAgent: String = "",  // bit 73
    @JvmField val theme: ThemePreset = ThemePreset.NIGHT,  // bit 74
    @JvmField val accentColor: String? = null,  // bit 75
    @JvmField val backgroundColor: String? = null,  // bit 76
    @JvmField val texture: Texture? = null,  // bit 77
    @JvmField val wallpaper: String? = null,  // bit 78
    @JvmField val dimLevel: Int = 35,  // bit 79
    @JvmField val panelOpacity: Int = 88,  // bit 80
    @JvmField val playerOpacity: Int = 82,  // bit 81
    @JvmField val fontChoice: FontChoice? = null,  // bit 82
    @JvmField val textSize: Int = 100,  // bit 83
    @JvmField val uiLanguage: String = "",  // bit 84
    @JvmField val themePhotos: Boolean = true,  // bit 85
    @JvmField val homeVideoPreview: Boolean = true,  // bit 86
    @JvmField val locationName: String = "",  // bit 87
    @JvmField val latitude: Double? = null,  // bit 88
    @JvmField val longitude: Double? = null,  // bit 89
    @JvmField val weatherHome: Boolean = true,  // bit 90
    @JvmField val useFahrenheit: Boolean = false,  // bit 91
    @JvmField val accountName: String? = null,  // bit 92
    @JvmField val accountPassword: String? = null,  // bit 93
    @JvmField val voiceCommand: Boolean = true,  // bit 94
    @JvmField val tmdbKey: String = "",  // bit 95
    @JvmField val omdbKey: String = "",  // bit 96
    @JvmField val onlineInfo: Boolean = true,  // bit 97
    @JvmField val liveLayout: LiveLayout = LiveLayout.values()[0],  // bit 98
    @JvmField val wikiSummary: Boolean = true,  // bit 99
    @JvmField val posterRatings: Boolean = true,  // bit 100
    @JvmField val nextEpisode: Boolean = true,  // bit 101
    @JvmField val categoriesFirst: Boolean = false,  // bit 102
    @JvmField val lightMode: String = "auto",  // bit 103
    @JvmField val countdown: Int = 15,  // bit 104
    @JvmField val introSkip: Int = 85,  // bit 105
    @JvmField val subOffset: Int = 0,  // bit 106
    @JvmField val numberFavorites: Boolean = false,  // bit 107
    @JvmField val listWidth: Int = 1,  // bit 108
    @JvmField val edgeMargin: Int = 0,  // bit 109
    @JvmField val accountPin: String? = null,  // bit 110
    @JvmField val hijriDate: Boolean = false,  // bit 112
    @JvmField val prayerTimes: Boolean = false,  // bit 113
    @JvmField val resumeMode: ResumeMode = ResumeMode.values()[0],  // bit 114
    @JvmField val liteEffects: Boolean? = null,  // bit 115
    @JvmField val recordingStorage: String = "",  // bit 116
    @JvmField val hijriAdjust: Int = 0,  // bit 117
    @JvmField val epgAlerts: List<EpgAlert> = emptyList(),  // bit 118
    @JvmField val history: Set<String> = emptySet(),  // bit 119
    @JvmField val credentials: List<unnamed.Credentials> = emptyList(),  // bit 120
    @JvmField val pinnedItems: List<String> = emptyList(),  // bit 121
    @JvmField val channelNames: Map<String,String> = emptyMap(),  // bit 122
    @JvmField val prayerReminderMinutes: Int = 5,  // bit 123
    @JvmField val prayerReminder: Boolean = false,  // bit 124
    @JvmField val hubSort: HubSort = HubSort.values()[0],  // bit 125
    @JvmField val hwDecode: String = "auto",  // bit 126
    @JvmField val musicScreen: AudioScreen = AudioScreen.PHOTOS,  // bit 128
    @JvmField val adhan: Boolean = false,  // bit 130
    @JvmField val ramadanAuto: Boolean = true,  // bit 131
    @JvmField val sections: Map<String,Boolean> = emptyMap(),  // bit 132
    @JvmField val hiddenMedia: Set<String> = emptySet(),  // bit 133
    @JvmField val autoDownloads: Map<String,Boolean> = emptyMap(),  // bit 134
    @JvmField val favorites: Map<String,String> = emptyMap(),  // bit 135
    @JvmField val movieSort: VodSort = VodSort.ADDED,  // bit 136
    @JvmField val nightStart: Int = 20,  // bit 137
    @JvmField val iftarBanner: Boolean = true,  // bit 138
    @JvmField val searchQuery: String = "",  // bit 139
    @JvmField val order: List<String> = emptyList(),  // bit 140
    @JvmField val seriesSort: VodSort = VodSort.ADDED,  // bit 141
    @Transient @JvmField val lastChannel: Any? = null,  // bit 142
    @JvmField val guideRefresh: Int = 12,  // bit 143
    @JvmField val channels: List<String> = emptyList(),  // bit 144
    @JvmField val selectedIds: List<String> = emptyList(),  // bit 145
    @JvmField val region: String = "",  // bit 146
    @JvmField val countryCode: String = "",  // bit 147
    @JvmField val screensaverDelay: Int = 10,  // bit 148
    @JvmField val guideOffset: Int = 0,  // bit 149
    @JvmField val islamicReminders: Boolean = true,  // bit 150
    @JvmField val familyColor: FamilyColor = FamilyColor.BLACK,  // bit 151
    @JvmField val addedIds: List<String> = emptyList(),  // bit 152
    @JvmField val clockStyle: Int = 0,  // bit 153
    @JvmField val analogDigital: Boolean = false,  // bit 154
    @JvmField val nextPrayerHome: Boolean = true,  // bit 155
    @JvmField val openSubsToken: String = "",  // bit 156
    @JvmField val adhanPrayers: Set<Int> = setOf(0, 2, 3, 4, 5),  // bit 157
    @JvmField val useGuidesFromLists: Boolean = true,  // bit 158
    @JvmField val guideVisible: Boolean = true,  // bit 159
    @JvmField val calcMethod: CaptionSetting = CaptionSetting.MWL,  // bit 160
    @JvmField val asrSchool: Boolean = false,  // bit 161
    @JvmField val prayerAdjustments: List<Int> = emptyList(),  // bit 162
    @JvmField val screensaverMovies: Boolean = true,  // bit 163
    @JvmField val remoteOkSwitch: Boolean = false,  // bit 164
    @JvmField val audioDelay: Int = 0,  // bit 165
    @JvmField val openSubsUser: String = "",  // bit 166
    @JvmField val reverseChannelKeys: Boolean = false,  // bit 167
    @JvmField val resolutionMatch: Boolean = false,  // bit 169
    @JvmField val convertTs: Boolean = false,  // bit 170
    @JvmField val hideEmptyFolders: Boolean = false,  // bit 171
    @JvmField val dayTheme: ThemePreset = ThemePreset.SUMMER,  // bit 172
    @JvmField val nightTheme: ThemePreset = ThemePreset.NIGHT,  // bit 173
    @JvmField val dayNightMode: Int = 0,  // bit 174
    @JvmField val dayStart: Int = 7,  // bit 175
    @JvmField val dayNightTheme: Boolean = false,  // bit 178
    @JvmField val showHiddenGroups: Boolean = false,  // bit 179
    @JvmField val homeLayout: Int = 0,  // bit 182
    @JvmField val screensaverSource: Int = 0,  // bit 184
    @JvmField val photoShareId: String = "",  // bit 185
    @JvmField val photoShareUrl: String = "",  // bit 186
    @JvmField val photoPath: String = "",  // bit 187
    @JvmField val photoFolder: String = "",  // bit 188
    @JvmField val vodGroupBy: VodGroupBy = VodGroupBy.GENRE,  // bit 190
    @JvmField val superRes: SuperResLevel = SuperResLevel.OFF  // bit 191
) {
    /** The quality as Kotlin callers name it. */
    val quality: VideoQuality get() = videoQuality
    /** The EPG alerts as ListEditor 16 names them: entries known by id. */
    @Transient @JvmField val items: List<Item> = epgAlerts

    // Each function from here on returns one field exactly as stored, so Java callers can make a
    // method call instead of reading the @JvmField; none of them computes, checks or substitutes a
    // value. accentColor is nullable and null by default, so a Java caller gets null until a copy
    // sets it.
    fun accentColor() = accentColor
    // A plain boolean, false by default; because it is non-null, it reaches Java as a primitive
    // boolean.
    fun afr() = afr
    fun asrSchool() = asrSchool
    fun audioLanguage() = audioLanguage
    // Returns the AutoAspect constant, which is SUGGEST unless a copy changed it.
    fun autoAspect() = autoAspect
    fun autoReconnect() = autoReconnect
    // An Int with default 24; no bound or unit is enforced here, so zero or negative values pass
    // through as given.
    fun autoRefresh() = autoRefresh
    // Nullable like accentColor. A copy that clears bit 76 and passes null in slot v76 sets it
    // back to null, since that slot is cast to String?.
    fun backgroundColor() = backgroundColor
    fun blackBarsLR() = blackBarsLR
    // blackBarsTB and blackBarsLR are separate Ints, both 0 by default, and nothing here ties one
    // to the other.
    fun blackBarsTB() = blackBarsTB
    // brightness, contrast, saturation, hue and colorTemperature all default to 0; they are plain
    // Ints with no range applied here.
    fun brightness() = brightness
    // BufferProfile.AUTO unless a copy changed it.
    fun bufferProfile() = bufferProfile
    fun categoriesFirst() = categoriesFirst
    // Reads the same field as getChannelGrouping() further down, so either call style works; the
    // default is PLAYLIST_GROUPS.
    fun channelGrouping() = channelGrouping
    fun cleanRecordings() = cleanRecordings
    fun colorTemperature() = colorTemperature
    fun contrast() = contrast
    fun countdown() = countdown
    // customAspectH and customAspectW default to 9 and 16, a 16:9 pair. Nothing here keeps either
    // above zero, so a caller that divides by the height must handle 0 itself.
    fun customAspectH() = customAspectH
    fun customAspectW() = customAspectW
    // An Int mode, 0 by default; its value is not checked against any range here.
    fun dayNightMode() = dayNightMode
    fun dayNightTheme() = dayNightTheme
    // dayStart defaults to 7 and nightStart to 20; they are independent fields, and nothing here
    // orders one before the other.
    fun dayStart() = dayStart
    // ThemePreset.SUMMER by default, while nightTheme and the single theme field both default to
    // NIGHT.
    fun dayTheme() = dayTheme
    fun deviceQuality() = deviceQuality
    fun dialogueBoost() = dialogueBoost
    fun dimLevel() = dimLevel
    fun diskCache() = diskCache
    fun edgeMargin() = edgeMargin
    fun familyColor() = familyColor
    // A nullable FontChoice, null until a copy sets one, so Java callers must handle null.
    fun fontChoice() = fontChoice
    // frozenRetry defaults to 10 and segmentRetries to 3; both are returned as stored, so zero or
    // negative values pass through.
    fun frozenRetry() = frozenRetry
    // guideDays defaults to 3 and guideRefresh, on the next line, to 12.
    fun guideDays() = guideDays
    fun guideRefresh() = guideRefresh
    fun guideVisible() = guideVisible
    fun hideOffline() = hideOffline
    fun homeVideoPreview() = homeVideoPreview
    fun hue() = hue
    fun invertZap() = invertZap
    fun islamicReminders() = islamicReminders
    fun keepSubStyles() = keepSubStyles
    // A free String with default "auto" rather than an enum, so any text is stored and returned
    // unchanged, and callers compare strings.
    fun lightMode() = lightMode
    // The only accessor here that returns a nullable Boolean. It is null by default, and Java sees
    // java.lang.Boolean, so unboxing it straight into a boolean throws NullPointerException while
    // it is unset.
    fun liteEffects() = liteEffects
    fun liveCatchUp() = liveCatchUp
    fun liveEdgeSeconds() = liveEdgeSeconds
    // Defaults to 0; no lower or upper bound is applied here.
    fun maxBitrate() = maxBitrate
    fun multiProgram() = multiProgram
    // AudioScreen.PHOTOS by default. It sits at bit 128, which is word m4 at position 0, and copy
    // reads its new value from slot v126, two below the bit.
    fun musicScreen() = musicScreen
    fun nasSmooth() = nasSmooth
    fun nextEpisode() = nextEpisode
    fun nightMode() = nightMode
    fun nightStart() = nightStart
    fun nightTheme() = nightTheme
    // omdbKey and openSubsKey are Strings that are empty by default and returned as stored;
    // nothing here trims or checks them.
    fun omdbKey() = omdbKey
    fun onlineInfo() = onlineInfo
    fun openSubsKey() = openSubsKey
    fun outputDynamic() = outputDynamic
    // panelOpacity defaults to 88, playerOpacity to 82 and dimLevel to 35; these are plain Ints
    // and are not clamped here.
    fun panelOpacity() = panelOpacity
    fun photoFolder() = photoFolder
    fun playerOpacity() = playerOpacity
    fun posterRatings() = posterRatings
    // An empty list by default, so a caller that indexes by position must check the size first.
    // Copy replaces the whole list, not single entries.
    fun prayerAdjustments() = prayerAdjustments
    // Defaults to 5. The prayerReminder flag has no function here and is read through its field.
    fun prayerReminderMinutes() = prayerReminderMinutes
    // recordLeadMargin defaults to 1 and recordTrailMargin to 5; they are separate fields with no
    // link kept between them.
    fun recordLeadMargin() = recordLeadMargin
    fun recordTrailMargin() = recordTrailMargin
    fun remoteOkSwitch() = remoteOkSwitch
    fun resumeLast() = resumeLast
    // Defaults to the first constant ResumeMode declares. Because the default is values()[0],
    // reordering that enum changes the value of any settings built without an explicit resumeMode.
    fun resumeMode() = resumeMode
    fun saturation() = saturation
    // screensaverDelay defaults to 10 and screensaverMovies to true.
    fun screensaverDelay() = screensaverDelay
    fun screensaverMovies() = screensaverMovies
    fun segmentRetries() = segmentRetries
    // Named serverQualityValue but returns serverQuality, a String that is empty by default.
    fun serverQualityValue() = serverQuality
    fun softDecoders() = softDecoders
    // Like subBackground, subEdge, liveLayout and hubSort, its default is the first declared
    // constant of its enum.
    fun streamFormat() = streamFormat
    fun subBackground() = subBackground
    fun subColor() = subColor
    fun subEdge() = subEdge
    fun subLanguage() = subLanguage
    // Defaults to 4; it is an Int position with no range check here.
    fun subPosition() = subPosition
    fun subtitlesOn() = subtitlesOn
    // textSize defaults to 100, as do zoom and subSize.
    fun textSize() = textSize
    // Returns texture, which is null by default; the OrNull name warns Java callers to expect null
    // when no texture is set.
    fun textureOrNull() = texture
    fun tunneling() = tunneling
    // An empty String by default, stored and returned as given.
    fun uiLanguage() = uiLanguage
    fun useFahrenheit() = useFahrenheit
    fun useGuidesFromLists() = useGuidesFromLists
    fun verticalOffset() = verticalOffset
    fun volumeBoost() = volumeBoost
    fun wikiSummary() = wikiSummary
    fun zoom() = zoom
    // Returns credentials, the list of unnamed.Credentials, under the name servers. The list is
    // empty by default and is handed out as stored, not copied.
    fun servers() = credentials
    fun hideEmptyFolders() = hideEmptyFolders
    // Returns the same value as channelGrouping(). Because @JvmField generates no getter for the
    // field, this get-prefixed function has no JVM signature clash.
    fun getChannelGrouping() = channelGrouping
    // HubSort's first declared constant unless a copy set another.
    fun getHubSort() = hubSort
    // VodGroupBy.GENRE by default.
    fun getVodGroupBy() = vodGroupBy
    // Returns the map itself. A missing key gives null from get, which a Java caller must handle
    // before unboxing to boolean, and the default emptyMap() instance rejects changes.
    fun getAutoDownloads() = autoDownloads

    // Holds the static form of copy: @JvmStatic makes AppSettings.copy(...) callable from Java
    // without the Companion instance, beside the member copy the data class generates, which has a
    // different parameter list. The static method takes 199 parameter slots (the settings, 191
    // value slots and seven masks), under the JVM limit of 255. An object slot is cast only when
    // its bit is cleared. A null or wrongly typed value for a non-null field then throws, while
    // nullable fields such as accentColor accept null. Casts to List, Set or Map check only the
    // collection type, because element types are erased.
    companion object {
        /**
         * Reads one bit from the mask words: bit ushr 5 picks the word and bit and 31 the position
         * within it. For bit 37 that is word m1 at position 5, so with m1 = 0x20 keep returns true
         * and the field is carried over. Bit 191, the highest asked for, lands in m5 at position
         * 31, the sign bit, which ushr moves down without sign extension. No bit above 191 is
         * asked for, so m6 is never read, and a bit of 224 or more would index past the array.
         */
        private fun keep(m: IntArray, bit: Int) = (m[bit ushr 5] ushr (bit and 31)) and 1 != 0

        /** Kotlin's copy\$default as the Java callers pass it; see the class comment. */
        @JvmStatic
        fun copy(
            s: AppSettings,
            v0: Any?, v1: Int, v2: Boolean, v3: Boolean, v4: Boolean, v5: Boolean, v6: Boolean, v7: Any?,
            v8: Any?, v9: Boolean, v10: Any?, v11: Any?, v12: Any?, v13: Int, v14: Int, v15: Int,
            v16: Int, v17: Int, v18: Int, v19: Int, v20: Boolean, v21: Any?, v22: Any?, v23: Any?,
            v24: Int, v25: Boolean, v26: Boolean, v27: Boolean, v28: Any?, v29: Int, v30: Any?, v31: Any?,
            v32: Any?, v33: Int, v34: Boolean, v35: Any?, v36: Any?, v37: Boolean, v38: Any?, v39: Any?,
            v40: Any?, v41: Int, v42: Int, v43: Int, v44: Any?, v45: Boolean, v46: Boolean, v47: Any?,
            v48: Any?, v49: Boolean, v50: Int, v51: Boolean, v52: Any?, v53: Int, v54: Int, v55: Int,
            v56: Int, v57: Int, v58: Boolean, v59: Boolean, v60: Int, v61: Int, v62: Any?, v63: Boolean,
            v64: Int, v65: Int, v66: Int, v67: Boolean, v68: Boolean, v69: Any?, v70: Int, v71: Int,
            v72: Int, v73: Any?, v74: Any?, v75: Any?, v76: Any?, v77: Any?, v78: Any?, v79: Int,
            v80: Int, v81: Int, v82: Any?, v83: Int, v84: Any?, v85: Boolean, v86: Boolean, v87: Any?,
            v88: Any?, v89: Any?, v90: Boolean, v91: Boolean, v92: Any?, v93: Any?, v94: Boolean, v95: Any?,
            v96: Any?, v97: Boolean, v98: Any?, v99: Boolean, v100: Boolean, v101: Boolean, v102: Boolean, v103: Any?,
            v104: Int, v105: Int, v106: Int, v107: Boolean, v108: Int, v109: Int, v110: Any?, v111: Boolean,
            v112: Boolean, v113: Any?, v114: Any?, v115: Any?, v116: Int, v117: Any?, v118: Any?, v119: Any?,
            v120: Any?, v121: Any?, v122: Int, v123: Boolean, v124: Any?, v125: Any?, v126: Any?, v127: Boolean,
            v128: Boolean, v129: Any?, v130: Any?, v131: Any?, v132: Any?, v133: Any?, v134: Int, v135: Boolean,
            v136: Any?, v137: Any?, v138: Any?, v139: Any?, v140: Int, v141: Any?, v142: Any?, v143: Any?,
            v144: Any?, v145: Int, v146: Int, v147: Boolean, v148: Any?, v149: Any?, v150: Int, v151: Boolean,
            v152: Boolean, v153: Any?, v154: Any?, v155: Boolean, v156: Boolean, v157: Any?, v158: Boolean, v159: Any?,
            v160: Boolean, v161: Boolean, v162: Int, v163: Any?, v164: Boolean, v165: Int, v166: Boolean, v167: Boolean,
            v168: Boolean, v169: Any?, v170: Any?, v171: Int, v172: Int, v173: Int, v174: Int, v175: Boolean,
            v176: Boolean, v177: Int, v178: Int, v179: Int, v180: Boolean, v181: Int, v182: Any?, v183: Any?,
            v184: Any?, v185: Any?, v186: Boolean, v187: Any?, v188: Any?, v189: Any?, v190: Any?,
            m0: Int, m1: Int, m2: Int, m3: Int, m4: Int, m5: Int, m6: Int,
        ): AppSettings {
            // Gathers the masks so keep can index them; m6 is packed too, but no bit reaches it. A
            // set bit leaves its slot unread, so callers may pass null, 0 or false there. With -1
            // in all seven words, every field comes from s and the result equals s. The @Transient
            // fields tuningByChannel and lastChannel are carried over here like the rest, but they
            // are not written to JSON and come back with their defaults when a stored value is
            // decoded.
            val m = intArrayOf(m0, m1, m2, m3, m4, m5, m6)
            // Builds the result through the primary constructor, so the body property items is set
            // from the new epgAlerts. A constructor parameter missing from this list would
            // silently take its declared default instead of the old value. To change afr alone, a
            // caller passes v4 = true, m0 = -17 (every bit but 4 set) and -1 in the other words.
            // keep(m, 4) is then false, so afr takes v4, and every other field comes from s.
            // Lists, maps and sets are passed by reference; nothing here copies them.
            return AppSettings(
                videoQuality = if (keep(m, 0)) s.videoQuality else v0 as VideoQuality,
                maxBitrate = if (keep(m, 1)) s.maxBitrate else v1,
                deviceQuality = if (keep(m, 2)) s.deviceQuality else v2,
                outputDynamic = if (keep(m, 3)) s.outputDynamic else v3,
                afr = if (keep(m, 4)) s.afr else v4,
                tunneling = if (keep(m, 5)) s.tunneling else v5,
                softDecoders = if (keep(m, 6)) s.softDecoders else v6,
                aspect = if (keep(m, 7)) s.aspect else v7 as AspectMode,
                scaleMode = if (keep(m, 8)) s.scaleMode else v8 as ScaleMode,
                fpsMatch = if (keep(m, 9)) s.fpsMatch else v9,
                autoAspect = if (keep(m, 10)) s.autoAspect else v10 as AutoAspect,
                overrides = if (keep(m, 11)) s.overrides else v11 as Map<String,Boolean>,
                audioOutput = if (keep(m, 12)) s.audioOutput else v12 as AudioOutput,
                customAspectW = if (keep(m, 13)) s.customAspectW else v13,
                customAspectH = if (keep(m, 14)) s.customAspectH else v14,
                zoom = if (keep(m, 15)) s.zoom else v15,
                verticalOffset = if (keep(m, 16)) s.verticalOffset else v16,
                blackBarsTB = if (keep(m, 17)) s.blackBarsTB else v17,
                blackBarsLR = if (keep(m, 18)) s.blackBarsLR else v18,
                rotation = if (keep(m, 19)) s.rotation else v19,
                mirror = if (keep(m, 20)) s.mirror else v20,
                tuningByChannel = if (keep(m, 21)) s.tuningByChannel else v21 as Map<String,Any>,
                audioLanguage = if (keep(m, 22)) s.audioLanguage else v22 as String,
                subLanguage = if (keep(m, 23)) s.subLanguage else v23 as String,
                volumeBoost = if (keep(m, 24)) s.volumeBoost else v24,
                nightMode = if (keep(m, 25)) s.nightMode else v25,
                dialogueBoost = if (keep(m, 26)) s.dialogueBoost else v26,
                subtitlesOn = if (keep(m, 27)) s.subtitlesOn else v27,
                subColor = if (keep(m, 28)) s.subColor else v28 as SubColor,
                subSize = if (keep(m, 29)) s.subSize else v29,
                openSubsKey = if (keep(m, 30)) s.openSubsKey else v30 as String,
                subBackground = if (keep(m, 31)) s.subBackground else v31 as SubBackground,
                subEdge = if (keep(m, 32)) s.subEdge else v32 as SubEdge,
                subPosition = if (keep(m, 33)) s.subPosition else v33,
                keepSubStyles = if (keep(m, 34)) s.keepSubStyles else v34,
                streamFormat = if (keep(m, 35)) s.streamFormat else v35 as StreamFormat,
                bufferProfile = if (keep(m, 36)) s.bufferProfile else v36 as BufferProfile,
                nasSmooth = if (keep(m, 37)) s.nasSmooth else v37,
                serverQuality = if (keep(m, 38)) s.serverQuality else v38 as String,
                userAgentKey = if (keep(m, 39)) s.userAgentKey else v39 as String,
                shareTargets = if (keep(m, 40)) s.shareTargets else v40 as Map<String,String>,
                liveCatchUp = if (keep(m, 41)) s.liveCatchUp else v41,
                liveEdgeSeconds = if (keep(m, 42)) s.liveEdgeSeconds else v42,
                diskCache = if (keep(m, 43)) s.diskCache else v43,
                userAgentCustom = if (keep(m, 44)) s.userAgentCustom else v44 as String,
                autoReconnect = if (keep(m, 45)) s.autoReconnect else v45,
                resumeLast = if (keep(m, 46)) s.resumeLast else v46,
                channelSort = if (keep(m, 47)) s.channelSort else v47 as ChannelSort,
                favoriteSort = if (keep(m, 48)) s.favoriteSort else v48 as FavoriteSort,
                invertZap = if (keep(m, 49)) s.invertZap else v49,
                autoRefresh = if (keep(m, 50)) s.autoRefresh else v50,
                showHidden = if (keep(m, 51)) s.showHidden else v51,
                enhancePreset = if (keep(m, 52)) s.enhancePreset else v52 as EnhancePreset,
                brightness = if (keep(m, 53)) s.brightness else v53,
                contrast = if (keep(m, 54)) s.contrast else v54,
                saturation = if (keep(m, 55)) s.saturation else v55,
                hue = if (keep(m, 56)) s.hue else v56,
                colorTemperature = if (keep(m, 57)) s.colorTemperature else v57,
                enhance = if (keep(m, 58)) s.enhance else v58,
                tsCorrect = if (keep(m, 59)) s.tsCorrect else v59,
                filmGrain = if (keep(m, 60)) s.filmGrain else v60,
                frozenRetry = if (keep(m, 61)) s.frozenRetry else v61,
                channelGrouping = if (keep(m, 62)) s.channelGrouping else v62 as ChannelGrouping,
                multiProgram = if (keep(m, 63)) s.multiProgram else v63,
                segmentRetries = if (keep(m, 64)) s.segmentRetries else v64,
                recordLeadMargin = if (keep(m, 65)) s.recordLeadMargin else v65,
                matchReminder = if (keep(m, 66)) s.matchReminder else v66,
                cleanRecordings = if (keep(m, 67)) s.cleanRecordings else v67,
                hideOffline = if (keep(m, 68)) s.hideOffline else v68,
                categories = if (keep(m, 69)) s.categories else v69 as List<String>,
                recordTrailMargin = if (keep(m, 70)) s.recordTrailMargin else v70,
                guideDays = if (keep(m, 71)) s.guideDays else v71,
                shift = if (keep(m, 72)) s.shift else v72,
                userAgent = if (keep(m, 73)) s.userAgent else v73 as String,
                theme = if (keep(m, 74)) s.theme else v74 as ThemePreset,
                accentColor = if (keep(m, 75)) s.accentColor else v75 as String?,
                backgroundColor = if (keep(m, 76)) s.backgroundColor else v76 as String?,
                texture = if (keep(m, 77)) s.texture else v77 as Texture?,
                wallpaper = if (keep(m, 78)) s.wallpaper else v78 as String?,
                dimLevel = if (keep(m, 79)) s.dimLevel else v79,
                panelOpacity = if (keep(m, 80)) s.panelOpacity else v80,
                playerOpacity = if (keep(m, 81)) s.playerOpacity else v81,
                fontChoice = if (keep(m, 82)) s.fontChoice else v82 as FontChoice?,
                textSize = if (keep(m, 83)) s.textSize else v83,
                uiLanguage = if (keep(m, 84)) s.uiLanguage else v84 as String,
                themePhotos = if (keep(m, 85)) s.themePhotos else v85,
                homeVideoPreview = if (keep(m, 86)) s.homeVideoPreview else v86,
                locationName = if (keep(m, 87)) s.locationName else v87 as String,
                latitude = if (keep(m, 88)) s.latitude else v88 as Double?,
                longitude = if (keep(m, 89)) s.longitude else v89 as Double?,
                weatherHome = if (keep(m, 90)) s.weatherHome else v90,
                useFahrenheit = if (keep(m, 91)) s.useFahrenheit else v91,
                accountName = if (keep(m, 92)) s.accountName else v92 as String?,
                accountPassword = if (keep(m, 93)) s.accountPassword else v93 as String?,
                voiceCommand = if (keep(m, 94)) s.voiceCommand else v94,
                tmdbKey = if (keep(m, 95)) s.tmdbKey else v95 as String,
                omdbKey = if (keep(m, 96)) s.omdbKey else v96 as String,
                onlineInfo = if (keep(m, 97)) s.onlineInfo else v97,
                liveLayout = if (keep(m, 98)) s.liveLayout else v98 as LiveLayout,
                wikiSummary = if (keep(m, 99)) s.wikiSummary else v99,
                posterRatings = if (keep(m, 100)) s.posterRatings else v100,
                nextEpisode = if (keep(m, 101)) s.nextEpisode else v101,
                categoriesFirst = if (keep(m, 102)) s.categoriesFirst else v102,
                lightMode = if (keep(m, 103)) s.lightMode else v103 as String,
                countdown = if (keep(m, 104)) s.countdown else v104,
                introSkip = if (keep(m, 105)) s.introSkip else v105,
                subOffset = if (keep(m, 106)) s.subOffset else v106,
                numberFavorites = if (keep(m, 107)) s.numberFavorites else v107,
                listWidth = if (keep(m, 108)) s.listWidth else v108,
                edgeMargin = if (keep(m, 109)) s.edgeMargin else v109,
                accountPin = if (keep(m, 110)) s.accountPin else v110 as String?,
                hijriDate = if (keep(m, 112)) s.hijriDate else v111,
                prayerTimes = if (keep(m, 113)) s.prayerTimes else v112,
                resumeMode = if (keep(m, 114)) s.resumeMode else v113 as ResumeMode,
                liteEffects = if (keep(m, 115)) s.liteEffects else v114 as Boolean?,
                recordingStorage = if (keep(m, 116)) s.recordingStorage else v115 as String,
                hijriAdjust = if (keep(m, 117)) s.hijriAdjust else v116,
                epgAlerts = if (keep(m, 118)) s.epgAlerts else v117 as List<EpgAlert>,
                history = if (keep(m, 119)) s.history else v118 as Set<String>,
                credentials = if (keep(m, 120)) s.credentials else v119 as List<unnamed.Credentials>,
                pinnedItems = if (keep(m, 121)) s.pinnedItems else v120 as List<String>,
                channelNames = if (keep(m, 122)) s.channelNames else v121 as Map<String,String>,
                prayerReminderMinutes = if (keep(m, 123)) s.prayerReminderMinutes else v122,
                prayerReminder = if (keep(m, 124)) s.prayerReminder else v123,
                hubSort = if (keep(m, 125)) s.hubSort else v124 as HubSort,
                hwDecode = if (keep(m, 126)) s.hwDecode else v125 as String,
                musicScreen = if (keep(m, 128)) s.musicScreen else v126 as AudioScreen,
                adhan = if (keep(m, 130)) s.adhan else v127,
                ramadanAuto = if (keep(m, 131)) s.ramadanAuto else v128,
                sections = if (keep(m, 132)) s.sections else v129 as Map<String,Boolean>,
                hiddenMedia = if (keep(m, 133)) s.hiddenMedia else v130 as Set<String>,
                autoDownloads = if (keep(m, 134)) s.autoDownloads else v131 as Map<String,Boolean>,
                favorites = if (keep(m, 135)) s.favorites else v132 as Map<String,String>,
                movieSort = if (keep(m, 136)) s.movieSort else v133 as VodSort,
                nightStart = if (keep(m, 137)) s.nightStart else v134,
                iftarBanner = if (keep(m, 138)) s.iftarBanner else v135,
                searchQuery = if (keep(m, 139)) s.searchQuery else v136 as String,
                order = if (keep(m, 140)) s.order else v137 as List<String>,
                seriesSort = if (keep(m, 141)) s.seriesSort else v138 as VodSort,
                lastChannel = if (keep(m, 142)) s.lastChannel else v139 as Any?,
                guideRefresh = if (keep(m, 143)) s.guideRefresh else v140,
                channels = if (keep(m, 144)) s.channels else v141 as List<String>,
                selectedIds = if (keep(m, 145)) s.selectedIds else v142 as List<String>,
                region = if (keep(m, 146)) s.region else v143 as String,
                countryCode = if (keep(m, 147)) s.countryCode else v144 as String,
                screensaverDelay = if (keep(m, 148)) s.screensaverDelay else v145,
                guideOffset = if (keep(m, 149)) s.guideOffset else v146,
                islamicReminders = if (keep(m, 150)) s.islamicReminders else v147,
                familyColor = if (keep(m, 151)) s.familyColor else v148 as FamilyColor,
                addedIds = if (keep(m, 152)) s.addedIds else v149 as List<String>,
                clockStyle = if (keep(m, 153)) s.clockStyle else v150,
                analogDigital = if (keep(m, 154)) s.analogDigital else v151,
                nextPrayerHome = if (keep(m, 155)) s.nextPrayerHome else v152,
                openSubsToken = if (keep(m, 156)) s.openSubsToken else v153 as String,
                adhanPrayers = if (keep(m, 157)) s.adhanPrayers else v154 as Set<Int>,
                useGuidesFromLists = if (keep(m, 158)) s.useGuidesFromLists else v155,
                guideVisible = if (keep(m, 159)) s.guideVisible else v156,
                calcMethod = if (keep(m, 160)) s.calcMethod else v157 as CaptionSetting,
                asrSchool = if (keep(m, 161)) s.asrSchool else v158,
                prayerAdjustments = if (keep(m, 162)) s.prayerAdjustments else v159 as List<Int>,
                screensaverMovies = if (keep(m, 163)) s.screensaverMovies else v160,
                remoteOkSwitch = if (keep(m, 164)) s.remoteOkSwitch else v161,
                audioDelay = if (keep(m, 165)) s.audioDelay else v162,
                openSubsUser = if (keep(m, 166)) s.openSubsUser else v163 as String,
                reverseChannelKeys = if (keep(m, 167)) s.reverseChannelKeys else v164,
                resolutionMatch = if (keep(m, 169)) s.resolutionMatch else v166,
                convertTs = if (keep(m, 170)) s.convertTs else v167,
                hideEmptyFolders = if (keep(m, 171)) s.hideEmptyFolders else v168,
                dayTheme = if (keep(m, 172)) s.dayTheme else v169 as ThemePreset,
                nightTheme = if (keep(m, 173)) s.nightTheme else v170 as ThemePreset,
                dayNightMode = if (keep(m, 174)) s.dayNightMode else v171,
                dayStart = if (keep(m, 175)) s.dayStart else v172,
                dayNightTheme = if (keep(m, 178)) s.dayNightTheme else v175,
                showHiddenGroups = if (keep(m, 179)) s.showHiddenGroups else v176,
                homeLayout = if (keep(m, 182)) s.homeLayout else v179,
                screensaverSource = if (keep(m, 184)) s.screensaverSource else v181,
                photoShareId = if (keep(m, 185)) s.photoShareId else v182 as String,
                photoShareUrl = if (keep(m, 186)) s.photoShareUrl else v183 as String,
                photoPath = if (keep(m, 187)) s.photoPath else v184 as String,
                photoFolder = if (keep(m, 188)) s.photoFolder else v185 as String,
                vodGroupBy = if (keep(m, 190)) s.vodGroupBy else v187 as VodGroupBy,
                superRes = if (keep(m, 191)) s.superRes else v188 as SuperResLevel,
            )
        }
    }
}
