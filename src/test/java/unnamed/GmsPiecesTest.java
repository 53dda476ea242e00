/*
 * Checks three service-side pieces under Robolectric. A telemetry configuration is written to and
 * read back from a Parcel. A binder proxy's outgoing transaction and its wrapped reply are
 * inspected through a fake loader binder. A fetcher's 30-minute throttle is driven by
 * Robolectric's clock, and the fetcher records its last send time in an AtomicLong.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmsPiecesTest {
    @Test
    public void telemetryConfigurationRoundTripsThroughItsSafeParcel() {
        // Includes a null field so the round trip also covers an absent value.
        SafeParcelData data = new SafeParcelData(new BoundsInfo(3, true, false, 500, 20), true, false, new int[] {7, 9}, 4, null);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds the parcel so it can be read back from the start.
        parcel.setDataPosition(0);
        SafeParcelData read = SafeParcelData.CREATOR.createFromParcel(parcel);
        assertTrue(read.enabled);
        assertArrayEquals(new int[] {7, 9}, read.ids);
        assertEquals(4, read.count);
        assertNull(read.values);
        assertEquals(500, read.bounds.batchPeriodMillis);
        // Reading must consume exactly the bytes that were written, no more and no fewer.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void dynamiteLoaderProxySendsItsArgumentsAndWrapsTheAnswer() throws Exception {
        Binder answer = new Binder();
        RemoteHandle wrapped = () -> answer;
        // A Binder with a locally attached interface returns that same object from
        // queryLocalInterface. The proxy can therefore hand back the wrapped object itself.
        answer.attachInterface(wrapped, RemoteHandle.DESCRIPTOR);
        List<Object> seen = new ArrayList<>();
        Binder loader = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rejects the call unless the proxy wrote the "loader" interface token first. The
                // fields are read in the order the proxy must write them.
                data.enforceInterface("loader");
                seen.add(code);
                seen.add(data.readStrongBinder());
                seen.add(data.readString());
                seen.add(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(answer);
                return true;
            }
        };
        SurfaceStub stub = new SurfaceStub(loader, "loader", 0);
        // The reply binder is unwrapped to the interface attached to it, so the returned object is
        // the same instance as wrapped.
        assertSame(wrapped, stub.createSurface(null, "module", 5, null));
        // Transaction code 3. The null first argument goes across as a null binder, followed by
        // the module name and the int.
        assertEquals(Arrays.asList(3, null, "module", 5), seen);
    }

    @Test
    public void telemetryIsSentAtMostEveryThirtyMinutes() {
        ThrottledModelFetcher fetcher = new ThrottledModelFetcher(RuntimeEnvironment.getApplication());
        // The fetcher's state is the elapsed-realtime timestamp of its last send.
        AtomicLong lastSent = (AtomicLong) fetcher.state;
        // Robolectric's clock only moves when the looper is idled for a duration, so first stays
        // the exact time of the first send.
        long first = SystemClock.elapsedRealtime();
        fetcher.refreshIfStale(1, 0, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, lastSent.get());
        // 29 minutes later the timestamp is unchanged, so nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(29));
        fetcher.refreshIfStale(1, 0, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, lastSent.get());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        fetcher.refreshIfStale(1, 0, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // 29 + 2 = 31 minutes have passed, so a new send is recorded at first + 31 × 60 000 ms.
        assertEquals(first + 31 * 60_000L, lastSent.get());
    }
}
