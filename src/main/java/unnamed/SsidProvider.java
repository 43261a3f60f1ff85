package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wi-Fi state and SSID of the current network. One network callback, shared by all instances,
 * tells the registered scan tabs when the Wi-Fi state changes.
 */
public final class SsidProvider {
    public static final Object lock = new Object();
    public static WifiNetworkCallback networkCallback;
    public static boolean callbackRegistered;
    public static final ArrayList<WifiCallback> listeners = new ArrayList<>();
    public static int retryCount;
    public static final CopyOnWriteArrayList<WeakReference<WifiCallback>> callbackRefs = new CopyOnWriteArrayList<>();

    public final Context context;
    public final DeviceRepository repository;
    public final WifiManager wifiManager;
    public volatile WifiInfo wifiInfo;
    public volatile WifiNetworkIdentityObj lastIdentity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = this::refresh;

    public SsidProvider(Context context) {
        this.context = context.getApplicationContext();
        this.repository = new DeviceRepository(this.context, (byte) 14);
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    // Quotes around the SSID are dropped; the platform's "<unknown ssid>" becomes "unknown ssid".
    public static String normalizeSsid(String ssid) {
        if (ssid == null)
            return "unknown ssid";
        String s = ssid.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
            s = s.substring(1, s.length() - 1);
        if (s.isEmpty() || s.equalsIgnoreCase("<unknown ssid>"))
            return "unknown ssid";
        return s;
    }

    // Drops the scan tab's callback from the shared list (it is added again on resume).
    public static void handleCallback(WifiCallback callback) {
        synchronized (lock) {
            for (WeakReference<WifiCallback> ref : callbackRefs) {
                WifiCallback cb = ref.get();
                if (cb == null || cb == callback)
                    callbackRefs.remove(ref);
            }
            listeners.remove(callback);
        }
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final boolean isWifiConnected() {
        return Utils.isWifiConnected(context);
    }

    // 1 Wi-Fi off, 2 Wi-Fi on without a connection, 3 connected to a Wi-Fi network, 0 unknown.
    public final int getWifiState() {
        if (wifiManager == null)
            return 0;
        if (!wifiManager.isWifiEnabled())
            return 1;
        return isWifiConnected() ? 3 : 2;
    }

    public final boolean canReadWifiInfo() {
        return wifiManager != null && ResultKt.hasLocationPermission(context);
    }

    public final void updateWifiInfo() {
        if (wifiManager != null)
            wifiInfo = wifiManager.getConnectionInfo();
    }

    // The SSID of the connection, else the last one seen, else "unknown ssid".
    public final String getCurrentSsid() {
        updateWifiInfo();
        WifiInfo info = wifiInfo;
        if (info != null && AddressUtils.isValidSsid(normalizeSsid(info.getSSID())))
            return normalizeSsid(info.getSSID());
        if (getWifiState() == 3)
            return normalizeSsid(DeviceRepository.getPreferences(context).getString("last_sid_name", "unknown ssid"));
        return "unknown ssid";
    }

    public final String getSsid() {
        return normalizeSsid(getCurrentSsid());
    }

    // Identity of the current Wi-Fi network: network handle, SSID and /24 prefix of the own address.
    public final WifiNetworkIdentityObj getNetworkInfo() {
        WifiNetworkIdentityObj identity = new WifiNetworkIdentityObj();
        ConnectivityManager cm = getConnectivityManager();
        if (cm != null) {
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    identity.network = network;
                    break;
                }
            }
        }
        identity.wifiSsidName = getCurrentSsid();
        IpInfo info = new TaggedHolder(context, (byte) 17).getIpInfo();
        if (info != null && AddressUtils.isValidIp(info.ipAddress))
            identity.networkPrefix = info.ipAddress.substring(0, info.ipAddress.lastIndexOf('.'));
        lastIdentity = identity;
        return identity;
    }

    public final WifiNetworkIdentityObj updateInfo() {
        return getNetworkInfo();
    }

    public final WifiNetworkIdentityObj current() {
        WifiNetworkIdentityObj identity = lastIdentity;
        return identity != null ? identity : getNetworkInfo();
    }

    // Reads the connection again and registers the shared Wi-Fi callback once.
    public final void refresh() {
        updateWifiInfo();
        synchronized (lock) {
            if (callbackRegistered)
                return;
            ConnectivityManager cm = getConnectivityManager();
            if (cm == null)
                return;
            try {
                networkCallback = new WifiNetworkCallback(this);
                cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), networkCallback);
                callbackRegistered = true;
                retryCount = 0;
            } catch (RuntimeException e) {
                networkCallback = null;
                // A failed registration is tried again later, a few times.
                if (retryCount++ < 3)
                    handler.postDelayed(refreshRunnable, 1000L);
            }
        }
    }

    // Tells every registered scan tab the current Wi-Fi state, on the main thread.
    public final void notifyListeners() {
        for (WeakReference<WifiCallback> ref : callbackRefs) {
            WifiCallback callback = ref.get();
            if (callback != null)
                handler.post(new TaskRunnable2(this, callback, (byte) 5));
        }
    }
}
