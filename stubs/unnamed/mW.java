// Stand-in: androidx.collection IntListKt: a is the empty list.
package unnamed;

public final class mW {
    public static final gl0 a = new gl0(0);

    private mW() {
    }
}
