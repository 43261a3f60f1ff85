package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The shared Wi-Fi network callback: every change is passed on to the registered scan tabs. */
public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final SsidProvider provider;

    public WifiNetworkCallback(SsidProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onAvailable(Network network) {
        provider.notifyListeners();
    }

    @Override
    public final void onLost(Network network) {
        provider.notifyListeners();
    }
}
