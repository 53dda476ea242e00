// Stand-in: another name of the changelist Applier (see NodeApplier).
package unnamed;

public interface S8 {
}
