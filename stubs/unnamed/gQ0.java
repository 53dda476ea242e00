// Stand-in: another name of Compose runtime SlotTableKt (see SlotTableUtil): e = search, f = throwConcurrentModificationException.
package unnamed;

public final class gQ0 {
    private gQ0() {
    }

    public static int e(java.util.ArrayList anchors, int location, int effectiveSize) {
        return SlotTableUtil.binarySearch(anchors, location, effectiveSize);
    }

    public static void f() {
        SlotTableUtil.throwConcurrentModification();
    }
}
