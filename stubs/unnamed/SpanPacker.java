// Stand-in: Compose's GridItemSpan(currentLineSpan) packing.
package unnamed;

public final class SpanPacker {
    private SpanPacker() {
    }

    public static long pack(int lineSpan) {
        return lineSpan;
    }
}
