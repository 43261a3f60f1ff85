package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/** Watches whether a VPN is active and tells the scan tab, which then shows its VPN notice. */
public final class VpnHelper {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<WeakReference<VpnCallback>> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean vpnActive;
    public ConnectivityManager.NetworkCallback networkCallback;

    public VpnHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Removes this listener (and any collected one).
    public final void updateListener(VpnCallback callback) {
        for (WeakReference<VpnCallback> ref : listeners) {
            VpnCallback cb = ref.get();
            if (cb == null || cb == callback)
                listeners.remove(ref);
        }
    }

    public final boolean readVpnState() {
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null)
            return false;
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                return true;
        }
        return false;
    }

    // Reads the VPN state and posts it to every listener.
    public final void checkAndNotify() {
        vpnActive = readVpnState();
        for (WeakReference<VpnCallback> ref : listeners) {
            VpnCallback cb = ref.get();
            if (cb != null)
                handler.post(new TaskRunnable2(this, cb, (byte) 0));
        }
    }

    // Registered while someone listens, so a VPN going up or down is noticed at once.
    public final synchronized void register() {
        if (networkCallback != null || listeners.isEmpty())
            return;
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null)
            return;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                checkAndNotify();
            }

            @Override
            public void onLost(Network network) {
                checkAndNotify();
            }
        };
        try {
            cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_VPN).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build(), networkCallback);
        } catch (RuntimeException e) {
            networkCallback = null;
        }
    }

    public final synchronized void unregisterIfUnused() {
        if (networkCallback == null || !listeners.isEmpty())
            return;
        ConnectivityManager cm = getConnectivityManager();
        try {
            if (cm != null)
                cm.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException ignored) {
        }
        networkCallback = null;
    }
}
