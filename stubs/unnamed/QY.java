// Stand-in: Compose runtime CompositionGroup (a group of the slot table seen from tools).
package unnamed;

public interface QY {
}
