// Stand-in: Compose runtime Applier as the changelist calls it: applyRange(index, count) removes count nodes at index.
package unnamed;

public interface NodeApplier extends TreeApplier, S8 {
    void applyRange(int index, int count);
}
