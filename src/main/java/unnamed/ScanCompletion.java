package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.function.Consumer;

/**
 * Main-thread completions of the scan tab. Kind 0 receives the current network after a Wi-Fi
 * change and loads its saved devices; kind 1 receives the SSID lookup of a scan request.
 */
public final class ScanCompletion implements Consumer {
    public final MainActivity.WifiScanFragment fragment;
    public final int generation;
    public final byte kind;

    public ScanCompletion(MainActivity.WifiScanFragment fragment, int generation, byte kind) {
        this.fragment = fragment;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 0) {
            fragment.scanInProgress.set(false);
            WifiNetworkIdentityObj network = (WifiNetworkIdentityObj) obj;
            // Only a current request for a network other than the one shown loads its saved list.
            if (network == null || !fragment.isCurrentScan(generation) || MainActivity.WifiScanFragment.sameNetwork(network, fragment.lastNetwork))
                return;
            fragment.pendingNetwork = network;
            ApkSigningUtils.callThenPostToMain(new BackgroundTask(fragment, network.wifiSsidName, (byte) 10), new ActivityResultConsumer(fragment, generation, fragment.scanCounter.get(), network));
        } else {
            deliverResult(1, (String) obj);
        }
    }

    // result 1: the SSID was read, 3: it could not be read.
    public final void deliverResult(int result, String ssid) {
        fragment.scanPending = false;
        if (generation != fragment.scanCounter.get() || fragment.wifiHelper.getWifiState() != 3)
            return;
        if (result == 1 && AddressUtils.isValidSsid(ssid))
            fragment.startScan(ssid);
        else if (result == 3)
            fragment.setScanState(4);
        else
            fragment.startScan("unknown ssid");
    }
}
