// Shim: Kotlin's InputStream.copyTo (kotlin.io.ByteStreamsKt) under a renamed name.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
    private Streams() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
