/*
 * Tests two image-loading pieces under Robolectric: the connectivity checker chosen for an
 * application, and a download lambda that must run its loader on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.NetworkCapabilities;
import android.os.Looper;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CoilPiecesTest {
    @Test
    public void connectivityCheckerNeedsTheNetworkStatePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Without ACCESS_NETWORK_STATE the factory returns Cq.a.
        assertSame(Cq.a, ConnectivityCheckerFactory.connectivityChecker.a(app));
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        // After the grant it returns a Dq of kind 1.
        Dq checker = (Dq) ConnectivityCheckerFactory.connectivityChecker.a(app);
        assertEquals(1, checker.kind);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(checker.manager).setNetworkCapabilities(checker.manager.getActiveNetwork(), capabilities);
        // An active network with the INTERNET capability makes the check pass. With the default
        // network inactive and no active network info, it fails.
        assertTrue(checker.a());
        Shadows.shadowOf(checker.manager).setDefaultNetworkActive(false);
        Shadows.shadowOf(checker.manager).setActiveNetworkInfo(null);
        assertFalse(checker.a());
    }

    @Test
    public void executeRunsTheLoaderOnTheMainThreadAndAwaitsItsResult() throws Exception {
        // The loader reports which thread it ran on, so the result shows whether the lambda moved
        // it to the main looper.
        jC0 loader = (request, type, c) -> Looper.myLooper() == Looper.getMainLooper() ? "image for " + request.c : "off main";
        FutureTask<Object> off = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new ChannelDownloadLambda(null, new DU("poster"), loader)
                        .i((Bs) ((CoroutineScope) scope)::getCoroutineContext, ContinuationAdapter.of((Continuation) c))));
        // runBlocking runs on another thread, so this thread must keep pumping the main looper
        // until it finishes, or the main-thread work would never run.
        new Thread(off).start();
        while (!off.isDone()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("image for poster", off.get());
    }
}
