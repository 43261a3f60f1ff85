/*
 * Callback that does one of two jobs, chosen by the constructor that built it. In one form it
 * updates a ScanController's current SSID. In the other it finishes a Wi-Fi device scan for a
 * fragment: it merges found devices into the result and publishes devices, SSID and progress to
 * the view model. It also stores per-SSID device counts in shared preferences, refreshes widgets
 * and redraws the list. Except for the early scanSequence return, a finally block releases the
 * request id and resets the fragment's scan token when it still matches.
 */
package unnamed;

import android.content.SharedPreferences;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ScanResultConsumer implements Consumer {
    public final MainActivity.WifiScanFragment fragment;
    public final int scanId;
    public final int requestId;
    public final ScanResult result;
    public final String ssid;
    public final ScanController controller;

    // Kind 0: the current network reaches the saved-networks list, which reloads when it changed.
    public ScanResultConsumer(ScanController controller, byte kind) {
        this.controller = controller;
        this.fragment = null;
        this.scanId = kind;
        this.requestId = 0;
        this.result = null;
        this.ssid = null;
    }

    public ScanResultConsumer(MainActivity.WifiScanFragment wifiScanFragment, int scanId, int requestId, ScanResult result, String ssid) {
        this.controller = null;
        this.fragment = wifiScanFragment;
        this.scanId = scanId;
        this.requestId = requestId;
        this.result = result;
        this.ssid = ssid;
    }

    @Override
    public final void accept(Object obj) {
        if (controller != null) {
            WifiNetworkIdentityObj network = (WifiNetworkIdentityObj) obj;
            // A null identity or an unchanged SSID leaves the controller alone, so refresh runs
            // only when the SSID actually changes.
            if (network != null && !network.wifiSsidName.equals(controller.ssid)) {
                controller.ssid = network.wifiSsidName;
                controller.refresh();
            }
            return;
        }
        MainActivity.WifiScanFragment fragment = this.fragment;
        int scanId = this.scanId;
        int requestId = this.requestId;
        ScanResult result = this.result;
        String ssid = this.ssid;
        List foundDevices = (List) obj;
        // This return sits before the try, so in this case postScanState alone receives both ids.
        if (fragment.scanSequence == scanId) {
            fragment.postScanState(scanId, requestId);
            return;
        }
        List items = result.devices;
        try {
            // A counter that has moved past scanId means a newer scan started, so the UI work is
            // skipped but the finally block still runs.
            if (scanId == fragment.scanCounter.get()) {
                ArrayList devices = null;
                fragment.scanTask = null;
                // Runs before the copy below, so any change it makes to items shows up in the
                // published list.
                MainActivity.WifiScanFragment.mergeDevices(items, foundDevices);
                SelectionState state = fragment.viewModel;
                if (items != null) {
                    // A copy is published, so later changes to items don't alter the observed
                    // value; a null items publishes null.
                    devices = new ArrayList(items);
                }
                state.devices.setValue(devices);
                state.ssid.setValue(ssid);
                DeviceRepository deviceRepository = fragment.prefsHolder;
                // Writes the flag once, on the first scan that finds two or more devices, and
                // later scans skip it because the flag already reads true.
                if (!(deviceRepository == null || items.size() < 2 || DeviceRepository.getPreferences(deviceRepository.context).getBoolean("completed_scan_with_two_devices", false))) {
                    DeviceRepository.getPreferences(deviceRepository.context).edit().putBoolean("completed_scan_with_two_devices", true).apply();
                }
                // Formats 1 as a percentage, for example "100%" in an English locale, to show the
                // scan finished.
                fragment.viewModel.progressText.postValue(NumberFormat.getPercentInstance().format(1L));
                if (ListUtils.isNotEmpty(items) && fragment.prefsHolder != null && AddressUtils.isValid(ssid)) {
                    fragment.prefsHolder.saveDeviceList(ssid, items);
                    DeviceRepository repository = fragment.prefsHolder;
                    int deviceCount = items.size();
                    String ssidKey;
                    if (!AddressUtils.isValid(ssid)) {
                        ssidKey = "unknown ssid";
                    } else {
                        ssidKey = ssid;
                    }
                    SharedPreferences.Editor edit = DeviceRepository.getPreferences(repository.context).edit();
                    // For example, 5 devices on SSID Home are stored as connected_devices_Home =
                    // 5.
                    edit.putInt("connected_devices_" + ssidKey, deviceCount);
                    edit.apply();
                }
                WidgetProvider.refreshWidgets(fragment.getHostContext());
                fragment.viewModel.scanIdle.setValue(Boolean.TRUE);
                fragment.viewModel.progressVisible.setValue(Boolean.FALSE);
                // The view model updates above always run, but the list is redrawn only when the
                // fragment is added, its binding exists and loadActivityState returns true.
                if (fragment.isFragmentAdded() && fragment.binding != null && fragment.loadActivityState()) {
                    fragment.updateDeviceList(items);
                }
                fragment.foundDevices.clear();
            }
        } finally {
            NetworkUtils.releaseRequest(requestId);
            // The token is reset only if no newer request has replaced it meanwhile.
            if (fragment.scanToken == requestId) {
                fragment.scanToken = 0;
            }
        }
    }
}
