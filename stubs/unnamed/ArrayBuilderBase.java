// Stand-in: Guava's ImmutableCollection.ArrayBasedBuilder (a repackaged copy); shared = forceCopy.
package unnamed;

import java.util.Arrays;

public abstract class ArrayBuilderBase {
    public Object[] elements;
    public int size;
    public boolean shared;

    public ArrayBuilderBase(int capacity) {
        elements = new Object[capacity];
    }

    public abstract ArrayBuilderBase add(Object element);

    public final void append(Object element) {
        element.getClass();
        if (elements.length <= size) {
            // No overflow cap, unlike Guava's expandedCapacity, which caps at Integer.MAX_VALUE.
            elements = Arrays.copyOf(elements, Math.max(size + 1, size + (size >> 1) + 1));
        } else if (shared) {
            elements = elements.clone();
        }
        shared = false;
        elements[size++] = element;
    }
}
