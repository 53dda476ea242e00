package unnamed;

import android.net.Uri;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import com.garvifen.app.data.MediaSource;

/**
 * The app's playback engine over media3's ExoPlayer: one player, made on the main thread on first
 * use. It plays a URI (progressive streams), and keeps what the screens read: the playing item and
 * its video's frame rate and height (display, a DisplaySettings) and the player's state (playing,
 * video size) in videoState.
 */
public final class PlaybackEngine implements Player.Listener, PlaybackHost {
    /** The player's state for the screens: playing or not, and the video's size (0 when none). */
    public static final class VideoState {
        public static final VideoState NONE = new VideoState(false, 0, 0);
        public final boolean isPlaying;
        public final int width;
        public final int height;

        public VideoState(boolean isPlaying, int width, int height) {
            this.isPlaying = isPlaying;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VideoState v && v.isPlaying == isPlaying && v.width == width && v.height == height;
        }

        @Override
        public int hashCode() {
            return (isPlaying ? 1 : 0) + 31 * width + 961 * height;
        }
    }

    private final MainViewModel vm;
    private ExoPlayer exoPlayer;
    public final MutableState display = new MutableState(DisplaySettings.NONE);
    public final kotlinx.coroutines.flow.MutableStateFlow<VideoState> videoState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(VideoState.NONE);
    /** The subtitle text shown now ("" when none). */
    public final MutableState cues = new MutableState("");

    /** The playing session's state (from PlaybackState's pool): ready once the player first is. */
    private PlaybackState state;

    public PlaybackEngine(MainViewModel vm) {
        this.vm = vm;
    }

    /** The player, made on first use. */
    public ExoPlayer player() {
        if (exoPlayer == null) {
            android.content.Context context = vm.appContext();
            exoPlayer = new ExoPlayer.Builder(context).setMediaSourceFactory(new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(
                    () -> new SmbDataSource(new androidx.media3.datasource.DefaultDataSource.Factory(context).createDataSource()))).build();
            exoPlayer.addListener(this);
        }
        return exoPlayer;
    }

    /** The player if one was made, else null. */
    public ExoPlayer current() {
        return exoPlayer;
    }

    /** Plays uri from its start; source is the catalogue item it stands for, if any. */
    public void play(Uri uri, MediaSource source) {
        ExoPlayer p = player();
        endSession();
        state = PlaybackState.pool.acquire(new PlaybackSession(0));
        display.setValue(new DisplaySettings(source, null, 0.0F, 0));
        p.setMediaItem(MediaItem.fromUri(uri));
        p.prepare();
        p.play();
        vm.detectAspect(true);
    }

    /** Adds a subtitle file (SRT) to the playing item, shown at once in its SubtitleView. */
    public void attach(Uri subtitles, String label) {
        if (exoPlayer == null || exoPlayer.getCurrentMediaItem() == null) {
            return;
        }
        MediaItem.SubtitleConfiguration track = new MediaItem.SubtitleConfiguration.Builder(subtitles)
                .setMimeType(androidx.media3.common.MimeTypes.APPLICATION_SUBRIP).setLabel(label)
                .setSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_DEFAULT).build();
        MediaItem item = exoPlayer.getCurrentMediaItem().buildUpon().setSubtitleConfigurations(java.util.List.of(track)).build();
        exoPlayer.setMediaItem(item, false);
        exoPlayer.prepare();
    }

    /** The engine's controls (DelayedReset's name for the engine itself). */
    public PlaybackEngine controller() {
        return this;
    }

    /** Loads the playing item again, from where it was when keepPosition is set, else from its start. */
    public void reset(boolean keepPosition) {
        if (exoPlayer != null && exoPlayer.getCurrentMediaItem() != null) {
            long position = exoPlayer.getCurrentPosition();
            if (state != null) {
                ((PlaybackSession) state.session).counter++;
            }
            exoPlayer.setMediaItem(exoPlayer.getCurrentMediaItem(), keepPosition ? position : 0L);
            exoPlayer.prepare();
        }
    }

    @Override
    public PlaybackSession currentSession() {
        return state == null ? null : (PlaybackSession) state.session;
    }

    /** Whether the playing session's player has been ready (PlaybackState.ready). */
    public boolean ready() {
        return state != null && state.ready;
    }

    private void endSession() {
        if (state != null) {
            PlaybackState.pool.release(state);
            state = null;
        }
    }

    public void stop() {
        endSession();
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
        }
        display.setValue(DisplaySettings.NONE);
        videoState.setValue(VideoState.NONE);
    }

    public void resume() {
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }

    public void togglePlayPause() {
        if (exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
            } else {
                exoPlayer.play();
            }
        }
    }

    /** Seeks by millis (negative goes back), within the stream. */
    public void seekBy(long millis) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(Math.max(0L, exoPlayer.getCurrentPosition() + millis));
        }
    }

    public void setSpeed(float speed) {
        player().setPlaybackSpeed(speed);
    }

    /** Drops the item a prompt offers over the playing one. */
    public void dismissPlayback() {
        DisplaySettings d = (DisplaySettings) display.getValue();
        display.setValue(new DisplaySettings(d.source, null, d.fpsRatio, d.targetHeight));
    }

    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void update() {
        Format format = exoPlayer.getVideoFormat();
        DisplaySettings d = (DisplaySettings) display.getValue();
        float fps = format != null && format.frameRate > 0 ? format.frameRate : 0.0F;
        int height = format != null && format.height > 0 ? format.height : 0;
        display.setValue(new DisplaySettings(d.source, d.activeItem, fps, height));
        VideoSize size = exoPlayer.getVideoSize();
        videoState.setValue(new VideoState(exoPlayer.isPlaying(), size.width, size.height));
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        update();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        update();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && state != null) {
            state.ready = true;
        }
        if (playbackState == Player.STATE_ENDED) {
            vm.saveProgress();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        update();
    }

    @Override
    public void onCues(androidx.media3.common.text.CueGroup group) {
        StringBuilder text = new StringBuilder();
        for (androidx.media3.common.text.Cue cue : group.cues) {
            text.append(text.length() == 0 ? "" : "\n").append(cue.text);
        }
        cues.setValue(text.toString());
    }

    @Override
    public void onPlayerError(PlaybackException e) {
        SurfaceConfig.postStatus(e.getMessage());
    }
}

/** PlaybackState's pool: keeps up to max ended states and hands them out again for a new session. */
final class Pool {
    private final java.util.ArrayDeque<PlaybackState> free = new java.util.ArrayDeque<>();
    private final int max;

    Pool(int max) {
        this.max = max;
    }

    synchronized PlaybackState acquire(Session session) {
        PlaybackState state = free.poll();
        if (state == null) {
            return new PlaybackState(session);
        }
        state.session = session;
        state.ready = false;
        return state;
    }

    synchronized void release(PlaybackState state) {
        if (free.size() < max) {
            free.push(state);
        }
    }
}
