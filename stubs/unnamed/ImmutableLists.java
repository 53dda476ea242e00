// Stand-in: Guava's ImmutableList.asImmutableList (a repackaged copy).
package unnamed;

public final class ImmutableLists {
    public static ImmutableSequence of(int size, Object[] elements) {
        return size == 0 ? ImmutableObjectList.EMPTY : new ImmutableObjectList(size, elements);
    }
}
