package unnamed;

import android.view.View;

/**
 * Long press on a device row: kind 0 starts selecting in the saved-devices list, kind 1 (scan list)
 * opens the device.
 */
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
        // The scan list has no selection of its own: a long press opens the details like a tap.
        new RowClickListener(adapter, view.getContext(), device, (byte) 0).onClick(view);
        return true;
    }
}
