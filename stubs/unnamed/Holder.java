// Stand-in: coil3's ImageSource (getResource = source, getCallback = fileSystem, getSettings = metadata, getReader = fileOrNull).
package unnamed;

import java.io.Closeable;

public interface Holder extends Closeable {
    Resource getResource();

    Owner getCallback();

    Settings getSettings();

    Reader getReader();

    @Override
    void close();
}
