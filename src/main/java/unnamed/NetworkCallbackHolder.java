package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot Wi-Fi callback of API 31+: the SSID comes with the network's capabilities. The first
 * answer, or the timeout, is delivered once and the callback is unregistered.
 */
public final class NetworkCallbackHolder extends ConnectivityManager.NetworkCallback {
    public final SsidProvider provider;
    public final ConnectivityManager connectivityManager;
    public final ScanCompletion completion;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean delivered = new AtomicBoolean(false);
    public final Runnable timeoutRunnable = () -> deliverResult(3, "");

    public NetworkCallbackHolder(SsidProvider provider, ConnectivityManager connectivityManager, ScanCompletion completion) {
        super(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO);
        this.provider = provider;
        this.connectivityManager = connectivityManager;
        this.completion = completion;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        if (Build.VERSION.SDK_INT < 31)
            return;
        TransportInfo info = caps.getTransportInfo();
        if (info instanceof WifiInfo) {
            String ssid = SsidProvider.normalizeSsid(((WifiInfo) info).getSSID());
            if (AddressUtils.isValidSsid(ssid))
                deliverResult(1, ssid);
        }
    }

    public final void deliverResult(int result, String ssid) {
        if (!delivered.compareAndSet(false, true))
            return;
        handler.removeCallbacks(timeoutRunnable);
        try {
            connectivityManager.unregisterNetworkCallback(this);
        } catch (RuntimeException ignored) {
        }
        if (result == 1)
            DeviceRepository.getPreferences(provider.context).edit().putString("last_sid_name", ssid).apply();
        handler.post(() -> completion.deliverResult(result, ssid));
    }
}
