// Stand-in: Compose's TileMode.toAndroidTileMode (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal).
package unnamed;

import android.graphics.Shader;

public final class TileModes {
    private TileModes() {
    }

    /**
     * Mode 3 gives DECAL at any API level, while Compose gives CLAMP below API 31.
     */
    public static Shader.TileMode toShaderMode(int mode) {
        return mode == 1 ? Shader.TileMode.REPEAT : mode == 2 ? Shader.TileMode.MIRROR
                : mode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
    }
}
