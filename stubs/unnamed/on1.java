// Stand-in: androidx.core's ContextCompat: b = checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class on1 {
    private on1() {
    }

    public static int b(Context context, String permission) {
        // Unlike ContextCompat, a null permission is not rejected up front.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
