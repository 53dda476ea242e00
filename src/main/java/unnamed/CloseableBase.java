package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends KeyBase implements Closeable, AutoCloseable {
    static {
        // Fails class initialization if KeyBase.baseKey is null.
        Checks.checkNotNullParameter("baseKey", KeyBase.baseKey);
    }
}
