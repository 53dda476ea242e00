// Stand-in: Compose's Icon and Image: a node that shows its source.
package unnamed;

public final class IconViews {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, Ap composer,
            int changed, int defaults) {
        String name = image instanceof IconImage i ? i.name() : String.valueOf(image);
        ((Composer) composer).leaf("(image " + name + ")", modifier);
    }
}
