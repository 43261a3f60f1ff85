package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import java.util.function.Consumer;

/**
 * Fills the home-screen widgets with the current network and the number of devices saved for it
 * (the count arrives from the background query); a tap opens the main screen.
 */
public final class WidgetUpdateTask implements Consumer {
    public final WidgetProvider provider;
    public final boolean dark;
    public final Context context;
    public final String ssid;
    public final DeviceRepository repository;
    public final int[] ids;
    public final AppWidgetManager manager;

    public WidgetUpdateTask(WidgetProvider provider, boolean dark, Context context, String ssid, DeviceRepository repository, int[] ids, AppWidgetManager manager) {
        this.provider = provider;
        this.dark = dark;
        this.context = context;
        this.ssid = ssid;
        this.repository = repository;
        this.ids = ids;
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        int count = obj instanceof Integer ? (Integer) obj : 0;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_devices);
        views.setTextViewText(R.id.tvWidgetSsid, ssid);
        views.setTextViewText(R.id.tvWidgetCount, context.getResources().getQuantityString(R.plurals.device_count, count, count));
        int text = ThemeUtils.getColor(context, dark ? R.color.dark_white : R.color.black_background);
        views.setTextColor(R.id.tvWidgetSsid, text);
        views.setTextColor(R.id.tvWidgetCount, text);
        views.setInt(R.id.llWidget, "setBackgroundResource", dark ? R.drawable.background_rectangle_color_black : R.drawable.background_rectangle_color_white);
        Intent open = new Intent(context, MainActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        views.setOnClickPendingIntent(R.id.llWidget, PendingIntent.getActivity(context, 5695, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(ids, views);
    }
}
