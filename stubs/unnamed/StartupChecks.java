// Stand-in: a Play services readiness check (R8-merged); without Play services there is nothing to check.
package unnamed;

public final class StartupChecks {
    public static void ensureReady() {
    }
}
