/*
 * Client-side binder proxy with two remote calls built the same way. Each writes a source
 * interface, a name, a code and a target interface into a parcel, then transacts it. It turns the
 * binder in the reply into a RemoteHandle. createRenderer uses transaction code 2 and
 * createSurface uses 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SurfaceStub extends BinderProxyBase {
    public final RemoteHandle createRenderer(final WrappedObject source, final String name, final int code, final WrappedObject target) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeInterface(data, source);
        data.writeString(name);
        data.writeInt(code);
        ParcelHelper.writeInterface(data, target);
        // The write order above must match the order the remote side reads the arguments in.
        final Parcel reply = this.transact(data, 2);
        final RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        // The binder is read before the reply is recycled. A recycled parcel must not be read
        // again.
        reply.recycle();
        return handle;
    }

    public final RemoteHandle createSurface(final WrappedObject source, final String name, final int code, final WrappedObject target) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeInterface(data, source);
        data.writeString(name);
        data.writeInt(code);
        ParcelHelper.writeInterface(data, target);
        final Parcel reply = this.transact(data, 3);
        final RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public SurfaceStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
