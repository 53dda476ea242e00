// Stand-in: Compose's Spacer: an empty node.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Ap composer, Object modifier) {
        ((Composer) composer).leaf(null, modifier);
    }

    public static void add(Ap composer, Object modifier) {
        spacer(composer, modifier);
    }
}
