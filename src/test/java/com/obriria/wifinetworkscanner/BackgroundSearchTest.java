package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;
import com.obriria.wifinetworkscanner.broadcast.SearchBroadcastReceiver;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import com.obriria.wifinetworkscanner.testing.LoopbackWifi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.ReminderReceiver;

/** Background search and boot, the return reminder and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSearchTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppState.reset();
        SearchBroadcastReceiver.searching = false; // a new process
        LoopbackNetwork.start();
    }

    void saveDevice(String ssid, String ip) {
        DeviceObj device = new DeviceObj();
        device.macPrefix = ssid;
        device.macSuffix = ip;
        device.deviceType = 2;
        DeviceRepository.getDatabase(app).getWritableDatabase()
                .insert("network_scanner", null, DeviceRepository.toContentValues(device));
    }

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void afterBootTheBackgroundSearchNotifiesAboutNewDevices() {
        new LoopbackWifi(app, "HomeNet");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DeviceRepository.getPreferences(app).edit().putBoolean("search_enabled", true).commit();
        saveDevice("HomeNet", "127.0.0.1");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertTrue(alarm != null);
        alarms().fireAlarm(alarm);

        waitUntil(() -> shadowOf(notifications()).size() == 1);
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("HomeNet", notification.extras.getString(Notification.EXTRA_TITLE));
        // 127.0.0.3-6 are new to this network (this phone, 127.0.0.2, is not counted).
        assertEquals("4 devices", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void withTheSettingOffNoSearchIsScheduledOrRun() {
        new LoopbackWifi(app, "HomeNet");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        saveDevice("HomeNet", "127.0.0.1");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarms().peekNextScheduledAlarm());

        // A search alarm left from before the setting was turned off finds nothing to do.
        app.sendBroadcast(new Intent(app, SearchBroadcastReceiver.class));
        for (int i = 0; i < 20 && !SearchBroadcastReceiver.searching; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(SearchBroadcastReceiver.searching);
        waitUntil(() -> !SearchBroadcastReceiver.searching);
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(1, DatabaseUtils.queryNumEntries(DeviceRepository.getDatabase(app).getReadableDatabase(), "network_scanner"));
    }

    @Test
    public void leavingTheAppSetsTheReminderWhichOpensTheAppAndOpeningCancelsIt() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("policy_accepted", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(ReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(alarm.getTriggerAtMs() >= System.currentTimeMillis() + MainActivity.REMINDER_DELAY_MS - 60_000);

        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theWidgetShowsTheNetworkAndItsSavedDevicesAtNightAndOpensTheApp() {
        new LoopbackWifi(app, "HomeNet").withLocationPermission();
        DeviceRepository.getPreferences(app).edit().putInt("dark_mode_type", 2).commit(); // night
        saveDevice("HomeNet", "127.0.0.1");
        saveDevice("HomeNet", "127.0.0.3");
        saveDevice("Office", "127.0.0.4");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_devices);
        waitUntil(() -> "2 devices".equals(((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.tvWidgetCount)).getText().toString()));
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("HomeNet", ((TextView) widget.findViewById(R.id.tvWidgetSsid)).getText().toString());
        assertEquals(app.getColor(R.color.dark_white), ((TextView) widget.findViewById(R.id.tvWidgetSsid)).getCurrentTextColor());

        widget.findViewById(R.id.llWidget).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
