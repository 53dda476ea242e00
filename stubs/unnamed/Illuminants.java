// Stand-in: Compose ui-graphics colorspace Illuminant: D50.
package unnamed;

public final class Illuminants {
    public static final WhitePointRef D50 = new WhitePointRef(0.34567f, 0.35850f);

    private Illuminants() {
    }
}
