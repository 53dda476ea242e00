// Shim: Kotlin's ULong.hashCode under R8's name.
package unnamed;

public final class ULongs {
    public static int hash(long v) {
        return Long.hashCode(v);
    }
}
