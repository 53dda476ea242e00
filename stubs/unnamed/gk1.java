// Stand-in: R8's name of Compose's Spacer (see Spacers).
package unnamed;

public final class gk1 {
    public static void c(Ap composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
