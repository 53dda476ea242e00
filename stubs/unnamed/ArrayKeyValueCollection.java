// Stand-in: Guava's RegularImmutableMap.KeysOrValuesAsList (a repackaged copy) for a one-entry map:
// offset 0 lists the key, offset 1 the value.
package unnamed;

public class ArrayKeyValueCollection extends AbstractSequenceCollection {
    private final int offset;
    private final Object[] keysAndValues;

    public ArrayKeyValueCollection(int offset, Object[] keysAndValues) {
        this.offset = offset;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public Object get(int index) {
        yn1.checkElementIndex(index, 1);
        return keysAndValues[index * 2 + offset];
    }

    @Override
    public int size() {
        return 1;
    }
}
