package unnamed;

import android.content.Context;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.broadcast.SearchBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * One background search (kind 6): scans the current Wi-Fi network like the scan tab does, saves
 * the devices, and posts a notification when a device turns up that this network never had.
 * The receiver is released on its handler when done.
 */
public final class SearchTask implements Runnable {
    public static final String CHANNEL_ID = "search";
    public final int kind;
    public final SearchBroadcastReceiver receiver;
    public final Context context;

    public SearchTask(int kind, SearchBroadcastReceiver receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context.getApplicationContext();
    }

    @Override
    public final void run() {
        try {
            if (!DeviceRepository.getPreferences(context).getBoolean("search_enabled", false))
                return;
            SsidProvider provider = new SsidProvider(context);
            String ssid = provider.getSsid();
            List known = new DeviceRepository(context, (byte) 1).getDevicesBySsid(ssid);
            SelectionState state = new SelectionState();
            ScanResult result = new NetworkScanHelper(context, new Dispatcher2(), null, state, ssid).refresh();
            if (result == null || result.status != 1 || result.devices == null)
                return;
            ArrayList<DeviceObj> found = new ArrayList<>();
            for (DeviceObj device : result.devices) {
                boolean seen = (AddressUtils.isValidMac(device.macAddress) && CoroutineBuilder.indexOfMac(device.macAddress, known) != -1)
                        || (!AddressUtils.isValidMac(device.macAddress) && CoroutineBuilder.indexOfIp(device.macSuffix, known) != -1);
                if (!seen && device.deviceType != 0)
                    found.add(device);
            }
            if (known != null && !known.isEmpty() && !found.isEmpty())
                notifyNewDevices(ssid, found.size());
        } catch (RuntimeException ignored) {
        } finally {
            receiver.handler.post(() -> {
                SearchBroadcastReceiver.searching = false;
                receiver.executor.shutdown();
            });
        }
    }

    public final void notifyNewDevices(String ssid, int count) {
        ReminderReceiver.notify(context, CHANNEL_ID, 5694, ssid, context.getResources().getQuantityString(R.plurals.device_count, count, count));
    }
}
