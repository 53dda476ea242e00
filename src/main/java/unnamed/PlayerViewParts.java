/*
 * Supplies the callbacks that PlayerUtilsKt's video, status, super-resolution and settings
 * composables hand to views and effects. On the plain path, MapFactory builds the frame and
 * records its SurfaceView in ActiveViewHolder, and SettingsViewUpdater restyles the frame on each
 * update. PlayerViewUpdater then runs as an effect: it puts the player on that recorded surface
 * and forwards cues into the SubtitleView slot that MapFactory filled. These pieces share the
 * one-element SubtitleView, Surface and ExoPlayer arrays and the static SurfaceConfig states. The
 * Retry and Refresher classes re-run a composable with the arguments they captured, and
 * PlayerTuning routes panel edits to the playing channel.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.SuperResLevel;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The player view's renderer slot (PlayerUtilsKt, ResultHandler): the super-resolution renderer. */
interface Renderer extends TrackGroupInfo {
}

/** What a ResultHandler gets beside the renderer: the context the renderer drew in. */
interface RenderContext {
}

/** The player overlay's colours. */
final class ColorValues {
    /**
     * ARGB values: opaque white content on a near-black background with alpha 0xE6, which is about
     * 90% opaque.
     */
    static final long contentColor = 0xFFFFFFFFL;
    static final long backgroundColor = 0xE6101418L;

    private ColorValues() {
    }
}

/** The plain video view (16): a surface and a SubtitleView in an AspectRatioFrameLayout; the SubtitleView goes to slot 0. */
final class MapFactory implements Mapper {
    /**
     * One-slot array shared with PlayerViewUpdater, which reads slot 0 to show cues.
     */
    private final SubtitleView[] subtitles;

    MapFactory(int kind, SubtitleView[] subtitles) {
        this.subtitles = subtitles;
    }

    @Override
    public Object invoke(Object context) {
        Context ctx = (Context) context;
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(ctx, null);
        SurfaceView surface = new SurfaceView(ctx);
        // The surface is added first, full size and centred (MATCH_PARENT, Gravity.CENTER), so it
        // is child 0. The SubtitleView added next is child 1 and draws over it, and
        // SettingsViewUpdater depends on that index.
        frame.addView(surface, new FrameLayout.LayoutParams(-1, -1, 17));
        subtitles[0] = new SubtitleView(ctx);
        frame.addView(subtitles[0], new FrameLayout.LayoutParams(-1, -1));
        // Recorded in a static so PlayerViewUpdater can find the surface. The weak reference does
        // not keep the view alive after the frame goes.
        ActiveViewHolder.reference = new WeakReference<>(surface);
        return frame;
    }
}

/** The view's update from the settings (1): the picture's format, the subtitles' size, colours, edge and whether they show. */
final class SettingsViewUpdater implements Mapper {
    private final AppSettings settings;

    SettingsViewUpdater(AppSettings settings, int kind) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object view) {
        AspectRatioFrameLayout frame = (AspectRatioFrameLayout) view;
        com.garvifen.app.data.AspectMode aspect = settings.aspect;
        // Only FILL stretches the picture; every other mode fits it inside the frame.
        frame.setResizeMode(aspect == com.garvifen.app.data.AspectMode.FILL ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // 16:9, 4:3 and 21:9 force that ratio. Any other mode passes 0, for which the frame
        // applies no ratio.
        frame.setAspectRatio(aspect == com.garvifen.app.data.AspectMode.R16_9 ? 16f / 9 : aspect == com.garvifen.app.data.AspectMode.R4_3
                ? 4f / 3 : aspect == com.garvifen.app.data.AspectMode.R21_9 ? 21f / 9 : 0f);
        // Child 1 is the SubtitleView that MapFactory added after the surface.
        SubtitleView subtitles = (SubtitleView) frame.getChildAt(1);
        subtitles.setVisibility(settings.subtitlesOn ? View.VISIBLE : View.GONE);
        // subSize is a percentage of the default fraction: 150 gives 1.5 times the default size,
        // and 100 gives the default.
        subtitles.setFractionalTextSize(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION * settings.subSize / 100);
        // Uses a transparent window, a black edge colour and the default typeface. The edge type
        // is subEdge's ordinal, so that enum's order has to follow CaptionStyleCompat's EDGE_TYPE
        // constants.
        subtitles.setStyle(new CaptionStyleCompat((int) settings.subColor.getArgb(), (int) settings.subBackground.getArgb(), 0,
                settings.subEdge.ordinal(), 0xFF000000, null));
        return Unit.INSTANCE;
    }
}

