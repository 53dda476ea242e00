/*
 * Array builder whose add appends and returns the builder for chaining, and whose build sets
 * shared before passing the backing array and size to ImmutableLists.of.
 */
package unnamed;

public final class SealedArrayBuilder extends ArrayBuilderBase {
    public SealedArrayBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public final ArrayBuilderBase add(Object element) {
        append(element);
        return this;
    }

    public final ImmutableSequence build() {
        this.shared = true;
        Object[] elements = this.elements;
        return ImmutableLists.of(this.size, elements);
    }
}
