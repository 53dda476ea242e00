// Stand-in: R8's name of Compose's DrawTransform: x rotates by degrees about a pivot.
package unnamed;

public interface XF0 {
    void x(float degrees, long pivot);
}
