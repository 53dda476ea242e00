// Stand-in: Guava's ImmutableList.builder() (a repackaged copy).
package unnamed;

public final class ArrayBuilders {
    public static SealedArrayBuilder newBuilder() {
        return new SealedArrayBuilder(4);
    }
}
