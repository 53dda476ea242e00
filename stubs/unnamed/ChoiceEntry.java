// Shim: another renamed name of Kotlin's Pair (see KeyValuePair); width is its first value, height its second.
package unnamed;

public class ChoiceEntry<A, B> extends KeyValuePair<A, B> {
    public final A width;
    public final B height;

    public ChoiceEntry(A first, B second) {
        super(first, second);
        width = first;
        height = second;
    }
}
