package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Kind 1: loads the saved devices of the history list's network, marked and sorted. */
public final class DeviceLoadCallable implements Callable {
    public final DeviceAdapter adapter;
    public final byte kind;

    public DeviceLoadCallable(DeviceAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        DbDevicesViewModel vm = (DbDevicesViewModel) adapter.viewModel;
        ArrayList devices = new DeviceRepository(adapter.context, (byte) 1).getDevicesBySsid((String) vm.ssidData.getValue());
        if (devices == null) {
            devices = new ArrayList();
        }
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj device = (DeviceObj) devices.get(i);
            device.connected = adapter.isDuplicate(device);
        }
        adapter.sortDevices(devices);
        // The indicator shown while loading is hidden before the list arrives.
        View indicator = (View) ((DbDevicesBinding) adapter.bindingOrRepository).progressIndicator;
        ((Handler) adapter.selectionOrHandler).post(() -> indicator.setVisibility(View.GONE));
        return devices;
    }
}
