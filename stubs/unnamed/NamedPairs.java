// Shim: another renamed name of Kotlin's `to` making the Pair peer NamedPair.
package unnamed;

public final class NamedPairs {
    private NamedPairs() {
    }

    public static <A, B> NamedPair<A, B> of(A first, B second) {
        return new NamedPair<>(first, second);
    }
}
