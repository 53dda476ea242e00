// Shim: Kotlin's `a to b` (TuplesKt.to) making the Pair peer NamedPair.
package unnamed;

public final class Tuples {
    private Tuples() {
    }

    public static <A, B> NamedPair<A, B> to(A first, B second) {
        return new NamedPair<>(first, second);
    }
}
