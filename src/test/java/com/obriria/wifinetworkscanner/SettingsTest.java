package com.obriria.wifinetworkscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.obriria.wifinetworkscanner.activities.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.NotifyPermissionDialog;
import unnamed.PermissionRationaleDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        LoopbackNetwork.start(); // the app's outside servers, on loopback
        AppState.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = DeviceRepository.getPreferences(app);
        prefs.edit().putBoolean("policy_accepted", true)
                .putLong("policy_accepted_date", System.currentTimeMillis()).commit();
        // No scan from the main screen: Wi-Fi off, and its addresses on loopback.
        AppState.wifiOff(app);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingsActivity openSettings() {
        return Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
    }

    private static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private DialogFragment dialog(SettingsActivity settings, String tag) {
        idle();
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // The settings screen that the main screen's menu asks for, with its result expected.
    private ShadowActivity.IntentForResult settingsFromMenu(ActivityController<MainActivity> main) {
        idle();
        shadowOf(main.get()).clickMenuItem(R.id.action_preferences);
        ShadowActivity.IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
        while (request != null && !SettingsActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
            request = shadowOf(main.get()).getNextStartedActivityForResult();
        }
        assertNotNull(request);
        return request;
    }

    @Test
    public void opensFromMenuAndReturnsReloadFlags() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowActivity.IntentForResult request = settingsFromMenu(main);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup().get();

        view(settings, R.id.swSelectView).performClick();
        settings.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent data = shadowOf(settings).getResultIntent();
        assertTrue(data.getBooleanExtra("reload_data", false));
        assertEquals(0, data.getIntExtra("reload_data_type", -1));
        assertFalse(main.get().deviceStore.compactMode);
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, data);
        // The main screen reloads its list, which now takes the compact rows.
        assertTrue(main.get().deviceStore.compactMode);
    }

    @Test
    public void leavingWithoutChangesReturnsNoResult() {
        SettingsActivity settings = openSettings();
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    @Test
    @Config(qualifiers = "de")
    public void defaultLanguageSwitchPutsScreensInAppLanguage() {
        SettingsActivity settings = openSettings();
        assertEquals("de", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        view(settings, R.id.swDefaultLang).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertTrue(prefs.getBoolean("default_language", false));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("en", about.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void displaySwitchesStoreTheirPreferenceAndReloadType() {
        SettingsActivity settings = openSettings();
        int[] ids = {R.id.swSelectView, R.id.swMacHide, R.id.swShowHostName, R.id.swShowCustomName};
        String[] keys = {"compact_mode", "mac_hide", "show_host_name", "show_vendor"};
        int[] types = {0, 1, 2, 3};
        for (int i = 0; i < ids.length; i++) {
            boolean before = ((android.widget.CompoundButton) view(settings, ids[i])).isChecked();
            view(settings, ids[i]).performClick();
            assertEquals(keys[i], !before, prefs.getBoolean(keys[i], before));
            assertEquals(keys[i], types[i], settings.viewModel.reloadDataType.getValue());
        }
    }

    @Test
    public void darkModeFromMainScreenStoresTypeAndRecreatesItInNightColours() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowActivity.IntentForResult request = settingsFromMenu(main);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup();
        view(settings.get(), R.id.llDarkMode).performClick();
        DialogFragment dialog = dialog(settings.get(), "dialog_dark_mode");
        dialog.getDialog().findViewById(R.id.rbNight).performClick();
        dialog.getDialog().findViewById(R.id.mbOk).performClick();
        idle();
        assertEquals(2, prefs.getInt("dark_mode_type", 0));
        assertEquals(app.getString(R.string.dark_mode_night), ((TextView) view(settings.get(), R.id.mtvDarkMode)).getText().toString());

        settings.get().getOnBackPressedDispatcher().onBackPressed();
        Intent data = shadowOf(settings.get()).getResultIntent();
        MainActivity before = main.get();
        shadowOf(before).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
        // A new main screen, in night colours.
        assertTrue(before != main.get());
        int black = app.getColor(R.color.black);
        assertEquals(black, ((ColorDrawable) ((View) main.get().binding.rootLayout).getBackground()).getColor());
    }

    @Test
    public void recogniseManufacturersAsksConsentFirst() {
        SettingsActivity settings = openSettings();
        android.widget.CompoundButton sw = view(settings, R.id.swShowManufacturer);
        assertFalse(sw.isChecked());

        sw.performClick();
        DialogFragment dialog = dialog(settings, "recognize_dialog");
        assertFalse(sw.isChecked());
        dialog.getDialog().findViewById(R.id.mbCancel).performClick();
        idle();
        assertFalse(sw.isChecked());
        assertFalse(prefs.getBoolean("show_manufacturer", false));

        sw.performClick();
        dialog = dialog(settings, "recognize_dialog");
        dialog.getDialog().findViewById(R.id.mbOk).performClick();
        idle();
        assertTrue(sw.isChecked());
        assertTrue(prefs.getBoolean("show_manufacturer", false));
        assertFalse(prefs.getBoolean("recognize_dialog", true));

        // Consent given once: off and on again asks no more.
        sw.performClick();
        sw.performClick();
        idle();
        assertTrue(prefs.getBoolean("show_manufacturer", false));
        assertEquals(4, settings.viewModel.reloadDataType.getValue());
    }

    @Test
    public void macSeparatorDialogStoresSeparatorAndMacsShowWithIt() {
        SettingsActivity settings = openSettings();
        view(settings, R.id.llMacSeparator).performClick();
        DialogFragment dialog = dialog(settings, "dialog_mac_separator");
        ((TextView) dialog.getDialog().findViewById(R.id.tvmMacSeparator)).setText("-");
        dialog.getDialog().findViewById(R.id.mbOk).performClick();
        idle();
        assertEquals("-", prefs.getString("mac_separator", ":"));
        assertEquals("-", ((TextView) view(settings, R.id.tvMacSeparator)).getText().toString());

        DeviceObj device = new DeviceObj();
        device.macPrefix = "Home";
        device.macSuffix = "127.0.0.3";
        device.macAddress = "b8:27:eb:12:34:56";
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class,
                new Intent(app, DeviceDetailsActivity.class).putExtra("device_object", device)).setup().get();
        assertEquals("B8-27-EB-12-34-56", ((TextView) view(details, R.id.mtvMac)).getText().toString());
    }

    @Test
    public void backgroundSearchAsksPermissionThenStartsAndStops() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        shadowOf(nm).setNotificationsEnabled(false);
        SettingsActivity settings = openSettings();
        android.widget.CompoundButton sw = view(settings, R.id.swNotify);

        sw.performClick();
        DialogFragment dialog = dialog(settings, "dialog_notify_permission");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(nm).setNotificationsEnabled(true);
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(prefs.getBoolean("search_enabled", false));
        assertTrue(prefs.getBoolean("notify_perm_asked", false));
        assertTrue(sw.isChecked());
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        sw.performClick();
        assertFalse(prefs.getBoolean("search_enabled", true));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void backgroundSearchRefusedLeadsToNotificationSettings() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        shadowOf(nm).setNotificationsEnabled(false);
        prefs.edit().putBoolean("notify_perm_asked", true).commit();
        ComponentName settingsApp = new ComponentName("com.android.settings", "com.android.settings.Notifications");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settingsApp);
        IntentFilter filter = new IntentFilter("android.settings.APP_NOTIFICATION_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settingsApp, filter);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup();
        SettingsActivity settings = controller.get();
        android.widget.CompoundButton sw = view(settings, R.id.swNotify);

        sw.performClick();
        idle();
        assertFalse(sw.isChecked());
        assertFalse(prefs.getBoolean("search_enabled", false));
        DialogFragment dialog = dialog(settings, "dialog_notify_permission");
        assertEquals(PermissionRationaleDialog.class, dialog.getClass());
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // Allowed in the system settings: back on the screen, the search starts.
        shadowOf(nm).setNotificationsEnabled(true);
        controller.pause().resume();
        assertTrue(prefs.getBoolean("search_enabled", false));
        assertTrue(sw.isChecked());
    }

    @Test
    public void backgroundSearchAsksAgainWhileRationaleIsDue() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        prefs.edit().putBoolean("notify_perm_asked", true).commit();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        SettingsActivity settings = openSettings();

        view(settings, R.id.swNotify).performClick();
        DialogFragment dialog = dialog(settings, "dialog_notify_permission");
        assertEquals(NotifyPermissionDialog.class, dialog.getClass());
        assertFalse(prefs.getBoolean("search_enabled", false));
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void privacyRowOpensPrivacyScreen() {
        SettingsActivity settings = openSettings();
        view(settings, R.id.llPolicy).performClick();
        assertEquals(PrivacySettingsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
