/*
 * Builds a network connectivity checker from a Context. It takes the application context and looks
 * up its ConnectivityManager. It returns a Dq over that manager only when the manager exists and
 * the access-network-state permission check returns 0; otherwise it returns the shared fallback
 * Cq.a.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

public final class ConnectivityCheckerFactory extends fM implements VL {
    public static final ConnectivityCheckerFactory connectivityChecker = new ConnectivityCheckerFactory(1, Eq.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object a(Object context) {
        Context applicationContext = ((Context) context).getApplicationContext();
        ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        Bq fallback = Cq.a;
        if (connectivityManager != null && on1.b(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                // Variant 1 is used above API level 23 and variant 0 otherwise. Any exception
                // while building it falls back to Cq.a instead of reaching the caller.
                return Build.VERSION.SDK_INT > 23 ? new Dq(connectivityManager, 1) : new Dq(connectivityManager, 0);
            } catch (Exception e) {
                return fallback;
            }
        }
        return fallback;
    }

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
