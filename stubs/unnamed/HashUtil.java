// Shim: Guava's Hashing.smear (its compact hash tables' spread of a key's hash code) under a renamed holder.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    public static int smear(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
