// Stand-in: coil3's ImageRequest under R8's name: c = its target.
package unnamed;

public final class DU {
    public final Object c;

    public DU(Object target) {
        this.c = target;
    }
}
