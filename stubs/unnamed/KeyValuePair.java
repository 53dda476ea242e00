// Shim: Kotlin's Pair (a final data class Java can't extend) as a plain peer; the base of every renamed Pair name.
package unnamed;

import java.util.Objects;

public class KeyValuePair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;
    public final A key;
    public final B value;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A label() {
        return first;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // Equality holds only against another KeyValuePair, so unlike a kotlin.Pair compared with
        // another, it is never equal to a kotlin.Pair with the same values.
        return o instanceof KeyValuePair && Objects.equals(first, ((KeyValuePair<?, ?>) o).first)
                && Objects.equals(second, ((KeyValuePair<?, ?>) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }
}
