package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** The scan tab's listener of the VPN state. */
public final class VpnCallback {
    public final MainActivity.WifiScanFragment fragment;

    public VpnCallback(MainActivity.WifiScanFragment fragment) {
        this.fragment = fragment;
    }
}
