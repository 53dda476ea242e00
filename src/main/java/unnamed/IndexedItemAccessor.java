/*
 * Reads position index of an ItemSource as a key, a value, or an ItemView wrapping source and
 * index, chosen by kind.
 */
package unnamed;

public final class IndexedItemAccessor extends AccessorBase {
    public final int kind;
    public final ItemSource source;

    public IndexedItemAccessor(ItemSource itemSource, int accessorKind) {
        super(itemSource);
        kind = accessorKind;
        source = itemSource;
    }

    @Override
    public final Object getItem(int index) {
        // Kind 0 reads keys, 1 builds an ItemView, and any other kind reads values; an index out
        // of range throws from the array access.
        switch (kind) {
            case 0:
                return source.getKeys()[index];
            case 1:
                return new ItemView(source, index);
            default:
                return source.getValues()[index];
        }
    }
}
