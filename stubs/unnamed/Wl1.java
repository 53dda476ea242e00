// Stand-in: another name of Updater.set (see Updaters).
package unnamed;

public final class Wl1 extends Updaters {
}
