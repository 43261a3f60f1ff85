package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.concurrent.Callable;

/** Runs the device scan of the current network off the main thread. */
public final class ScanWorker implements Callable<ScanResult> {
    public final MainActivity.WifiScanFragment fragment;
    public final String ssid;
    public final int generation;

    public ScanWorker(MainActivity.WifiScanFragment fragment, String ssid, int generation) {
        this.fragment = fragment;
        this.ssid = ssid;
        this.generation = generation;
    }

    @Override
    public final ScanResult call() {
        if (fragment.getHostContext() == null || generation != fragment.scanCounter.get())
            return new ScanResult(4, null);
        NetworkScanHelper helper = new NetworkScanHelper(fragment.getHostContext(), new Dispatcher2(), new ScanCallback(fragment, (byte) 0), fragment.viewModel, ssid);
        fragment.scanTask = helper;
        try {
            return helper.refresh();
        } catch (RuntimeException e) {
            return new ScanResult(4, null);
        }
    }
}
