package unnamed;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

import java.util.List;

/**
 * Custom device names: resolveName reads the name stored for a device, refresh stores the device's
 * current name. Built with an adapter (kind 24) it is the history search listener, which filters
 * the adapter's devices off the main thread and shows the result.
 */
public final class DeviceDetailsResolver implements SearchView.OnQueryTextListener {
    public final Context context;
    public final DeviceAdapter adapter;
    public final byte kind;

    public DeviceDetailsResolver(Context context) {
        this.context = context;
        this.adapter = null;
        this.kind = 0;
    }

    public DeviceDetailsResolver(DeviceAdapter adapter, byte kind) {
        this.context = adapter.context;
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * The same keys as the icon overrides, in the same order: the MAC (when real), the label and
     * then the vendor key. "" when no name is stored.
     */
    public final String resolveName(DeviceObj device) {
        DeviceRepository repository = new DeviceRepository(this.context, (byte) 14);
        String namedKey = device.buildLabel();
        String vendorKey = device.buildKey();
        String name;
        if (AddressUtils.isValidMac(device.macAddress) && !MacAddressUtils.isRandomized(device.macAddress)) {
            name = repository.getCustomName(device.macAddress);
            if (TextUtils2.isNotEmpty(name)) {
                return name;
            }
        }
        name = repository.getCustomName(namedKey);
        if (TextUtils2.isNotEmpty(name)) {
            return name;
        }
        return repository.getCustomName(vendorKey);
    }

    // Stores the device's name under its MAC (when real) and its label; an empty name clears them.
    public final void refresh(DeviceObj device) {
        DeviceRepository repository = new DeviceRepository(this.context, (byte) 14);
        String name = device.name == null ? "" : device.name.trim();
        if (AddressUtils.isValidMac(device.macAddress) && !MacAddressUtils.isRandomized(device.macAddress)) {
            repository.setCustomName(device.macAddress, name);
        }
        String namedKey = device.buildLabel();
        if (TextUtils2.isNotEmpty(namedKey)) {
            repository.setCustomName(namedKey, name);
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        DeviceAdapter adapter = this.adapter;
        ApkSigningUtils.callThenPostToMain(new BackgroundTask(adapter, query, (byte) 3),
                result -> adapter.applyDevices((List) result, false));
        return true;
    }
}
