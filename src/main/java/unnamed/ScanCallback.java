package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentResultListener;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.text.NumberFormat;
import java.util.List;
import java.util.function.Consumer;

/**
 * Callbacks selected by kind. 0: progress of the running scan (percent). 1: devices loaded for
 * the history list. 3: the answer of the location-permission explainer.
 */
public final class ScanCallback implements FragmentResultListener, Consumer {
    public final Object target;
    public final byte kind;

    public ScanCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onProgress(int percent) {
        MainActivity.WifiScanFragment fragment = (MainActivity.WifiScanFragment) target;
        if (fragment.viewModel != null)
            fragment.viewModel.progressText.setValue(NumberFormat.getPercentInstance().format(percent / 100.0));
    }

    @Override
    public final void accept(Object obj) {
        ((DeviceAdapter) target).applyDevices((List) obj, true);
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        MainActivity.WifiScanFragment fragment = (MainActivity.WifiScanFragment) target;
        String ssid = result.getString("wifi_ssid", "unknown ssid");
        if (!result.getBoolean("accepted", false)) {
            fragment.startScan(ssid);
            return;
        }
        if (!ResultKt.hasLocationPermission(fragment.getHostContext())) {
            fragment.ssidLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        } else if (!ResultKt.isLocationEnabled(fragment.getHostContext())) {
            // onStart scans again once the user is back from the location settings.
            fragment.viewModel.locationRequested.setValue(Boolean.TRUE);
            fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            fragment.scanWithLocation();
        }
    }
}
