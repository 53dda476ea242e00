// Stand-in: Guava's ImmutableCollection (a repackaged copy); b = copyIntoArray. Real Guava's can't be extended.
package unnamed;

import java.util.AbstractCollection;

public abstract class Jc1 extends AbstractCollection {
    public Jc1(int i) {
    }

    public abstract int b(Object[] array);
}
