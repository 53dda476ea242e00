// Stand-in: ML Kit's process-wide application context holder (init); DeferredAction also names a ContextHolder type.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
