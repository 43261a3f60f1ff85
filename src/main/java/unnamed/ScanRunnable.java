package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** Runnables of the scan tab: 0 ends the button throttle, 1 checks the network, 2 the first scan. */
public final class ScanRunnable implements Runnable {
    public final MainActivity.WifiScanFragment fragment;
    public final byte kind;

    public ScanRunnable(MainActivity.WifiScanFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.setScanEnabled(true);
                return;
            case 1:
                fragment.requestDeviceScan();
                return;
            default:
                if (fragment.wifiHelper != null && fragment.binding != null)
                    fragment.handleScanRequest(SsidProvider.normalizeSsid(fragment.wifiHelper.getCurrentSsid()));
        }
    }
}
