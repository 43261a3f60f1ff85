package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Kind 0: an icon of the change-icon grid was chosen; the icon is stored for the device and
 * returned as "icon_type". Kind 1: toggles a history row's selection.
 */
public final class IconClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public IconClickListener(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ChangeIconAdapter adapter = (ChangeIconAdapter) owner;
            int typeId = ((BillingResultBuilder) item).typeId;
            DeviceObj device = (DeviceObj) adapter.activity.viewModel.device.getValue();
            if (device != null) {
                device.iconType = typeId;
                new DeviceRepository(adapter.activity, (byte) 6).saveDeviceOverrides(device);
            }
            Intent intent = new Intent();
            intent.putExtra("icon_type", typeId);
            adapter.activity.setResult(Activity.RESULT_OK, intent);
            adapter.activity.finish();
        } else {
            DeviceAdapter adapter = (DeviceAdapter) owner;
            DeviceObj device = (DeviceObj) item;
            device.selected = !device.selected;
            adapter.updateSelectedTitle();
            adapter.notifyDeviceChanged(device);
        }
    }
}
