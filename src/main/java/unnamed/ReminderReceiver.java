package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** Alarm of the return reminder (request code 5692): a notification that opens the main screen. */
public final class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null)
            notify(context, CHANNEL_ID, 5692, context.getString(R.string.app_name), context.getString(R.string.start_scan));
    }

    // Posts a notification (id is also the request code) that opens the main screen.
    public static void notify(Context context, String channelId, int id, CharSequence title, CharSequence text) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = new Intent(context, MainActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent content = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.outline_devices_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(content)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
