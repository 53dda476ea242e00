// Stand-in: Compose's ImageVector.Builder: keeps the name; paths are not drawn, so addPath keeps nothing.
package unnamed;

import java.util.List;

public final class VectorIconBuilder {
    final String name;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath$default. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, List nodes, Object fill, Object stroke,
            float fillAlpha, int pathFillType, int strokeCap, int mask) {
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
