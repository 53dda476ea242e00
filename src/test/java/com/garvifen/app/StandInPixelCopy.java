/*
 * Replaces PixelCopy.request under Robolectric: it reads no surface, but takes the media item the
 * current view model's player is playing, loads the PNG named after that stream from the server's
 * data folder and scales it into the destination bitmap. The result code goes back through the
 * given handler, so callers get it asynchronously, as with the platform call.
 */
package com.garvifen.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The test host's copy of a video surface (a device): the stand-in picture of the playing stream's first frame (data/NAME.png), stretched to the bitmap. */
@Implements(PixelCopy.class)
public class StandInPixelCopy {
    @Implementation
    protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
        // Stays ERROR_SOURCE_NO_DATA when no picture exists for the stream.
        int result = PixelCopy.ERROR_SOURCE_NO_DATA;
        try {
            androidx.media3.common.MediaItem item = unnamed.MainViewModel.current.playback.player().getCurrentMediaItem();
            // The extension is swapped for .png: a last segment of 101.ts looks up 101.png.
            Path picture = standin.StandInServer.data(item.localConfiguration.uri.getLastPathSegment().replaceFirst("\\.\\w+$", ".png"));
            if (Files.isRegularFile(picture)) {
                BufferedImage frame = ImageIO.read(picture.toFile());
                int w = dest.getWidth();
                int h = dest.getHeight();
                int[] pixels = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // Nearest-neighbour scaling: a 1920-wide frame into a 480-wide bitmap
                        // makes x = 10 sample column 10 × 1920 / 480 = 40.
                        pixels[y * w + x] = frame.getRGB(x * frame.getWidth() / w, y * frame.getHeight() / h);
                    }
                }
                dest.setPixels(pixels, 0, w, 0, 0, w, h);
                result = PixelCopy.SUCCESS;
            }
        } catch (java.io.IOException e) {
            result = PixelCopy.ERROR_UNKNOWN;
        }
        // Copied to a final local so the lambda can capture it.
        int done = result;
        handler.post(() -> listener.onPixelCopyFinished(done));
    }
}
