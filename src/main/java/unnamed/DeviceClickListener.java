package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;

/**
 * (adapter, device, context): a saved-device row was tapped; selecting toggles it, otherwise its
 * details open. (adapter, context, device): the row's menu icon opens the device menu
 * (select / open / delete).
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final DeviceObj device;
    public final Context context;
    public final boolean menu;

    public DeviceClickListener(DeviceAdapter adapter, DeviceObj device, Context context) {
        this.adapter = adapter;
        this.device = device;
        this.context = context;
        this.menu = false;
    }

    public DeviceClickListener(DeviceAdapter adapter, Context context, DeviceObj device) {
        this.adapter = adapter;
        this.device = device;
        this.context = context;
        this.menu = true;
    }

    @Override
    public final void onClick(View view) {
        if (menu) {
            IconRowBinding holder = new IconRowBinding(null, null, null, (byte) 2);
            holder.payload = new DeviceSelection(adapter, device, context);
            MultiHolder callback = new MultiHolder(holder, (byte) 0);
            PopupMenu popup = new PopupMenu(context, view);
            popup.inflate(R.menu.menu_device_popup);
            popup.setOnMenuItemClickListener(item -> callback.onActionItemClicked((SelectableMenu) null, item));
            popup.show();
            return;
        }
        if (adapter.viewType == 0 && ((DbDevicesViewModel) adapter.viewModel).isSelectionActive()) {
            new IconClickListener(adapter, device, (byte) 1).onClick(view);
            return;
        }
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        intent.putExtra("device_object", device);
        ((ActivityResultLauncher) adapter.extra).launch(intent);
    }
}
