// Stand-in: coil3's ConnectivityCheckerApi23 (kind 1: the active network has INTERNET) and ConnectivityCheckerApi21 (kind 0: the active network is connected).
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class Dq implements Bq {
    public final ConnectivityManager manager;
    public final int kind;

    public Dq(ConnectivityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public boolean a() {
        if (kind == 0) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
