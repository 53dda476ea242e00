/*
 * Output sink that is also a WritableByteChannel, adding chained UTF-8 string and single-byte
 * writes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends OutputSink, WritableByteChannel {
    ByteSink writeUtf8(String str);
    ByteSink writeByte(int b);
}
