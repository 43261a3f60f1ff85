package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * Click listener selected by its target and kind. Scan tab: 0 scan/stop button, 1 the empty
 * state's action button, 2 the hint button. Delete dialog: 0 OK, 1 cancel. MAC separator
 * dialog: 3 cancel.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof MainActivity.WifiScanFragment) {
            MainActivity.WifiScanFragment fragment = (MainActivity.WifiScanFragment) target;
            if (!fragment.loadActivityState())
                return;
            switch (kind) {
                case 0:
                    // While a scan runs the button stops it; otherwise it starts a new one.
                    if (fragment.viewModel.isSearching()) {
                        fragment.resetScan(1);
                        fragment.updateScanButton(false);
                    } else if (fragment.startThrottle()) {
                        fragment.handleScanRequest(SsidProvider.normalizeSsid(fragment.wifiHelper.getCurrentSsid()));
                    }
                    return;
                case 1:
                    // Wi-Fi off or not connected opens the Wi-Fi settings; the other states retry.
                    if (fragment.lastScanState == 2 || fragment.lastScanState == 3) {
                        Intent intent = new Intent(Build.VERSION.SDK_INT >= 29 ? Settings.Panel.ACTION_WIFI : Settings.ACTION_WIFI_SETTINGS);
                        fragment.startActivity(intent);
                    } else if (fragment.startThrottle()) {
                        fragment.handleScanRequest(SsidProvider.normalizeSsid(fragment.wifiHelper.getCurrentSsid()));
                    }
                    return;
                default:
                    fragment.showLocationDialog(SsidProvider.normalizeSsid(fragment.wifiHelper.getCurrentSsid()));
                    return;
            }
        }
        DialogFragment dialog = (DialogFragment) target;
        if (target instanceof DeleteDeviceDialogFragment && kind == 0) {
            // The arguments go back as the result; a network (wifi_ssid_name) or devices.
            Bundle args = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
            String key = args.containsKey("wifi_ssid_name") ? "dialog_delete_network" : "dialog_delete_device";
            dialog.getParentFragmentManager().setFragmentResult(key, args);
        }
        dialog.dismiss();
    }
}
