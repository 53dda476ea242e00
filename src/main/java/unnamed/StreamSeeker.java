/*
 * Contract for a stream reader that exposes a seek index, reads from an input source returning a
 * long, and moves to a target position.
 */
package unnamed;

import java.io.IOException;

public interface StreamSeeker {
    SeekIndex getSeekMap();

    long read(final InputSource input) throws IOException;

    void seek(final long target);
}
