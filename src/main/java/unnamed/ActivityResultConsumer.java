/*
 * Delivers async results back to the Wi-Fi scan fragment, but only while they still belong to the
 * load or scan that started them. Kind 0 takes a device list for a network. It drops the list
 * unless the fragment's pendingNetwork is still that exact object and both the generation and
 * scanCounter still match; otherwise it shows the list or an empty state. Any other kind takes a
 * scan result. For the fragment's current scanSequence it posts the scan state, and when the
 * generation no longer matches scanCounter it only frees the token. Otherwise a status-1 result
 * starts a background follow-up, and any other result runs failure handling that resets the scan
 * UI.
 */
package unnamed;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Two callbacks selected by kind. Kind 0 applies a device list for a network (payload), with the
 * fragment's generation and the scan counter when the load started. Kind 1 handles a scan result,
 * with payload as the ssid, the scan's generation and its token.
 */
public final class ActivityResultConsumer implements Consumer {
    public final byte kind;
    public final MainActivity.WifiScanFragment fragment;
    public final Object payload;
    public final int generation;
    public final int token;

    public ActivityResultConsumer(MainActivity.WifiScanFragment fragment, int generation, int counter, WifiNetworkIdentityObj network) {
        this.kind = (byte) 0;
        this.fragment = fragment;
        this.generation = generation;
        this.token = counter;
        this.payload = network;
    }

    public ActivityResultConsumer(MainActivity.WifiScanFragment fragment, String ssid, int generation, int token) {
        this.kind = (byte) 1;
        this.fragment = fragment;
        this.payload = ssid;
        this.generation = generation;
        this.token = token;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity.WifiScanFragment wifiScanFragment = this.fragment;
                int generation = this.generation;
                int counter = this.token;
                WifiNetworkIdentityObj expectedNetwork = (WifiNetworkIdentityObj) this.payload;
                List deviceList = (List) obj;
                // This is an identity comparison: a newer load replaces pendingNetwork, so a late
                // callback for an older network object falls through and changes nothing. The slot
                // is cleared before the staleness checks, so even a stale match frees it.
                if (wifiScanFragment.pendingNetwork == expectedNetwork) {
                    wifiScanFragment.pendingNetwork = null;
                    // Both the generation and the scanCounter captured at construction must still
                    // match; if either has moved on, a new scan began and this list is outdated.
                    if (!wifiScanFragment.isCurrentScan(generation) || counter != wifiScanFragment.scanCounter.get()) {
                        return;
                    }
                    // The list is applied only while no scan is pending or busy, lastState is 3, a
                    // device store exists and the device is still on the same network. In every
                    // other case the result is discarded without touching the UI.
                    if (!wifiScanFragment.scanPending && !wifiScanFragment.viewModel.isBusy() && wifiScanFragment.lastState == 3 && wifiScanFragment.deviceStore != null
                            && MainActivity.WifiScanFragment.sameNetwork(expectedNetwork, wifiScanFragment.wifiHelper.current())) {
                        wifiScanFragment.lastNetwork = expectedNetwork;
                        wifiScanFragment.updateSsid(expectedNetwork.wifiSsidName);
                        DeviceAdapter deviceAdapter = wifiScanFragment.deviceStore;
                        deviceAdapter.getClass();
                        deviceAdapter.ssid = expectedNetwork.wifiSsidName;
                        deviceAdapter.extra = expectedNetwork.networkPrefix;
                        // When CoroutineBuilder.hasItems accepts the list it replaces the
                        // displayed devices; otherwise the display gets an empty list and scan
                        // state 1.
                        if (CoroutineBuilder.hasItems(deviceList)) {
                            wifiScanFragment.updateDeviceList(deviceList);
                            return;
                        } else {
                            wifiScanFragment.updateDeviceList(new ArrayList());
                            wifiScanFragment.setScanState(1);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                MainActivity.WifiScanFragment wifiScanFragment2 = this.fragment;
                String ssid = (String) this.payload;
                int scanGeneration = this.generation;
                int token = this.token;
                ScanResult result = (ScanResult) obj;
                // A result for the fragment's current scanSequence is handed to postScanState with
                // this generation and token, and nothing below runs.
                if (wifiScanFragment2.scanSequence == scanGeneration) {
                    wifiScanFragment2.postScanState(scanGeneration, token);
                    return;
                }
                // For an outdated generation, the token is released and scanToken is cleared if it
                // held this token. The UI is not touched.
                if (scanGeneration != wifiScanFragment2.scanCounter.get()) {
                    NetworkUtils.release(token);
                    if (wifiScanFragment2.scanToken == token) {
                        wifiScanFragment2.scanToken = 0;
                        return;
                    }
                    return;
                }
                // Status 1 continues the scan: a BackgroundTask for this ssid and a
                // ScanResultConsumer carrying generation, token, result and ssid go to
                // ApkSigningUtils.callThenPostToMain, and the token is not released on this path.
                if (result != null && result.status == 1) {
                    ApkSigningUtils.callThenPostToMain(new BackgroundTask(wifiScanFragment2, ssid, (byte) 10), new ScanResultConsumer(wifiScanFragment2, scanGeneration, token, result, ssid));
                    return;
                }
                // A null result counts as status 4. The status is then remapped for setScanState:
                // 2 becomes 4 with the details-unavailable message, 3 becomes 5 with the
                // scan-unavailable message, and anything else becomes 6 with the generic error.
                // Example: a null result gives 4, which is neither 2 nor 3, so the final state is
                // 6.
                int status = result != null ? result.status : 4;
                wifiScanFragment2.scanTask = null;
                wifiScanFragment2.viewModel.scanIdle.setValue(Boolean.TRUE);
                wifiScanFragment2.viewModel.progressVisible.setValue(Boolean.FALSE);
                wifiScanFragment2.updateScanButton(false);
                int errorResId = R.string.network_scan_error;
                if (status != 2) {
                    if (status == 3) {
                        errorResId = R.string.network_scan_unavailable;
                        status = 5;
                    } else {
                        status = 6;
                    }
                } else {
                    errorResId = R.string.network_details_unavailable;
                    status = 4;
                }
                // With no store or no devices found so far, the screen switches to the error
                // state. Otherwise the partial results are kept and all selected, the status view
                // is hidden (8 is View.GONE), and the error appears only as a toast.
                if (wifiScanFragment2.deviceStore == null || wifiScanFragment2.foundDevices.isEmpty()) {
                    wifiScanFragment2.setScanState(status);
                } else {
                    // A copy is passed because foundDevices is cleared a few steps later.
                    wifiScanFragment2.deviceStore.setDevices(new ArrayList(wifiScanFragment2.foundDevices));
                    wifiScanFragment2.deviceStore.selectAll();
                    wifiScanFragment2.binding.statusView.setVisibility(8);
                    wifiScanFragment2.updateDeviceCount();
                    ToastUtils.show(wifiScanFragment2.getHostActivity(), errorResId);
                }
                ScanController scanController = wifiScanFragment2.deviceListAdapter;
                if (scanController != null) {
                    scanController.finish();
                    wifiScanFragment2.deviceListAdapter.refresh();
                }
                // Failure cleanup always runs: found devices are cleared, the token is released
                // and a matching scanToken is reset.
                wifiScanFragment2.foundDevices.clear();
                NetworkUtils.release(token);
                if (wifiScanFragment2.scanToken == token) {
                    wifiScanFragment2.scanToken = 0;
                    return;
                }
                return;
        }
    }
}
