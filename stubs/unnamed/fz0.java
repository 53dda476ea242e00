// Stand-in: R8's outline of withTransform's finally block: restore the canvas and put the saved size back.
package unnamed;

public final class fz0 {
    private fz0() {
    }

    public static void w(xg0 context, long savedSize) {
        context.y().j();
        context.c0(savedSize);
    }
}
