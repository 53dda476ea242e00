// Stand-in: coil3's image source data (an okio BufferedSource): something to read and close.
package unnamed;

import java.io.Closeable;

public interface Resource extends Closeable {
}
