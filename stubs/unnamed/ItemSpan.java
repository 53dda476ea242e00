// Stand-in: Compose's GridItemSpan, a value class over its packed line span.
package unnamed;

public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public int lineSpan() {
        return (int) packedValue;
    }
}
