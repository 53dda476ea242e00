// Shim: okio's Buffer (final in okio), held as the real one.
package unnamed;

import okio.Buffer;

public final class SegmentBuffer {
    public final Buffer buffer;

    public SegmentBuffer(Buffer buffer) {
        this.buffer = buffer;
    }
}
