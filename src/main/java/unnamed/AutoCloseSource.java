/*
 * Wraps another source and calls complete() when a read first hits the end of data, or on the
 * first close() if the end was never reached. The exhausted and closed flags stop a second call.
 * Reads after close() throw, and reads after the end return -1 without touching the wrapped
 * source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Source that signals completion once: when exhausted, or when closed before that. */
public final class AutoCloseSource extends DelegatingSource {
    public boolean exhausted;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            complete();
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A negative byteCount is checked before anything else, so it throws
        // IllegalArgumentException even on a closed source.
        if (byteCount >= 0) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            if (this.exhausted) {
                return -1L;
            }
            // Only a -1 from the wrapped source marks the end; any other count, including 0, is
            // passed straight back.
            long result = super.read(byteCount, sink);
            if (result != -1) {
                return result;
            }
            this.exhausted = true;
            complete();
            return -1L;
        }
        throw new IllegalArgumentException(ObjectUtils.withPrefix(byteCount, "byteCount < 0: ").toString());
    }

    public AutoCloseSource(ReadableSource source) {
        super(source);
    }
}
