package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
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
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = new Intent(context, MainActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent content = PendingIntent.getActivity(context, 5694, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.outline_devices_24dp)
                .setContentTitle(ssid)
                .setContentText(context.getResources().getQuantityString(R.plurals.device_count, count, count))
                .setContentIntent(content)
                .setAutoCancel(true);
        manager.notify(5694, builder.build());
    }
}
