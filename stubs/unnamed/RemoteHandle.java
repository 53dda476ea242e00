// Stand-in: GMS's IObjectWrapper (a binder interface wrapping an object).
package unnamed;

import android.os.IInterface;

public interface RemoteHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
