package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** Ends a started scan on the scan tab once its minimum display time has passed. */
public final class TimeoutRunnable implements Runnable {
    public final MainActivity.WifiScanFragment fragment;
    public final int stateType;
    public final int delay;

    public TimeoutRunnable(MainActivity.WifiScanFragment fragment, int stateType, int delay) {
        this.fragment = fragment;
        this.stateType = stateType;
        this.delay = delay;
    }

    @Override
    public final void run() {
        MainActivity.WifiScanFragment f = fragment;
        if (f.timeoutRunnable == this)
            f.timeoutRunnable = null;
        if (f.scanSequence != stateType)
            return;
        f.scanSequence = -1;
        f.scanTask = null;
        if (f.viewModel != null) {
            f.viewModel.scanIdle.setValue(Boolean.TRUE);
            f.viewModel.progressVisible.setValue(Boolean.FALSE);
        }
        f.updateScanButton(false);
        f.updateDeviceCount();
        NetworkUtils.release(delay);
        if (f.scanToken == delay)
            f.scanToken = 0;
    }
}
