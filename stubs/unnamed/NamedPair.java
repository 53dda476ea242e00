// Shim: Kotlin's Pair under the renamed name the files use (see KeyValuePair).
package unnamed;

public class NamedPair<A, B> extends KeyValuePair<A, B> {
    public NamedPair(A first, B second) {
        super(first, second);
    }
}
