package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;

import java.util.ArrayList;

/**
 * Dialog results of the saved-devices screen. Kind 0 (dialog_delete_device): deletes the selected
 * devices (or the one the row menu named) with their stored names, icons and makers. Kind 1 (dialog_sort_by_device): saves the
 * sort mode and re-sorts the list.
 */
public final class DialogResultListener implements FragmentResultListener {
    public final DbDevicesActivity activity;
    public final byte kind;

    public DialogResultListener(DbDevicesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        DeviceAdapter adapter = activity.adapter;
        // Both dialogs send a result only when confirmed.
        if (adapter == null) {
            return;
        }
        if (kind == 0) {
            DeviceRepository repository = new DeviceRepository(activity, (byte) 14);
            ArrayList targets = new ArrayList();
            for (Object item : adapter.devices) {
                if (((DeviceObj) item).selected) {
                    targets.add(item);
                }
            }
            // From a row's menu without a selection: the device of that row.
            DeviceObj single = (DeviceObj) result.getParcelable("device_object");
            if (targets.isEmpty() && single != null) {
                int index = DeviceAdapter.findDeviceIndexById(adapter.devices, single.id);
                targets.add(index != -1 ? adapter.devices.get(index) : single);
            }
            ArrayList removed = new ArrayList();
            for (Object item : targets) {
                DeviceObj device = (DeviceObj) item;
                if (device.id != -1) {
                    DeviceRepository.getDatabase(activity).getWritableDatabase()
                            .delete("network_scanner", "id= ?", new String[]{String.valueOf(device.id)});
                }
                repository.setIcon(-1, device.buildLabel());
                repository.setCustomName(device.buildLabel(), "");
                if (AddressUtils.isValid(device.macAddress)) {
                    repository.setIcon(-1, device.macAddress);
                    repository.setCustomName(device.macAddress, "");
                }
                repository.setManufacturer(device.buildLabel(), "");
                removed.add(device);
            }
            adapter.devices.removeAll(removed);
            adapter.allDevices.removeAll(removed);
            activity.viewModel.changed.setValue(Boolean.TRUE);
            activity.viewModel.selectionActive.setValue(Boolean.FALSE);
            adapter.setupDefaultToolbar();
            adapter.notifyDataSetChanged();
        } else {
            DeviceRepository.getPreferences(activity).edit()
                    .putInt("get_device_sort", result.getInt("selected_option", 0)).apply();
            adapter.sortDevices(adapter.devices);
            adapter.notifyDataSetChanged();
        }
    }
}
