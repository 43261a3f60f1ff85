package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

/**
 * Shows a resolved maker as the row's name when the device has no name of its own, provided the
 * row still shows the same device.
 */
public final class HostnameLookupConsumer implements Consumer {
    public final DeviceAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final DeviceObj device;
    public final byte kind;

    public HostnameLookupConsumer(DeviceAdapter adapter, RecyclerView.ViewHolder holder, DeviceObj device, byte kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        String manufacturer = (String) result;
        int position = holder.getBindingAdapterPosition();
        if (TextUtils2.isBlank(manufacturer) || position == RecyclerView.NO_POSITION
                || position >= adapter.devices.size() || adapter.devices.get(position) != device
                || !TextUtils2.isBlank(device.name)) {
            return;
        }
        ShapeModelState binding = kind == 0 ? ((HistoryDeviceViewHolder) holder).binding
                : ((DeviceViewHolder) holder).binding;
        ((TextView) binding.bottomEdge).setText(manufacturer);
    }
}
