package unnamed;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import com.garvifen.app.data.MediaSource;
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

    public static void Player(ContextProvider vm, Composer c) {
        c.startReplaceGroup(-1618025013);
        BackHandlers.backHandler(true, () -> {
            vm.leavePlayer();
            return Unit.INSTANCE;
        }, c, 0, 0);
        ExoPlayer player = vm.playback.player();
        c.startLayout(ModifierChain.of(null).with(new ModifierChain.Focusable(true)));
        AndroidView_androidKt.AndroidView(ctx -> {
            AspectRatioFrameLayout frame = new AspectRatioFrameLayout((android.content.Context) ctx, null);
            SurfaceView surface = new SurfaceView((android.content.Context) ctx);
            frame.addView(surface, new FrameLayout.LayoutParams(-1, -1, 17));
            SubtitleView subtitles = new SubtitleView((android.content.Context) ctx);
            frame.addView(subtitles, new FrameLayout.LayoutParams(-1, -1));
            player.setVideoSurfaceView(surface);
            player.addListener(new androidx.media3.common.Player.Listener() {
                @Override
                public void onCues(androidx.media3.common.text.CueGroup cues) {
                    subtitles.setCues(cues.cues);
                }
            });
            return frame;
        }, null, null, c, 0, 0);
        Backgrounds.drawNoise(((com.garvifen.app.data.AppSettings) vm.getSettings().getValue()).filmGrain, 0, c, EmptyModifier.INSTANCE);
        MediaSource item = (MediaSource) vm.currentMedia.getValue();
        String title = (String) vm.playingTitle.getValue();
        text(c, title == null ? "" : title);
        text(c, "\u2014");
        text(c, new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(System.currentTimeMillis())));
        String error = (String) vm.playback.error.getValue();
        if (error != null) {
            text(c, error);
        }
        c.endNode();
        c.endReplaceGroup();
    }

    static void text(Composer c, String s) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }
}
