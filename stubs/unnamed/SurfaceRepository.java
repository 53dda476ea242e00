// Stand-in: tv-material3's Surface(modifier, shape, content): a box around its content.
package unnamed;

public final class SurfaceRepository {
    private SurfaceRepository() {
    }

    public static void surface(Object modifier, Object shape, Object content, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startLayout(modifier);
        ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
        c.endNode();
    }
}
