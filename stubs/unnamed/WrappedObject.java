// Stand-in: GMS's IObjectWrapper under its other name: fromBinder = IObjectWrapper.Stub.asInterface (the local object, else a proxy).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends RemoteHandle {
    static RemoteHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteHandle ? (RemoteHandle) local : new Proxy(binder);
    }

    final class Proxy extends BinderProxyBase implements WrappedObject {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
