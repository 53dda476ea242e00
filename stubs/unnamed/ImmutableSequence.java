// Stand-in: Guava's ImmutableList (another repackaged copy): the same list as to1.
package unnamed;

public abstract class ImmutableSequence extends YD0 {
    public ImmutableSequence(int i) {
        super(i);
    }
}
