package unnamed;

import android.content.SharedPreferences;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ScanResultConsumer implements Consumer {
    public final MainActivity.WifiScanFragment activity;
    public final int scanId;
    public final int requestId;
    public final ScanResult result;
    public final String ssid;

    public ScanResultConsumer(MainActivity.WifiScanFragment wifiScanFragment, int scanId, int requestId, ScanResult result, String ssid) {
        this.activity = wifiScanFragment;
        this.scanId = scanId;
        this.requestId = requestId;
        this.result = result;
        this.ssid = ssid;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity.WifiScanFragment activity = this.activity;
        int scanId = this.scanId;
        int requestId = this.requestId;
        ScanResult result = this.result;
        String ssid = this.ssid;
        List foundDevices = (List) obj;
        if (activity.scanSequence == scanId) {
            activity.postScanState(scanId, requestId);
            return;
        }
        List items = result.devices;
        try {
            if (scanId == activity.scanCounter.get()) {
                ArrayList devices = null;
                activity.scanTask = null;
                MainActivity.WifiScanFragment.mergeDiscoveredDevices(items, foundDevices);
                SelectionState state = activity.viewModel;
                if (items != null) {
                    devices = new ArrayList(items);
                }
                state.devices.f(devices);
                state.ssid.f(ssid);
                DeviceRepository deviceRepository = activity.prefsHolder;
                if (!(deviceRepository == null || items.size() < 2 || DeviceRepository.getPreferences(deviceRepository.context).getBoolean("completed_scan_with_two_devices", false))) {
                    DeviceRepository.getPreferences(deviceRepository.context).edit().putBoolean("completed_scan_with_two_devices", true).apply();
                }
                activity.viewModel.progress.e(NumberFormat.getPercentInstance().format(1L));
                if (ListUtils.isNotEmpty(items) && activity.prefsHolder != null && AddressUtils.isValid(ssid)) {
                    activity.prefsHolder.saveDeviceList(ssid, items);
                    DeviceRepository repository = activity.prefsHolder;
                    int deviceCount = items.size();
                    String ssidKey;
                    if (!AddressUtils.isValid(ssid)) {
                        ssidKey = "unknown ssid";
                    } else {
                        ssidKey = ssid;
                    }
                    SharedPreferences.Editor edit = DeviceRepository.getPreferences(repository.context).edit();
                    edit.putInt("connected_devices_" + ssidKey, deviceCount);
                    edit.apply();
                }
                WidgetProvider.refreshWidgets(activity.e());
                activity.viewModel.scanning.f(Boolean.TRUE);
                activity.viewModel.completed.f(Boolean.FALSE);
                if (activity.q() && activity.binding != null && activity.loadActivityState()) {
                    activity.updateDeviceList(items);
                }
                activity.foundDevices.clear();
            }
        } finally {
            NetworkUtils.releaseRequest(requestId);
            if (activity.scanToken == requestId) {
                activity.scanToken = 0;
            }
        }
    }
}
