// Shim: R8's name for kotlinx.coroutines' MainDispatcherLoader: a = the main dispatcher (a HandlerContext on the main looper, as AndroidDispatcherFactory makes it).
package unnamed;

import android.os.Looper;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class h70 {
    public static final ZO a = new ZO(HandlerDispatcherKt.asHandler(Looper.getMainLooper(), true), "Main");

    private h70() {
    }
}
