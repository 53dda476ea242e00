// Shim: R8's name for Kotlin's `to` (TuplesKt), making the Pair peer as0.
package unnamed;

public final class Hl1 {
    private Hl1() {
    }

    public static <A, B> as0<A, B> c(A first, B second) {
        return new as0<>(first, second);
    }
}
