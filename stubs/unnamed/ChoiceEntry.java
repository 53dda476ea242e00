// Shim: another renamed name of Kotlin's Pair (see KeyValuePair); height is its second value.
package unnamed;

public class ChoiceEntry<A, B> extends KeyValuePair<A, B> {
    public final B height;

    public ChoiceEntry(A first, B second) {
        super(first, second);
        height = second;
    }
}
