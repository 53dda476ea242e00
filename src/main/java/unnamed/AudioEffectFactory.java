/*
 * Static helpers for Android audio: they build the effect for an audio session and the equalizer
 * and compressor bands it uses, and construct a media-session remote user record that is then
 * discarded; finish and initialize do nothing.
 */
package unnamed;

import android.media.audiofx.DynamicsProcessing;
import android.media.session.MediaSessionManager;

public abstract class AudioEffectFactory {
    public static void createRemoteUser(String str, int i, int i2) {
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    public static void finish() {
    }

    public static void initialize() {
    }

    public static DynamicsProcessing.EqBand createTopEqBand() {
        // EqBand takes enabled, cutoff in Hz and gain in dB: the top band is 20 kHz and flat, the
        // mid 4 kHz at +5 dB and the low 300 Hz at -3 dB.
        return new DynamicsProcessing.EqBand(true, 20000.0f, 0.0f);
    }

    public static DynamicsProcessing.MbcBand createMbcBand() {
        return new DynamicsProcessing.MbcBand(true, 20000.0f, 5.0f, 180.0f, 4.0f, -30.0f, 8.0f, -90.0f, 1.0f, 0.0f, 8.0f);
    }

    public static DynamicsProcessing.EqBand createMidEqBand() {
        return new DynamicsProcessing.EqBand(true, 4000.0f, 5.0f);
    }

    public static DynamicsProcessing.EqBand createLowEqBand() {
        return new DynamicsProcessing.EqBand(true, 300.0f, -3.0f);
    }

    public static DynamicsProcessing createEffect(int sessionId, DynamicsProcessing.Config config) {
        // Priority 0 is passed with the session id and config.
        return new DynamicsProcessing(0, sessionId, config);
    }
}
