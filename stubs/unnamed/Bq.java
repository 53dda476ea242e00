// Stand-in: coil3's ConnectivityChecker (a = isOnline).
package unnamed;

public interface Bq {
    boolean a();
}
