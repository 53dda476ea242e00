/*
 * Draws the player screen on every composition. A remembered Ui holds the states the remote's keys
 * change, and RemoteKeyHandler gets them together with the view model's panel, display and
 * settings. The layout then draws, in order, the video, the overlay text, the info banner, the
 * reminder prompt, the channel list and the panel that vm.panel names. The settings drawn come
 * from effective, which layers the playing channel's tuning over the collected settings; Settings
 * uses the same function. Three back handlers are registered: one leaves the player, and the other
 * two close a panel or the channel list while one is open.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;

/**
 * The player screen (PlaybackScreen) around the first commit's pieces: the video through
 * PlayerUtilsKt.showPlayerView (or showSuperResOverlay when super resolution applies), the overlay
 * (number and name, the guide's programme or « — », the clock, showStatusText), the info banner, a reminder's
 * prompt, the channel list, the panels, and the remote's keys through RemoteKeyHandler. BACK stops the player
 * and returns to the screen it was opened from.
 */
public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** The player's own states that its keys change (RemoteKeyHandler), kept while it shows. */
    static final class Ui {
        /**
         * Index of the highlighted choice of the reminder prompt. It is reset to 0 whenever the
         * prompt object changes and is read when the three choices are drawn.
         */
        final MutableState selectedIndex = new MutableState(0);
        final MutableState pendingNumber = new MutableState(null);
        final MutableState pendingOffset = new MutableState(null);
        /**
         * Digits typed on the remote; the overlay draws them only while the string is non-empty.
         */
        final MutableState numericInput = new MutableState("");
        final MutableState toggleResult = new MutableState(Boolean.FALSE);
        final MutableState pendingJob = new MutableState(null);
        final MutableState dismissFlag = new MutableState(Boolean.FALSE);
        final IntState pager = new IntState(0);
        final MutableState overlayVisible = new MutableState(Boolean.TRUE);
        final MutableState pendingAction = new MutableState(Boolean.FALSE);
        final MutableState channelListVisible = new MutableState(Boolean.FALSE);
        final MutableState infoVisible = new MutableState(Boolean.FALSE);
        /**
         * Counter that keys the InfoTimeout launch, so each change restarts the banner's
         * five-second timer.
         */
        final IntState infoRequests = new IntState(0);
        final MutableState subtitlesVisible = new MutableState(Boolean.FALSE);
        /**
         * Starts with zero width and height, so superRes returns false until ImprovedDrmParams
         * writes the real video size.
         */
        final MutableState resolution = new MutableState(new Resolution(1.0F, 0, 0, false));
    }

    /** The quick menu's rows: (label, ActionRunner id). */
    static final Object[][] MENU = {
        {"Enregistrer", 6}, {"Arr\u00eater l'enregistrement", 7}, {"Sous-titres", 1}, {"Pistes audio", 2},
        {"Passer l'intro", 3}, {"Vitesse de lecture", 5}, {"R\u00e9glages du lecteur", 4}, {"OpenGL", 8},
        {"SurfaceView", 9}, {"Automatique", 10}, {"Activ\u00e9", 11}, {"D\u00e9sactiv\u00e9", 12}, {"Fermer", 0},
    };

    public static void Player(ContextProvider vm, Composer c) {
        c.startReplaceGroup(-1618025013);
        Object remembered = c.rememberedValue();
        // Composer.Empty means no Ui has been remembered yet, which happens on the first
        // composition. The new Ui is stored so that later passes reuse the same states.
        if (remembered == Composer.Empty) {
            remembered = new Ui();
            c.updateRememberedValue(remembered);
        }
        Ui ui = (Ui) remembered;
        MutableState settings = StateKt.collectAsState(vm.getSettings(), c);
        // Always enabled: BACK with nothing open leaves the player through vm.leavePlayer.
        BackHandlers.backHandler(true, () -> {
            vm.leavePlayer();
            return Unit.INSTANCE;
        }, c, 0, 0);
        Object panel = vm.panel.getValue();
        // Enabled only while a panel is set; it closes just that panel.
        BackHandlers.backHandler(panel != null, () -> {
            vm.dismiss();
            return Unit.INSTANCE;
        }, c, 0, 0);
        boolean list = Boolean.TRUE.equals(ui.channelListVisible.getValue());
        // Enabled only while the channel list shows; it hides the list without leaving the player.
        BackHandlers.backHandler(list, () -> {
            ui.channelListVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, c, 0, 0);
        ExoPlayer player = vm.playback.player();
        // Built again on each pass, but over the same remembered states, so key handling sees what
        // the previous keys left behind.
        RemoteKeyHandler keys = new RemoteKeyHandler(false, vm, false,
                ScopeAdapter.of(ComposeSupport.rememberScope(c)), ui.selectedIndex, ui.pendingNumber,
                ui.pendingOffset, ui.numericInput, ui.toggleResult, vm.playback.display, ui.pendingJob, ui.dismissFlag,
                ui.pager, ui.overlayVisible, ui.pendingAction, ui.channelListVisible, ui.infoVisible, ui.infoRequests,
                vm.panel, ui.subtitlesVisible, settings);
        // The keys go to the player while no panel, channel list or resume offer is open; their rows take the focus.
        Long offer = (Long) vm.resumeOffer.getValue();
        c.startLayout(panel != null || list || offer != null ? null
                : ModifierChain.onKey(ModifierChain.of(null).with(new ModifierChain.Focusable(true)), keys, false));
        // The effective settings, meaning the global ones plus the channel's overrides, drive the
        // video view, the film grain and the super-resolution choice below.
        com.garvifen.app.data.AppSettings s = effective(vm, settings);
        com.garvifen.app.data.MediaSource item = (com.garvifen.app.data.MediaSource) vm.currentMedia.getValue();
        // Keyed on the player, so the effect registers its size listener again when the player
        // changes; it keeps ui.resolution current.
        ComposeSupport.disposeEffect(player, new ImprovedDrmParams(player, ui.resolution, 1), c);
        Resolution video = (Resolution) ui.resolution.getValue();
        // The screen size is the current display mode's physical pixels, so a 720p video on a
        // 1080p mode counts as smaller than the screen.
        android.view.Display.Mode screen = c.host.activity().getDisplay().getMode();
        // Example: a 1280×720 video on a 1920×1080 mode, super resolution not OFF, the GL path on
        // and no HDR gives true, and the super-resolution overlay draws. A 1920×1080 video on that
        // mode, or any HDR video, falls back to showPlayerView.
        if (superRes(s, Boolean.TRUE.equals(vm.glPath.getValue()), video.width, video.height, video.hdr,
                screen.getPhysicalWidth(), screen.getPhysicalHeight())) {
            PlayerUtilsKt.showSuperResOverlay(player, video, 100, new float[0], s.superRes, EmptyCombiner.INSTANCE, c, 0);
        } else {
            PlayerUtilsKt.showPlayerView(player, s, EmptyCombiner.INSTANCE, s.subOffset, c, 0);
        }
        Backgrounds.drawNoise(s.filmGrain, 0, c, EmptyModifier.INSTANCE);
        String title = (String) vm.playingTitle.getValue();
        text(c, title == null ? "" : title);
        // The guide's current programme for the playing item. It is null when nothing plays or the
        // guide has no entry, and is then drawn as an em dash.
        ItemDetails programme = item == null ? null : vm.getRepository().getEpg().getCurrentProgram(item);
        text(c, programme == null ? "\u2014" : programme.getTitle());
        // The clock is read at composition time, in 24-hour form and the default time zone; it
        // changes only when something recomposes the screen.
        text(c, new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(System.currentTimeMillis())));
        // Cue text from playback; an empty string means there is no cue to draw.
        String cue = (String) vm.playback.cues.getValue();
        if (!cue.isEmpty()) {
            text(c, cue);
        }
        String digits = (String) ui.numericInput.getValue();
        if (!digits.isEmpty()) {
            text(c, digits);
        }
        PlayerUtilsKt.showStatusText(EmptyCombiner.INSTANCE, c, 0);
        // Keyed on the request count rather than on infoVisible, so each new request cancels the
        // running delay and starts five seconds anew.
        ComposeSupport.launch(c, PlayerJobsKt.InfoTimeout(ui.infoVisible), ui.infoRequests.getIntValue());
        // The banner needs both the flag and a programme; without guide data nothing shows, even
        // when the banner was requested.
        if (Boolean.TRUE.equals(ui.infoVisible.getValue()) && programme != null) {
            c.startReplaceGroup(1301);
            text(c, programme.getTitle());
            // Start and end times as HH:mm joined by an en dash, for example 20:45 – 22:30.
            text(c, hour(programme.startMs) + " \u2013 " + hour(programme.endMs));
            if (programme.synopsis != null) {
                text(c, programme.synopsis);
            }
            c.endReplaceGroup();
        }
        ProgramInfo prompt = vm.currentProgram();
        // A new prompt opens on its first choice.
        ComposeSupport.launch(c, (scope, cont) -> {
            ui.selectedIndex.setValue(0);
            return Unit.INSTANCE;
        }, prompt);
        if (prompt != null) {
            c.startReplaceGroup(1302);
            // The channel prefix is added only when the prompt has a channel, and the start time
            // only when it is known, for example "5 · Name · Title · 21:00".
            text(c, (prompt.channel == null ? "" : prompt.channel.number + " \u00b7 " + prompt.channel.name + " \u00b7 ")
                    + prompt.title + (prompt.startsAt == null ? "" : " \u00b7 " + hour(prompt.startsAt)));
            String[] choices = {"Regarder", "Ignorer", "Plus tard"};
            for (int i = 0; i < choices.length; i++) {
                // The selected choice gets a triangle marker and the others get two spaces, so the
                // labels line up. The choices' order matches selectedIndex 0 to 2.
                text(c, (i == ((Number) ui.selectedIndex.getValue()).intValue() ? "\u25b8 " : "  ") + Localizer.translate(choices[i]));
            }
            c.endReplaceGroup();
        }
        if (list) {
            c.startReplaceGroup(1303);
            // A single remembered focus handle, attached only to the row of the channel that is
            // playing.
            FocusHandle playing = (FocusHandle) GuideUi.remember(c, FocusHandle::new);
            for (com.garvifen.app.data.MediaSource channel : vm.channels()) {
                ItemDetails now = vm.getRepository().getEpg().getCurrentProgram(channel);
                AppRoot.button(c, channel.number + " \u00b7 " + channel.name + " \u00b7 " + (now == null ? "\u2014" : now.getTitle()),
                        channel.equals(item) ? playing : null, () -> {
                            // The list is hidden before switching, so the focus modifier above
                            // gives the keys back to the player.
                            ui.channelListVisible.setValue(Boolean.FALSE);
                            vm.play(channel);
                            return Unit.INSTANCE;
                        });
            }
            // Keyed on a constant, so it runs once each time the list group enters composition and
            // moves focus to the playing channel's row.
            ComposeSupport.launch(c, (scope, cont) -> {
                playing.requestFocus();
                return Unit.INSTANCE;
            }, Boolean.TRUE);
            c.endReplaceGroup();
        }
        if (panel == PanelType.RECORD) {
            AppRoot.button(c, Localizer.translate("Arr\u00eater l'enregistrement"), () -> {
                // The panel is dismissed first, then the recording is stopped.
                vm.dismiss();
                vm.stopRecording();
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Fermer"), () -> {
                vm.dismiss();
                return Unit.INSTANCE;
            });
        }
        if (offer != null) {
            // The offer is in milliseconds: 125000 gives 02:05. Minutes are not wrapped at 60, so
            // 3,700,000 gives 61:40.
            AppRoot.button(c, Localizer.translate("Reprendre \u00e0 {1}", String.format(Locale.ROOT, "%02d:%02d", offer / 60000,
                    offer / 1000 % 60)), () -> {
                vm.answerResume(true);
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Depuis le d\u00e9but"), () -> {
                vm.answerResume(false);
                return Unit.INSTANCE;
            });
        }
        if (panel == PanelType.AUDIO_TRACKS) {
            for (androidx.media3.common.Tracks.Group group : player.getCurrentTracks().getGroups()) {
                if (group.getType() == androidx.media3.common.C.TRACK_TYPE_AUDIO) {
                    androidx.media3.common.Format f = group.getMediaTrackGroup().getFormat(0);
                    // The label comes from the group's first format: its label, else its language,
                    // else a translated generic name. A check mark flags the selected group.
                    AppRoot.button(c, (group.isSelected() ? "\u2713 " : "") + (f.label != null ? f.label : f.language != null ? f.language
                            : Localizer.translate("Piste audio")), () -> {
                        // Sets the audio override to track 0 of the chosen group, which replaces
                        // any earlier audio override, then closes the panel.
                        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setOverrideForType(
                                new androidx.media3.common.TrackSelectionOverride(group.getMediaTrackGroup(), 0)).build());
                        vm.dismiss();
                        return Unit.INSTANCE;
                    });
                }
            }
            AppRoot.button(c, Localizer.translate("Fermer"), () -> {
                vm.dismiss();
                return Unit.INSTANCE;
            });
        }
        if (panel == PanelType.SUBTITLES) {
            AppRoot.button(c, Localizer.translate("Rechercher des sous-titres"), () -> {
                vm.dismiss();
                // Read from the settings at click time, not from the effective settings captured
                // above.
                String language = ((com.garvifen.app.data.AppSettings) settings.getValue()).subLanguage;
                // The overlay title with a leading "number · " removed, so "12 · News" becomes
                // "News". An empty subtitle language falls back to "fr".
                SubtitleRequest request = new SubtitleRequest(title == null ? "" : title.replaceFirst("^\\d+ \u00b7 ", ""),
                        language.isEmpty() ? "fr" : language);
                // Launched on vm.scope rather than on the composition, so the download does not
                // depend on the panel staying open.
                CoroutineBuilders.createCoroutineOn(vm.scope, null,
                        (scope, cont) -> SubtitleDownloaderKt.downloadSubtitles(vm, request, (kotlin.coroutines.Continuation) cont), 3);
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Fermer"), () -> {
                vm.dismiss();
                return Unit.INSTANCE;
            });
        }
        // The quick menu also opens when the panel is a StreamActions.
        if (panel == PanelType.MENU || panel instanceof StreamActions) {
            for (Object[] row : MENU) {
                // Each row's id picks what ActionRunner does; the view model is passed in as
                // EmptyLists.
                ActionRunner action = new ActionRunner((EmptyLists) vm, (Integer) row[1]);
                AppRoot.button(c, Localizer.translate((String) row[0]), () -> {
                    // The panel is closed first, then the row's action runs.
                    vm.dismiss();
                    action.invoke();
                    return Unit.INSTANCE;
                });
            }
        }
        // Closes the layout opened by startLayout, then the replace group opened at the top of
        // Player.
        c.endNode();
        c.endReplaceGroup();
    }

    /** The player's settings (the quick menu's « Réglages du lecteur », ActionFour): as they apply to the playing channel. */
    public static void Settings(ContextProvider vm, Composer c) {
        text(c, Localizer.translate("R\u00e9glages du lecteur"));
        // Uses the same effective settings as the player, so the panel shows the playing channel's
        // values.
        PlayerUtilsKt.showSettingsPanel(vm.playback.player(), effective(vm, StateKt.collectAsState(vm.getSettings(), c)),
                EmptyCombiner.INSTANCE, 0, false, c, 0, 0);
    }

    /** Whether the super-resolution view shows: on, the OpenGL path, a known video smaller than the screen, not HDR. */
    public static boolean superRes(com.garvifen.app.data.AppSettings s, boolean gl, int videoWidth, int videoHeight, boolean hdr,
            int width, int height) {
        // An unknown width (0) gives false. Either dimension being smaller is enough, so a
        // 1920×800 video on a 1920×1080 screen gives true.
        return s.superRes != com.garvifen.app.data.SuperResLevel.OFF && gl && videoWidth > 0 && !hdr
                && (videoWidth < width || videoHeight < height);
    }

    /** The settings with the playing channel's own tuning. */
    static com.garvifen.app.data.AppSettings effective(ContextProvider vm, MutableState settings) {
        com.garvifen.app.data.AppSettings s = (com.garvifen.app.data.AppSettings) settings.getValue();
        com.garvifen.app.data.MediaSource item = (com.garvifen.app.data.MediaSource) vm.currentMedia.getValue();
        // With nothing playing, the global settings come back unchanged. Otherwise Tunings layers
        // on the overrides stored for this item's id and kind.
        return item == null ? s : Tunings.applyOverrides(s, item.id, item.kind);
    }

    static String hour(long millis) {
        // Creates a new formatter on each call, using 24-hour HH:mm in the default time zone.
        return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(millis));
    }

    static void text(Composer c, String s) {
        // Shared plain text line: only the string and the composer vary between calls.
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }
}
