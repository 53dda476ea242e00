// Stand-in: R8's name of Compose's LazyListItemInfo: a its index.
package unnamed;

public final class F20 {
    public final int a;

    F20(int a) {
        this.a = a;
    }
}
