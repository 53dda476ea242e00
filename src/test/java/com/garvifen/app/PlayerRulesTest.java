package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.Display;
import com.garvifen.app.data.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import unnamed.AudioTuning;
import unnamed.BooleanSettingEdit;
import unnamed.CaseHandler;
import unnamed.ContentTuning;
import unnamed.DisplayModeSetter;
import unnamed.DisplaySettings;
import unnamed.ImageTuning;
import unnamed.MutableState;
import unnamed.PlaybackScreen;

@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {
    /** The mode DisplayModeSetter asks for, the display (1920x1080 at 60 Hz) offering modes {w, h, Hz}. */
    static int mode(MainActivity activity, AppSettings settings, float fps, int height, int[]... modes) {
        Display.Mode[] supported = new Display.Mode[modes.length];
        for (int i = 0; i < modes.length; i++) {
            supported[i] = ShadowDisplayManager.ModeBuilder.modeBuilder(i + 1).setWidth(modes[i][0])
                    .setHeight(modes[i][1]).setRefreshRate(modes[i][2]).build();
        }
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, supported);
        new DisplayModeSetter(PlaybackScreen.INSTANCE, activity, new MutableState(settings),
                new MutableState(new DisplaySettings(null, null, fps, height)), null).invokeSuspend(kotlin.Unit.INSTANCE);
        return activity.getWindow().getAttributes().preferredDisplayModeId;
    }

    @Test
    public void displayModeChoice() {
        MainActivity activity = new Remote().activity;
        AppSettings afr = new BooleanSettingEdit(18, true).edit(new AppSettings());
        // 24 fps: the highest multiple up to 60 Hz (48), else the lowest multiple (120); none: no mode.
        assertEquals(1, mode(activity, afr, 24f, 0, new int[] {1920, 1080, 48}, new int[] {1920, 1080, 120},
                new int[] {1920, 1080, 60}));
        assertEquals(1, mode(activity, afr, 24f, 0, new int[] {1920, 1080, 120}, new int[] {1920, 1080, 144}));
        assertEquals(0, mode(activity, afr, 24f, 0, new int[] {1920, 1080, 60}, new int[] {1920, 1080, 50}));
        // A 720 picture: the lowest size from 95 % of its height, at the rate nearest the current one.
        AppSettings[] bySize = new AppSettings[1];
        new CaseHandler(8, new unnamed.Mapper() {
            @Override
            public Object invoke(Object edit) {
                return bySize[0] = (AppSettings) ((kotlin.jvm.functions.Function1) edit).invoke(new AppSettings());
            }
        }).invoke(true);
        assertEquals(2, mode(activity, bySize[0], 0f, 720, new int[] {1280, 720, 50}, new int[] {1280, 720, 60},
                new int[] {1920, 1080, 60}, new int[] {3840, 2160, 60}));
        // Off: no preference.
        assertEquals(0, mode(activity, new AppSettings(), 25f, 1080, new int[] {1920, 1080, 50}));
    }

    /** Bit 1 keeps the audio half and bit 2 the image half; a clear bit stores null. */
    @Test
    public void contentTuningMask() {
        AudioTuning audio = new AudioTuning(3, null, null);
        ImageTuning image = new ImageTuning(null, 110, null, null, null);
        ContentTuning imageOnly = new ContentTuning(2, audio, image);
        assertNull(imageOnly.audio);
        assertEquals(image, imageOnly.image);
        assertEquals(new ContentTuning(audio, null), new ContentTuning(1, audio, image));
    }

    /** Super resolution: only when on, on the OpenGL path, for a known video smaller than the screen and not HDR. */
    @Test
    public void superResolutionRule() {
        AppSettings on = new unnamed.ValueSettingEdit(0, com.garvifen.app.data.SuperResLevel.LIGHT).edit(new AppSettings());
        assertTrue(unnamed.PlayerScreens.superRes(on, true, 1280, 720, false, 1920, 1080));
        assertFalse(unnamed.PlayerScreens.superRes(on, true, 1920, 1080, false, 1920, 1080));
        assertFalse(unnamed.PlayerScreens.superRes(on, true, 1280, 720, true, 1920, 1080));
        assertFalse(unnamed.PlayerScreens.superRes(on, true, 0, 0, false, 1920, 1080));
        assertFalse(unnamed.PlayerScreens.superRes(on, false, 1280, 720, false, 1920, 1080));
        assertFalse(unnamed.PlayerScreens.superRes(new AppSettings(), true, 1280, 720, false, 1920, 1080));
    }

    /** The MIME type of a URL: its extension, query and fragment aside, from the table; none without one. */
    @Test
    public void guessMimeType() {
        assertEquals("video/mp2t", unnamed.PlayerUtilsKt.guessMimeType("http://h/live/1.TS?token=a#t=3"));
        assertEquals("video/mp4", unnamed.PlayerUtilsKt.guessMimeType("http://h/movie/film.mp4"));
        assertNull(unnamed.PlayerUtilsKt.guessMimeType("http://h/live/stream"));
        assertNull(unnamed.PlayerUtilsKt.guessMimeType(" "));
    }
}
