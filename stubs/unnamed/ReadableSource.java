// Shim: okio's Source, with OkHttp's (byteCount, sink) argument order.
package unnamed;

import java.io.IOException;
import okio.Source;

public class ReadableSource {
    public final Source source;

    public ReadableSource(Source source) {
        this.source = source;
    }

    public long read(long byteCount, SegmentBuffer sink) throws IOException {
        return source.read(sink.buffer, byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
