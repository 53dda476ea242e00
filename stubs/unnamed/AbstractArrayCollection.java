// Stand-in: Guava's ImmutableList (a repackaged copy, as seen from RegularImmutableMap): the same list as to1.
package unnamed;

public abstract class AbstractArrayCollection extends to1 {
    public AbstractArrayCollection() {
        super(0);
    }
}
