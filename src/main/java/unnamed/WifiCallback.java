package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** The scan tab's listener of Wi-Fi state changes. */
public final class WifiCallback {
    public final MainActivity.WifiScanFragment fragment;

    public WifiCallback(MainActivity.WifiScanFragment fragment) {
        this.fragment = fragment;
    }
}