/** Puts the player on the held view's surface and its cues, offset millis later, in the SubtitleView; undone on leaving. */
final class PlayerViewUpdater implements Mapper, Player.Listener {
    private final ExoPlayer player;
    private final SubtitleView[] subtitles;
    private final int offset;
    private final Handler handler;

    PlayerViewUpdater(ExoPlayer player, SubtitleView[] subtitles, int offset, Handler handler) {
        this.player = player;
        this.subtitles = subtitles;
        this.offset = offset;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope) {
        // Reads the surface that MapFactory recorded. If there is none yet, or the view has been
        // collected, only the cue listener is added.
        View view = ActiveViewHolder.reference == null ? null : (View) ActiveViewHolder.reference.get();
        if (view instanceof SurfaceView surface) {
            player.setVideoSurfaceView(surface);
        }
        player.addListener(this);
        // On dispose, the listener is removed, pending delayed cues are dropped, and the same
        // surface that was read above is detached.
        return ((DisposableEffectResult) scope).onDispose(() -> {
            player.removeListener(this);
            handler.removeCallbacksAndMessages(null);
            if (view instanceof SurfaceView surface) {
                player.clearVideoSurfaceView(surface);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCues(CueGroup cues) {
        // Slot 0 stays null until MapFactory has run, and cues that arrive before then are not
        // posted.
        if (subtitles[0] != null) {
            // Negative offsets clamp to 0. An offset of 300 shows each cue group 300 ms after the
            // player reports it.
            handler.postDelayed(() -> subtitles[0].setCues(cues.cues), Math.max(0, offset));
        }
    }
}

/** Clears the status (SurfaceConfig.statusMessage) four seconds after it was posted, unless another came since. */
final class StatusTimeout implements BinaryFunction {
    StatusTimeout(Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Captures the status version current at launch; a newer status changes it.
        Object version = SurfaceConfig.statusVersion.getValue();
        // After four seconds the message is cleared only if the version is unchanged. Example: a
        // status posted at version 3 is followed two seconds later by one at version 4. The first
        // timer then leaves the message alone, and the second clears it at six seconds.
        new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (version.equals(SurfaceConfig.statusVersion.getValue())) {
                SurfaceConfig.statusMessage.setValue(null);
            }
        }, 4000);
        return Unit.INSTANCE;
    }
}

/** Keeps the player's video shape (Resolution) in state while the settings panel shows. */
final class ImprovedDrmParams implements Mapper, Player.Listener {
    private final ExoPlayer player;
    private final ValueState state;

    ImprovedDrmParams(ExoPlayer player, ValueState state, int kind) {
        this.player = player;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        // Reads the size at once, so the state is right before the first size-change event.
        PlayerUtilsKt.updateResolution(player, state);
        // Without a player there is nothing to listen to, and the disposal does nothing.
        if (player == null) {
            return ((DisposableEffectResult) scope).onDispose(() -> Unit.INSTANCE);
        }
        player.addListener(this);
        return ((DisposableEffectResult) scope).onDispose(() -> {
            player.removeListener(this);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        // Ignores the VideoSize argument and re-reads through updateResolution, the same path used
        // at start.
        PlayerUtilsKt.updateResolution(player, state);
    }
}

/** The super-resolution view's update: the player goes on the renderer's surface once both are there. */
final class SuperResCallback implements Mapper {
    private final android.view.Surface[] surfaces;
    private final ExoPlayer player;
    private final ExoPlayer[] players;

    SuperResCallback(int scale, Resolution resolution, float[] matrix, Renderer[] renderers, android.view.Surface[] surfaces,
            SuperResLevel level, ExoPlayer player, ExoPlayer[] players) {
        // Each construction writes the scale into SurfaceConfig, before any view update runs.
        SurfaceConfig.scale.set(scale);
        this.surfaces = surfaces;
        this.player = player;
        this.players = players;
    }

    @Override
    public Object invoke(Object view) {
        // players[0] remembers which player is already on the renderer's surface. Repeated updates
        // therefore set the surface only once per player, and only after the renderer has filled
        // surfaces[0].
        if (players[0] != player && surfaces[0] != null) {
            player.setVideoSurface(surfaces[0]);
            players[0] = player;
        }
        return Unit.INSTANCE;
    }
}

/** Super resolution is active on the video while its view shows (SurfaceConfig.loadStatus). */
final class ResolutionSync implements BinaryFunction {
    ResolutionSync(Resolution resolution, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Set to true when the effect launches; ReleaseCallbacks sets it back to false when the
        // view leaves.
        SurfaceConfig.loadStatus.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/** On leaving (13): super resolution no longer active. */
final class ReleaseCallbacks implements Mapper {
    ReleaseCallbacks(int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        // Pairs with ResolutionSync: only the disposal does anything, marking super resolution
        // inactive.
        return ((DisposableEffectResult) scope).onDispose(() -> {
            SurfaceConfig.loadStatus.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }
}

/** The player's settings panel: SettingsBuilder's player sections, changed for the playing channel (PlayerTuning). */
final class SettingsLambda implements Function2 {
    /**
     * Only the sections with these ids are drawn from the full settings list, in the builder's
     * order.
     */
    static final java.util.List<String> SECTIONS = java.util.List.of("video", "image", "enhance", "audio", "subtitles");

    private final AppSettings settings;

    SettingsLambda(AppSettings settings, boolean compact, ExoPlayer player, int selectedIndex, Resolution resolution) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The view model comes from MainViewModel.current, not from the constructor arguments.
        MainViewModel vm = MainViewModel.current;
        Mapper update = new Mapper() {
            @Override
            public Object invoke(Object transform) {
                // Every edit made in the panel goes through PlayerTuning, so it lands on the
                // playing channel.
                PlayerTuning.update(vm, (Mapper) transform);
                return Unit.INSTANCE;
            }
        };
        for (Object o : SettingsBuilder.buildSettingsWithDefaults(settings, update, null, null, null, null, null, null, 0xFC)) {
            SettingsSection section = (SettingsSection) o;
            if (SECTIONS.contains(section.id)) {
                // Movable groups keyed by section id and row index keep each row's composition
                // state with its row when the drawn sections change.
                c.startMovableGroup(1407, section.id);
                SettingsScreens.text(c, section.title);
                for (int i = 0; i < section.entries.size(); i++) {
                    c.startMovableGroup(1408, i);
                    SettingsScreens.row(section.entries.get(i), c);
                    c.endMovableGroup();
                }
                c.endMovableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

/** Restart blocks of PlayerUtilsKt's composables: each calls its composable again. */
final class OverlayRefresher implements Function2 {
    /**
     * Captured when the group is first composed, and passed back unchanged on each restart.
     */
    private final ExoPlayer player;
    private final AppSettings settings;
    private final Combiner modifier;
    private final int offset;
    private final int changed;

    OverlayRefresher(ExoPlayer player, AppSettings settings, Combiner modifier, int offset, int changed) {
        this.player = player;
        this.settings = settings;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtilsKt.showPlayerView(player, settings, modifier, offset, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for showStatusText, carrying its modifier and change flags.
 */
final class StatusRetry implements Function2 {
    private final int changed;
    private final Combiner modifier;

    StatusRetry(int changed, int kind, Combiner modifier) {
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtilsKt.showStatusText(modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for showSuperResOverlay. invoke unpacks the args array by index, so it has to keep
 * the constructor's order.
 */
final class SuperResRetry implements Function2 {
    private final Object[] args;

    SuperResRetry(ExoPlayer player, Resolution resolution, int scale, float[] matrix, SuperResLevel level, Combiner modifier, int changed) {
        args = new Object[] {player, resolution, scale, matrix, level, modifier, changed};
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtilsKt.showSuperResOverlay((ExoPlayer) args[0], (Resolution) args[1], (Integer) args[2], (float[]) args[3],
                (SuperResLevel) args[4], (Combiner) args[5], (UiComposer) composer, (Integer) args[6] | 1);
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for showSettingsPanel. Its args are unpacked by index in the constructor's order,
 * with the defaults flags last.
 */
final class SettingsRetry implements Function2 {
    private final Object[] args;

    SettingsRetry(ExoPlayer player, AppSettings settings, Combiner modifier, int index, boolean compact, int changed, int defaults) {
        args = new Object[] {player, settings, modifier, index, compact, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtilsKt.showSettingsPanel((ExoPlayer) args[0], (AppSettings) args[1], (Combiner) args[2], (Integer) args[3],
                (Boolean) args[4], (UiComposer) composer, (Integer) args[5] | 1, (Integer) args[6]);
        return Unit.INSTANCE;
    }
}

/** The player's per-channel tuning: a change made in the player's panel stays with the playing channel (StateUpdater 13). */
final class PlayerTuning {
    private PlayerTuning() {
    }

    static void update(MainViewModel vm, Mapper transform) {
        com.garvifen.app.data.MediaSource item = (com.garvifen.app.data.MediaSource) vm.currentMedia.getValue();
        VL edit = new VL() {
            @Override
            public Object invoke(Object s) {
                return transform.invoke(s);
            }
        };
        // With nothing playing, the edit goes to the global settings as it is. Otherwise it is
        // wrapped in StateUpdater 13 with the item's id and kind, so it becomes that channel's
        // override.
        vm.updateSettings(item == null ? transform : new StateUpdater(13, edit, new as0(item.id, item.kind)));
    }
}
