// Stand-in: another name of Compose's Constraints (pack = createConstraints' packing, check = the size check that throws).
package unnamed;

public final class SizeLimits extends Constraints {
    public static void check(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
