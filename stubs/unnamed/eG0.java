// Stand-in: R8's name of Compose's RoundedCornerShape(dp) (see Shapes).
package unnamed;

public final class eG0 {
    public static RoundedShape a(float radius) {
        return Shapes.rounded(radius);
    }
}
