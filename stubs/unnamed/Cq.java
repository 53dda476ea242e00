// Stand-in: coil3's ConnectivityChecker companion: a = ONLINE (always online).
package unnamed;

public final class Cq implements Bq {
    public static final Cq a = new Cq();

    private Cq() {
    }

    @Override
    public boolean a() {
        return true;
    }
}
