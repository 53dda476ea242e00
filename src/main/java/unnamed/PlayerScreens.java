package unnamed;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;

/**
 * The player screen (PlaybackScreen), the plainest one around the first commit's pieces: the video
 * (the engine's ExoPlayer on a surface, its cues in a SubtitleView) and over it the overlay: number
 * and name, the programme (« — » until the guide gives one), the clock and the status. BACK stops
 * the player and returns to the screen it was opened from.
 */
public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** The player's own states that its keys change (RemoteKeyHandler), kept while it shows. */
    static final class Ui {
        final MutableState selectedIndex = new MutableState(0);
        final MutableState pendingNumber = new MutableState(null);
        final MutableState pendingOffset = new MutableState(null);
        final MutableState numericInput = new MutableState("");
        final MutableState toggleResult = new MutableState(Boolean.FALSE);
        final MutableState pendingJob = new MutableState(null);
        final MutableState dismissFlag = new MutableState(Boolean.FALSE);
        final IntState pager = new IntState(0);
        final MutableState overlayVisible = new MutableState(Boolean.TRUE);
        final MutableState pendingAction = new MutableState(Boolean.FALSE);
        final MutableState channelListVisible = new MutableState(Boolean.FALSE);
        final MutableState infoVisible = new MutableState(Boolean.FALSE);
        final IntState infoRequests = new IntState(0);
        final MutableState subtitlesVisible = new MutableState(Boolean.FALSE);
    }

    /** The quick menu's rows: (label, ActionRunner id). */
    static final Object[][] MENU = {
        {"Enregistrer", 6}, {"Arr\u00eater l'enregistrement", 7}, {"Fermer", 0},
    };

    public static void Player(ContextProvider vm, Composer c) {
        c.startReplaceGroup(-1618025013);
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new Ui();
            c.updateRememberedValue(remembered);
        }
        Ui ui = (Ui) remembered;
        MutableState settings = StateKt.collectAsState(vm.getSettings(), c);
        BackHandlers.backHandler(true, () -> {
            vm.leavePlayer();
            return Unit.INSTANCE;
        }, c, 0, 0);
        Object panel = vm.panel.getValue();
        BackHandlers.backHandler(panel != null, () -> {
            vm.dismiss();
            return Unit.INSTANCE;
        }, c, 0, 0);
        ExoPlayer player = vm.playback.player();
        RemoteKeyHandler keys = new RemoteKeyHandler(false, vm, false,
                ScopeAdapter.of(ComposeSupport.rememberScope(c)), ui.selectedIndex, ui.pendingNumber,
                ui.pendingOffset, ui.numericInput, ui.toggleResult, vm.playback.display, ui.pendingJob, ui.dismissFlag,
                ui.pager, ui.overlayVisible, ui.pendingAction, ui.channelListVisible, ui.infoVisible, ui.infoRequests,
                vm.panel, ui.subtitlesVisible, settings);
        // The keys go to the player while no panel is open; a panel's rows take the focus.
        c.startLayout(panel != null ? null
                : ModifierChain.onKey(ModifierChain.of(null).with(new ModifierChain.Focusable(true)), keys, false));
        AndroidView_androidKt.AndroidView(ctx -> {
            AspectRatioFrameLayout frame = new AspectRatioFrameLayout((android.content.Context) ctx, null);
            SurfaceView surface = new SurfaceView((android.content.Context) ctx);
            frame.addView(surface, new FrameLayout.LayoutParams(-1, -1, 17));
            SubtitleView subtitles = new SubtitleView((android.content.Context) ctx);
            frame.addView(subtitles, new FrameLayout.LayoutParams(-1, -1));
            player.setVideoSurfaceView(surface);
            ActiveViewHolder.reference = new java.lang.ref.WeakReference<>(surface);
            player.addListener(new androidx.media3.common.Player.Listener() {
                @Override
                public void onCues(androidx.media3.common.text.CueGroup cues) {
                    subtitles.setCues(cues.cues);
                }
            });
            return frame;
        }, null, null, c, 0, 0);
        Backgrounds.drawNoise(((com.garvifen.app.data.AppSettings) vm.getSettings().getValue()).filmGrain, 0, c, EmptyModifier.INSTANCE);
        String title = (String) vm.playingTitle.getValue();
        text(c, title == null ? "" : title);
        text(c, "\u2014");
        text(c, new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(System.currentTimeMillis())));
        String cue = (String) vm.playback.cues.getValue();
        if (!cue.isEmpty()) {
            text(c, cue);
        }
        String digits = (String) ui.numericInput.getValue();
        if (!digits.isEmpty()) {
            text(c, digits);
        }
        String error = (String) vm.playback.error.getValue();
        if (error != null) {
            text(c, error);
        }
        if (panel == PanelType.SUBTITLES) {
            AppRoot.button(c, Localizer.translate("Rechercher des sous-titres"), () -> {
                vm.dismiss();
                String language = ((com.garvifen.app.data.AppSettings) settings.getValue()).subLanguage;
                SubtitleRequest request = new SubtitleRequest(title == null ? "" : title.replaceFirst("^\\d+ \u00b7 ", ""),
                        language.isEmpty() ? "fr" : language);
                CoroutineBuilders.createCoroutineOn(vm.scope, null,
                        (scope, cont) -> SubtitleDownloaderKt.downloadSubtitles(vm, request, (kotlin.coroutines.Continuation) cont), 3);
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Fermer"), () -> {
                vm.dismiss();
                return Unit.INSTANCE;
            });
        }
        if (panel == PanelType.MENU) {
            for (Object[] row : MENU) {
                ActionRunner action = new ActionRunner((EmptyLists) vm, (Integer) row[1]);
                AppRoot.button(c, Localizer.translate((String) row[0]), () -> {
                    action.invoke();
                    vm.dismiss();
                    return Unit.INSTANCE;
                });
            }
        }
        c.endNode();
        c.endReplaceGroup();
    }

    static void text(Composer c, String s) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }
}
