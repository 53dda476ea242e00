// Shim: R8's name for kotlinx.coroutines' DefaultIoScheduler: i = Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Vw {
    public static final CoroutineDispatcher i = Dispatchers.getIO();

    private Vw() {
    }
}
