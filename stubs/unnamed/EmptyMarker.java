// Stand-in: R8's class holding Compose's Composer.Empty (ConstantHolder.DEFAULT_CONFIG) and Brush.verticalGradient.
package unnamed;

import java.util.List;

public class EmptyMarker extends jN {
    public static final EmptyMarker DEFAULT_CONFIG = ConstantHolder.DEFAULT_CONFIG;
    public final int mode;

    public EmptyMarker(int mode) {
        this.mode = mode;
    }

    /** A vertical gradient brush through colors (ColorValue boxes), recorded. */
    public record Gradient(List colors) { }

    public static Gradient verticalGradient(List colors, int defaults) {
        return new Gradient(colors);
    }
}
