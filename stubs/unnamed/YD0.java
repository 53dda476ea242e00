// Stand-in: Guava's ImmutableList under another copy's renamed name: the same list as to1.
package unnamed;

public abstract class YD0 extends to1 {
    public YD0(int i) {
        super(i);
    }
}
