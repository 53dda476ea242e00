// Stand-in: Guava's ImmutableList (another repackaged copy): the same list as AbstractArrayCollection.
package unnamed;

public abstract class AbstractSequenceCollection extends AbstractArrayCollection {
}
