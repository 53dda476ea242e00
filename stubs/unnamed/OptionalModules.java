// Stand-in: Play services' DynamiteModule.getRemoteVersion: no Play services modules are installed here, so 0.
package unnamed;

import android.content.Context;

public final class OptionalModules {
    public static int request(Context context, String moduleId, boolean unused) {
        return 0;
    }
}
