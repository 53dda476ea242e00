// Shim: R8's outlined data-class hashCode step (hash + value.hashCode()) * factor; see ObjectUtils.
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static int mix(Object value, int hash, int factor) {
        return ObjectUtils.addHash(value, hash, factor);
    }
}
