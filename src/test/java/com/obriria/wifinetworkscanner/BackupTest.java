package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeviceRepository;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

/** Create backup / export, restore from a picked JSON file. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private Application app;

    @Before
    public void setUp() {
        // The app keeps its database and preferences in statics; each test has a fresh app.
        AppState.reset();
        app = ApplicationProvider.getApplicationContext();
        insert("home", "192.168.1.1", "A4:2B:B0:11:22:33", "router.lan", "Router", 1);
        insert("home", "192.168.1.20", "3C:22:FB:44:55:66", "laptop.lan", "Laptop", 2);
        insert("office", "10.0.0.7", "00:1A:2B:3C:4D:5E", "", "Printer", 2);
    }

    @Test
    public void createBackupWritesEachFormatAndSharesIt() throws Exception {
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        String[] names = {"backup_\\d\\d\\w+\\d\\d_\\d\\d:\\d\\d:\\d\\d\\.json", "network_scanner_.*\\.csv", "network_scanner_.*\\.xml"};
        File[] dirs = {new File(app.getFilesDir(), "backups"), new File(app.getCacheDir(), "exports"), new File(app.getCacheDir(), "exports")};
        String[] roots = {"backups", "exports", "exports"};
        String[] expected = {"\"mac\":\"A4:2B:B0:11:22:33\"", "\"laptop.lan\"", "<ip>10.0.0.7</ip>"};
        for (int i = 0; i < 3; i++) {
            Intent share = createBackup(activity, i);
            Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.example.wifinetworkscanner.file_provider", uri.getAuthority());
            File[] files = dirs[i].listFiles();
            assertEquals(1, files.length);
            assertTrue(files[0].getName(), files[0].getName().matches(names[i]));
            // The FileProvider's root (xml/file_paths) and the file's name.
            assertEquals(List.of(roots[i], files[0].getName()), uri.getPathSegments());
            String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            assertTrue(content, content.contains(expected[i]));
            assertEquals(View.INVISIBLE, ((View) activity.backupBinding.pbBackup).getVisibility());
            assertEquals(app.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backupOfEmptyDatabaseSaysThereIsNoData() throws Exception {
        db().delete("network_scanner", null, null);
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        chooseFormat(activity, 0);
        waitUntil(() -> app.getString(R.string.no_backup_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, ((View) activity.backupBinding.pbBackup).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoreFromLauncherAsksFirstAndBringsBackDeletedNetwork() throws Exception {
        BackupRestoreActivity activity = openFromLauncher();
        List<String> before = devices();
        createBackup(activity, 0);
        Uri uri = document(Files.readAllBytes(new File(app.getFilesDir(), "backups").listFiles()[0].toPath()));
        db().delete("network_scanner", "ssid = ?", new String[]{"office"});
        List<String> deleted = devices();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        widgets.bindAppWidgetIdIfAllowed(7, new ComponentName(app, WidgetProvider.class));

        // Cancel: nothing restored, the checked copy is gone.
        pick(activity, uri);
        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(deleted, devices());
        assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith("backup_import_")).length);

        // OK: the deleted network is back, the others are updated, none added twice.
        pick(activity, uri);
        answer(activity, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> widgetUpdates() == 1);
        assertEquals(before, devices());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("reload_data", false));
        assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith("backup_import_")).length);
    }

    @Test
    public void nonBackupJsonBrokenFileAndNoFileRestoreNothing() {
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        List<String> before = devices();
        for (String content : new String[]{"[{\"colour\":\"blue\"}]", "{\"devices\": [1, 2"}) {
            ShadowToast.reset();
            pick(activity, document(content.getBytes(StandardCharsets.UTF_8)));
            waitUntil(() -> app.getString(R.string.no_backup_data).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_load_backup"));
            assertEquals(before, devices());
        }
        // No file chosen in the picker.
        pick(activity, null);
        assertEquals(app.getString(R.string.no_backup_file_selected), ShadowToast.getTextOfLatestToast());
    }

    /** Menu -> Settings -> Privacy -> Backup and restore, from the launcher. */
    private BackupRestoreActivity openFromLauncher() {
        LoopbackNetwork.start(); // the app's outside servers, on loopback
        DeviceRepository.getPreferences(app).edit().putBoolean("policy_accepted", true).commit();
        AppState.wifiOff(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_preferences);
        SettingsActivity settings = next(main, SettingsActivity.class);
        settings.findViewById(R.id.llPolicy).performClick();
        PrivacySettingsActivity privacy = next(settings, PrivacySettingsActivity.class);
        privacy.findViewById(R.id.llBackup).performClick();
        return next(privacy, BackupRestoreActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent open = shadowOf(from).getNextStartedActivity();
        while (open != null && (open.getComponent() == null || !screen.getName().equals(open.getComponent().getClassName()))) {
            open = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(open);
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    /** Waits for the restore question and taps one of its buttons. */
    private void answer(BackupRestoreActivity activity, int button) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_load_backup") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialog_load_backup")).getDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "Create a backup", picks the format in the dialog and waits for the share sheet. */
    private Intent createBackup(BackupRestoreActivity activity, int format) throws Exception {
        chooseFormat(activity, format);
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        return started[0];
    }

    private void chooseFormat(BackupRestoreActivity activity, int format) {
        activity.findViewById(R.id.llCreateBackup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, format, format);
        assertEquals(View.VISIBLE, ((View) activity.backupBinding.pbBackup).getVisibility());
    }

    /** Taps "Restore a backup" and answers the document picker with uri (null: nothing chosen). */
    private void pick(BackupRestoreActivity activity, Uri uri) {
        activity.findViewById(R.id.llRestoreBackup).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
    }

    private long widgetUpdates() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).count();
    }

    /** A document as the picker hands it over: a content Uri of a documents provider. */
    private Uri document(byte[] content) {
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/41");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
        return uri;
    }

    private SQLiteDatabase db() {
        return DeviceRepository.getDatabase(app).getWritableDatabase();
    }

    private void insert(String ssid, String ip, String mac, String host, String name, int myDevice) {
        ContentValues values = new ContentValues();
        values.put("ssid", ssid);
        values.put("ip", ip);
        values.put("mac", mac);
        values.put("host", host);
        values.put("name", name);
        values.put("mask", "255.255.255.0");
        values.put("gateway", ip.substring(0, ip.lastIndexOf('.')) + ".1");
        values.put("dns1", "9.9.9.9");
        values.put("dns2", "");
        values.put("my_device", myDevice);
        db().insert("network_scanner", null, values);
        // A renamed device keeps its name in the row and, under its MAC, in the preferences.
        DeviceRepository.getPreferences(app).edit().putString("custom_name_" + mac.toLowerCase(), name).commit();
    }

    private List<String> devices() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db().query("network_scanner", new String[]{"ssid", "name", "ip", "mac", "host", "mask",
                "gateway", "dns1", "dns2", "my_device"}, null, null, null, null, "ssid, ip")) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.append(c.getString(i)).append('|');
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
