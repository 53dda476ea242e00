/*
 * Abstract Closeable base on KeyBase; loading the class fails when KeyBase.baseKey is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public abstract class CloseableBase extends KeyBase implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(KeyBase.baseKey, "baseKey");
    }
}
