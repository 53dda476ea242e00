// Shim: R8's name for kotlin.Unit; `a` is Unit.INSTANCE.
package unnamed;

public final class Q41 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Q41() {
    }
}
