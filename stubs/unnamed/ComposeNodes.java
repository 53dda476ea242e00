// Stand-in: R8 outlines of node emission (compositeKeyHash, invalidApplier); see ComposeOutlines.
package unnamed;

public class ComposeNodes extends ComposeOutlines {
    public static final NodeSetters COMPANION = NodeSetters.COMPANION;

    protected ComposeNodes() {
    }
}
