// Stand-in: OkHttp's Http1ExchangeCodec.AbstractSource: reads the connection's source and marks the
// response body complete (complete = responseBodyComplete) once.
package unnamed;

import java.io.IOException;

public abstract class DelegatingSource extends ReadableSource {
    public boolean closed;
    public boolean completed;

    public DelegatingSource(ReadableSource source) {
        super(source.source);
    }

    public final void complete() {
        completed = true;
    }

    @Override
    public long read(long byteCount, SegmentBuffer sink) {
        try {
            return super.read(byteCount, sink);
        } catch (IOException e) {
            complete();
            throw DelegatingSource.<RuntimeException>rethrow(e);
        }
    }

    /** Rethrows the IOException unchanged, as OkHttp's Kotlin does without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public abstract void close();
}
