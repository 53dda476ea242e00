// Stand-in: R8's outlines of the composer: b the compound key hash, d the invalid-applier failure.
package unnamed;

public final class Xm1 {
    public static int b(Ap composer) {
        return ComposeOutlines.compositeKeyHash(composer);
    }

    public static void d() {
        ComposeOutlines.invalidApplier();
    }
}
