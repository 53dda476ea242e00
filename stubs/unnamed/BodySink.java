// Shim: okio's BufferedSink as a request body writes to it: a peer holding the real sink.
package unnamed;

import java.io.IOException;
import okio.BufferedSink;

public final class BodySink {
    public final BufferedSink real;

    public BodySink(BufferedSink real) {
        this.real = real;
    }

    public void write(byte[] bytes) {
        try {
            real.write(bytes);
        } catch (IOException e) {
            throw Sneaky.<RuntimeException>rethrow(e);
        }
    }

    public void flush() {
        try {
            real.flush();
        } catch (IOException e) {
            throw Sneaky.<RuntimeException>rethrow(e);
        }
    }

    /** Kotlin callers see no checked exceptions: the IOException goes on unwrapped. */
    private static final class Sneaky {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> T rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
