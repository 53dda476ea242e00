// Stand-in: another name of a node setter (see NodeSetter), and of Updater.set (see Updaters).
package unnamed;

public interface NodeUpdater {
    static void set(Ap composer, Object setter, Object value) {
        Updaters.set(composer, setter, value);
    }
}
