// Stand-in: Guava's RegularImmutableList (a repackaged copy); r = EMPTY.
package unnamed;

public final class Go1 extends to1 {
    public static final Go1 r = new Go1(new Object[0]);
    private final Object[] array;

    public Go1(Object[] array) {
        super(0);
        this.array = array;
    }

    public Object get(int index) {
        yn1.checkElementIndex(index, array.length);
        return array[index];
    }

    public int size() {
        return array.length;
    }
}
