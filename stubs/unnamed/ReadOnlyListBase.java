// Stand-in: Guava's ImmutableList (another repackaged copy), with its array-backed members.
package unnamed;

public abstract class ReadOnlyListBase extends ImmutableSequence {
    public ReadOnlyListBase(int i) {
        super(i);
    }

    public abstract int copyIntoArray(Object[] target);

    public abstract Object[] backingArray();

    public abstract int arrayStart();

    public abstract int arrayEnd();

    @Override
    public int b(Object[] array) {
        return copyIntoArray(array);
    }
}
