// Stand-in: R8's name of Compose's RecomposeScopeImplKt: k is updateChangedFlags.
package unnamed;

public final class id1 {
    public static int k(int flags) {
        return flags;
    }
}
