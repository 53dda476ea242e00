// Shim: kotlinx.coroutines' CoroutineDispatcher under its renamed name (baseKey = its Key).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class KeyBase extends CoroutineDispatcher {
    public static final Object baseKey = CoroutineDispatcher.Key;
}
