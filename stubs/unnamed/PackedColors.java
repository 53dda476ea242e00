// Stand-in: Compose ui-graphics Color's components of a packed colour; Compose packs colours as Android's Color longs.
package unnamed;

import android.graphics.Color;

public final class PackedColors {
    private PackedColors() {
    }

    public static float red(long color) {
        return Color.red(color);
    }

    public static float green(long color) {
        return Color.green(color);
    }

    public static float blue(long color) {
        return Color.blue(color);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }
}
