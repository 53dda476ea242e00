/*
 * Ties a TextureView's surface lifecycle to a VideoRenderer kept in slot 0 of a shared array. When
 * the texture becomes available, the listener wraps it in a Surface, records the size in
 * SurfaceConfig, builds the renderer and posts its initial settings to the renderer's handler. A
 * size change updates SurfaceConfig and posts a resize, and destruction detaches the player, posts
 * a release and frees the Surface. The caller supplies the renderers, surfaces and players arrays,
 * and they are also shared with ExoPlayerSurfaceCallback, so index 0 is where these pieces meet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import com.garvifen.app.data.SuperResLevel;

public final class SurfaceHolderListener implements TextureView.SurfaceTextureListener {
    /**
     * The Surface this listener creates over the SurfaceTexture; it is owned here and released in
     * onSurfaceTextureDestroyed.
     */
    public Surface surface;
    public final VideoRenderer[] renderers;
    public final Surface[] surfaces;
    public final ExoPlayer[] players;
    public final StateFlowHolder playerFlow;
    public final StateFlowHolder superResFlow;
    public final Resolution resolution;

    public SurfaceHolderListener(VideoRenderer[] renderers, Surface[] surfaces, ExoPlayer[] players, StateFlowHolder playerFlow, StateFlowHolder superResFlow, Resolution resolution) {
        SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
        this.renderers = renderers;
        this.surfaces = surfaces;
        this.players = players;
        this.playerFlow = playerFlow;
        this.superResFlow = superResFlow;
        this.resolution = resolution;
    }

    @Override // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        Intrinsics.checkNotNullParameter(st, "st");
        Surface newSurface = new Surface(st);
        this.surface = newSurface;
        SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
        SurfaceConfig.width.set(width);
        SurfaceConfig.height.set(height);
        // The renderer is built with the same surfaces, players and playerFlow that the destroy
        // path later clears, and with a FlowSubscriber on superResFlow.
        VideoRenderer videoRenderer = new VideoRenderer(newSurface, width, height, new ExoPlayerSurfaceCallback(this.surfaces, this.players, this.playerFlow, 0), new FlowSubscriber(this.superResFlow), new RendererBuffer(14));
        SuperResLevel superResLevel = (SuperResLevel)this.superResFlow.getValue();
        Intrinsics.checkNotNullParameter(superResLevel, "l");
        // The initial settings are posted rather than applied directly, so they run on the
        // renderer's handler in post order: first the super-resolution level, then SetAlphaTask
        // with SurfaceConfig.scale / 100 (75 becomes 0.75), then the stored resolution.
        videoRenderer.handler.post(new SetResolutionTask(6, superResLevel, videoRenderer));
        float scaleFraction = (float)(float)SurfaceConfig.scale.get() / 100;
        videoRenderer.handler.post(new SetAlphaTask(scaleFraction, videoRenderer));
        // A stored resolution is posted only when its width is positive; otherwise no size task is
        // queued here.
        if (this.resolution.width > 0) {
            Handler handler = videoRenderer.handler;
            final int resWidth = this.resolution.width;
            int resHeight = this.resolution.height;
            handler.post(new SetSizeTask(resWidth, videoRenderer, resHeight, 1));
        }
        this.renderers[0] = videoRenderer;
    }

    @Override // android.view.TextureView$SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
        // The player's link to surfaces[0] is cleared before the slot is nulled, so the player
        // stops using a surface that is about to go away.
        Surface surface = this.surfaces[0];
        if (surface != null) {
            ExoPlayer exoPlayer = (ExoPlayer)this.playerFlow.getValue();
            if (exoPlayer != null) {
                exoPlayer.clearVideoSurface(surface);
            }
        }
        this.surfaces[0] = null;
        final VideoRenderer[] renderers = this.renderers;
        VideoRenderer videoRenderer = renderers[0];
        if (videoRenderer != null) {
            // The release is posted, so it runs after any tasks already queued on the renderer's
            // handler, while the slot is cleared at once so that later callbacks see no renderer.
            videoRenderer.handler.post(new ReleaseTask(videoRenderer, 1));
        }
        this.renderers[0] = null;
        Surface ownSurface = this.surface;
        if (ownSurface != null) {
            ownSurface.release();
        }
        this.surface = null;
        // Returning true tells TextureView that the listener is done with the SurfaceTexture, so
        // the view releases it.
        return true;
    }

    @Override // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        Intrinsics.checkNotNullParameter(st, "st");
        SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
        SurfaceConfig.width.set(width);
        SurfaceConfig.height.set(height);
        final VideoRenderer[] vals = this.renderers;
        VideoRenderer videoRenderer = vals[0];
        if (videoRenderer != null) {
            // SurfaceConfig is updated either way, but the resize is forwarded only when a
            // renderer exists.
            videoRenderer.handler.post(new SetSizeTask(width, videoRenderer, height, 0));
        }
    }

    @Override // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
    }
}
