package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.ArrayList;

/**
 * Dialog results of the main screen: 1 delete the chosen devices, 2 delete a saved network,
 * 3 the rating dialog's answer.
 */
public final class FragmentResultHandler implements FragmentResultListener {
    public final MainActivity activity;
    public final byte kind;

    public FragmentResultHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        MainActivity main = activity;
        switch (kind) {
            case 1: {
                DeviceAdapter store = main.deviceStore;
                DeviceObj device = result.getParcelable("device_object");
                ArrayList<DeviceObj> targets = new ArrayList<>();
                if (store != null && result.getInt("selected_items") > 1) {
                    for (Object o : store.devices)
                        if (((DeviceObj) o).selected)
                            targets.add((DeviceObj) o);
                } else if (device != null) {
                    targets.add(device);
                }
                for (DeviceObj target : targets)
                    ApkSigningUtils.runOnSingleThread(new TaskRunnable3(main, target, target.macPrefix, target.macSuffix, (byte) 2));
                if (store != null) {
                    ArrayList remaining = new ArrayList(store.devices);
                    for (DeviceObj target : targets)
                        remaining.remove(target);
                    store.clearSelection();
                    store.setDevices(remaining);
                }
                return;
            }
            case 2: {
                String ssid = result.getString("wifi_ssid_name");
                if (!AddressUtils.isValid(ssid))
                    return;
                ApkSigningUtils.runThenPostToMain(() -> {
                    DeviceRepository.getDatabase(main.getApplicationContext()).getWritableDatabase().delete("network_scanner", "ssid= ?", new String[]{ssid});
                    android.content.SharedPreferences prefs = DeviceRepository.getPreferences(main.getApplicationContext());
                    android.content.SharedPreferences.Editor editor = prefs.edit().remove("connected_devices_" + ssid);
                    // The network's stored device lists too: device_list_<ssid>|<prefix>, one per address prefix.
                    String listPrefix = "device_list_" + ssid.toLowerCase(java.util.Locale.ROOT) + "|";
                    for (String key : prefs.getAll().keySet())
                        if (key.startsWith(listPrefix))
                            editor.remove(key);
                    editor.apply();
                }, () -> {
                    if (main.networkAdapter != null)
                        main.networkAdapter.refresh();
                });
                return;
            }
            default:
        }
    }
}
