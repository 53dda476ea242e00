// Stand-in: Compose's Updater.set (also NodeUpdater.set, Wl1.c): applies a setter to the node being built.
package unnamed;

public class Updaters {
    protected Updaters() {
    }

    public static void set(Ap composer, Object setter, Object value) {
        ((Composer) composer).apply(value, setter);
    }

    public static void c(Ap composer, Object setter, Object value) {
        set(composer, setter, value);
    }
}
