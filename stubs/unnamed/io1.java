// Stand-in: Guava's ImmutableList.SubList (a repackaged copy): a view of length items from offset.
package unnamed;

public final class io1 extends to1 {
    private final to1 list;
    private final int offset;
    private final int length;

    public io1(to1 list, int offset, int length) {
        super(0);
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    public Object get(int index) {
        yn1.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    public int size() {
        return length;
    }
}
