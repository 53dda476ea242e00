// Stand-in: coil3's ConnectivityCheckerKt, the owner that ConnectivityChecker(Context)'s function reference names.
package unnamed;

public final class Eq {
    private Eq() {
    }
}
