// Stand-in: Guava's RegularImmutableMap.KeysOrValuesAsList (another repackaged copy).
package unnamed;

public class ArrayValueCollection extends ArrayKeyValueCollection {
    public ArrayValueCollection(int offset, Object[] keysAndValues) {
        super(offset, keysAndValues);
    }
}
