/*
 * Robolectric shadow that gives each SurfaceView one fixed holder, which reports a 1920x1080 frame
 * and hands out a Surface built over a new SurfaceTexture.
 */
package com.garvifen.app;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** The test host's video surface (a device): Robolectric's SurfaceView, whose holder hands a plain surface to draw on. */
@Implements(SurfaceView.class)
public class PlainSurfaceView extends ShadowSurfaceView {
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        // The surface is created once per holder, so every getSurface call returns the same
        // object.
        private final Surface surface = new Surface(new SurfaceTexture(false));

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public android.graphics.Rect getSurfaceFrame() {
            return new android.graphics.Rect(0, 0, 1920, 1080);
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
