// Stand-in: another name of Updater.set (see Updaters).
package unnamed;

public final class NodeUpdater extends Updaters {
}
