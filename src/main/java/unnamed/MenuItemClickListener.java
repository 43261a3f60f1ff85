package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obriria.wifinetworkscanner.R;

/**
 * Toolbar menu of the saved-devices list. Kind 0 (selecting): select all, or delete the selected
 * devices after confirmation. Kind 1: any item besides search opens the sort choice.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final DeviceAdapter adapter;
    public final byte kind;

    public MenuItemClickListener(DeviceAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (kind == 0) {
            if (id == R.id.action_select_all) {
                adapter.selectAll();
                adapter.updateSelectedTitle();
                return true;
            }
            if (id == R.id.action_delete) {
                int count = adapter.countSelected();
                if (count > 0) {
                    DeleteDeviceDialogFragment dialog = new DeleteDeviceDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selected_items", count);
                    dialog.setArguments(bundle);
                    dialog.show(adapter.context.getSupportFragmentManager(), "delete_device");
                }
                return true;
            }
            return false;
        }
        if (id == R.id.action_search) {
            return false;
        }
        SortDevicesDialog dialog = new SortDevicesDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selected_option", DeviceRepository.getPreferences(adapter.context).getInt("get_device_sort", 0));
        dialog.setArguments(bundle);
        dialog.show(adapter.context.getSupportFragmentManager(), "sort_by_device");
        return true;
    }
}
