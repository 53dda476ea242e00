// Stand-in: an unidentified Kotlin singleton that StateUpdater reads as s and drops.
package unnamed;

public final class lN0 {
    public static final lN0 s = new lN0();

    private lN0() {
    }
}
