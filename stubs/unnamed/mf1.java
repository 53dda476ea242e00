// Stand-in: R8's name of Compose's FontWeight companion: b SemiBold.
package unnamed;

public final class mf1 {
    public static FontWeightSpec b() {
        return FontWeightSpec.SEMI_BOLD;
    }
}
