package unnamed;

import android.view.View;

/** Long press on a device row: kind 0 starts selecting in the saved-devices list. */
public final class DeviceLongClickListener implements View.OnLongClickListener {
    public final DeviceAdapter adapter;
    public final DeviceObj device;
    public final byte kind;

    public DeviceLongClickListener(DeviceAdapter adapter, DeviceObj device, byte kind) {
        this.adapter = adapter;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (kind == 0) {
            adapter.startSelection(device);
            return true;
        }
        // The scan list opens the device's menu, as its row menu would.
        new DeviceClickListener(adapter, view.getContext(), device).onClick(view);
        return true;
    }
}
