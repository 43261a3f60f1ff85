package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;

/** Saved networks tab and a saved network's device history. */
@RunWith(RobolectricTestRunner.class)
public class SavedNetworksTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The app keeps its database helper and preferences in static fields: one app a test.
        AppState.reset();
        // Wi-Fi is off, so the scan tab starts no scan; its address is loopback all the same.
        AppState.wifiOff(app);
        // The history's search and rows look up makers (vendor server on loopback).
        LoopbackNetwork.start();
    }

    static DeviceObj device(String ssid, String name, String ip, String mac, int deviceType) {
        DeviceObj device = new DeviceObj();
        device.macPrefix = ssid;
        device.name = name;
        device.macSuffix = ip;
        device.macAddress = mac;
        device.deviceType = deviceType;
        return device;
    }

    /** Stores a device the way a scan does. */
    void seed(DeviceObj device) {
        seed(app, device);
    }

    static void seed(Context context, DeviceObj device) {
        DeviceRepository.getDatabase(context).getWritableDatabase()
                .insert("network_scanner", null, DeviceRepository.toContentValues(device));
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static SharedPreferences prefs(Context context) {
        return DeviceRepository.getPreferences(context);
    }

    static int rows(Context context, String ssid) {
        try (Cursor cursor = DeviceRepository.getDatabase(context).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM network_scanner WHERE ssid = ?", new String[]{ssid})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    MainActivity startNetworksTab() {
        prefs(app).edit().putBoolean("policy_accepted", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        return activity;
    }

    /** The history screen as the networks tab starts it, with its rows laid out. */
    DbDevicesActivity startHistory(String ssid, int count) {
        Intent intent = new Intent(app, DbDevicesActivity.class).putExtra("wifi_ssid_name", ssid);
        DbDevicesActivity activity = Robolectric.buildActivity(DbDevicesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDbDevices);
        waitUntil(() -> {
            layout(activity.getWindow().getDecorView());
            return list.getChildCount() == count;
        });
        return activity;
    }

    static List<String> names(DbDevicesActivity activity) {
        return column(activity, R.id.tvName);
    }

    /** One text of each row on screen, top to bottom. */
    static List<String> column(DbDevicesActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.rvDbDevices);
        layout(activity.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View row(DbDevicesActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rvDbDevices);
        layout(activity.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static MaterialToolbar toolbar(DbDevicesActivity activity) {
        return activity.findViewById(R.id.mtDbDevices);
    }

    /** Taps an item of a saved device's row menu. */
    static void rowMenu(DbDevicesActivity activity, String name, int item) {
        row(activity, name).findViewById(R.id.ivPopUpMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                items.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the delete dialog on screen. */
    static void deleteDialog(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networksTabListsEachSsidWithItsDeviceCountAndOpensItsHistory() {
        seed(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        seed(device("Home", "", "192.168.1.1", "00:11:22:33:44:01", 1));
        seed(device("Office", "", "10.0.0.7", "00:11:22:33:44:77", 2));
        MainActivity activity = startNetworksTab();
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> {
            layout(decor);
            return texts(decor, new ArrayList<>()).contains("Office");
        });
        List<String> shown = texts(decor, new ArrayList<>());
        int home = shown.indexOf("Home");
        assertEquals("2 devices", shown.get(home + 1));
        assertEquals("1 device", shown.get(shown.indexOf("Office") + 1));

        networkRow(decor, "Home").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DbDevicesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Home", started.getStringExtra("wifi_ssid_name"));
    }

    static View networkRow(View decor, String ssid) {
        return (View) findText(decor, ssid).getParent().getParent();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void leavingAHistoryWithDeletedDevicesRecountsTheNetwork() {
        seed(device("Home", "Zed", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "Alpha", "192.168.1.30", "00:11:22:33:44:30", 2));
        MainActivity main = startNetworksTab();
        View decor = main.getWindow().getDecorView();
        waitUntil(() -> {
            layout(decor);
            return findText(decor, "2 devices") != null;
        });
        networkRow(decor, "Home").performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        DbDevicesActivity history = Robolectric.buildActivity(DbDevicesActivity.class, opened).setup().get();
        RecyclerView list = history.findViewById(R.id.rvDbDevices);
        waitUntil(() -> {
            layout(history.getWindow().getDecorView());
            return list.getChildCount() == 2;
        });

        row(history, "Zed").performLongClick();
        assertTrue(toolbar(history).getMenu().performIdentifierAction(R.id.action_delete, 0));
        deleteDialog(R.id.mbOk);
        history.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(history.isFinishing());
        shadowOf(main).receiveResult(opened, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        waitUntil(() -> {
            layout(decor);
            return findText(decor, "1 device") != null;
        });
    }

    @Test
    public void deletingASavedNetworkRemovesItsDevicesAndItsStoredList() {
        seed(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        seed(device("Office", "", "10.0.0.7", "00:11:22:33:44:77", 2));
        DeviceRepository repository = new DeviceRepository(app, (byte) 14);
        List<DeviceObj> homeList = new ArrayList<>();
        homeList.add(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        repository.saveDeviceList("Home", homeList);
        List<DeviceObj> officeList = new ArrayList<>();
        officeList.add(device("Office", "", "10.0.0.7", "00:11:22:33:44:77", 2));
        repository.saveDeviceList("Office", officeList);
        MainActivity activity = startNetworksTab();
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> {
            layout(decor);
            return findText(decor, "Home") != null;
        });

        networkRow(decor, "Home").findViewById(R.id.ivNetworkDelete).performClick();
        deleteDialog(R.id.mbOk);
        waitUntil(() -> {
            layout(decor);
            return findText(decor, "Home") == null;
        });
        assertEquals(0, rows(app, "Home"));
        assertEquals(1, rows(app, "Office"));
        assertTrue(prefs(app).getAll().keySet().stream().noneMatch(key -> key.startsWith("device_list_home")));
        assertTrue(prefs(app).contains(DeviceRepository.deviceListKey("Office", "10.0.0.")));
    }

    @Test
    public void historyListsTheNetworksDevicesAndOpensOne() {
        seed(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        seed(device("Home", "", "192.168.1.1", "00:11:22:33:44:01", 1));
        seed(device("Office", "", "10.0.0.7", "00:11:22:33:44:77", 2));
        new DeviceRepository(app, (byte) 14).setIcon(11, "00:11:22:33:44:55");
        DbDevicesActivity activity = startHistory("Home", 2);

        assertEquals("Home", toolbar(activity).getTitle().toString());
        View printer = row(activity, "Printer");
        assertEquals("IP address: 192.168.1.20", ((TextView) printer.findViewById(R.id.tvIp)).getText().toString());
        assertEquals(DeviceRepository.iconForType(11),
                shadowOf(((ImageView) printer.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
        row(activity, "192.168.1.1");

        printer.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), started.getComponent().getClassName());
        DeviceObj opened = started.getParcelableExtra("device_object");
        assertEquals("00:11:22:33:44:55", opened.macAddress);
        assertEquals("Printer", opened.name);
    }

    @Test
    public void sortDialogReordersTheHistoryAndKeepsTheChoice() {
        seed(device("Home", "Zed", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "Alpha", "192.168.1.30", "00:11:22:33:44:30", 2));
        seed(device("Home", "", "192.168.1.1", "00:11:22:33:44:01", 1));
        DbDevicesActivity activity = startHistory("Home", 3);
        assertEquals(List.of("192.168.1.1", "Zed", "Alpha"), names(activity));

        assertTrue(toolbar(activity).getMenu().performIdentifierAction(R.id.action_sort, 0));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rbSortName).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Alpha", "Zed", "192.168.1.1"), names(activity));
        assertEquals(2, prefs(app).getInt("get_device_sort", 0));
    }

    @Test
    public void searchFiltersTheHistoryByTheTypedText() {
        seed(device("Home", "Zed", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "Alpha", "192.168.1.30", "00:11:22:33:44:30", 2));
        DbDevicesActivity activity = startHistory("Home", 2);

        MenuItem search = toolbar(activity).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("alp", false);
        waitUntil(() -> names(activity).equals(List.of("Alpha")));
    }

    @Test
    public void sortModesPutConnectedDevicesFirstOrOrderByMacWithoutMacLast() {
        DbDevicesActivity activity = startHistory("Home", 0);
        DeviceObj far = device("Home", "A", "192.168.1.30", "00:11:22:33:44:01", 2);
        DeviceObj noMac = device("Home", "B", "192.168.1.5", "", 2);
        DeviceObj online = device("Home", "C", "192.168.1.9", "00:11:22:33:44:00", 2);
        online.connected = true;
        List<DeviceObj> devices = new ArrayList<>(List.of(far, noMac, online));

        prefs(app).edit().putInt("get_device_sort", 1).commit();
        activity.adapter.sortDevices(devices);
        assertEquals(List.of(online, noMac, far), devices);
        prefs(app).edit().putInt("get_device_sort", 3).commit();
        activity.adapter.sortDevices(devices);
        assertEquals(List.of(online, far, noMac), devices);
    }

    @Test
    public void searchMatchesTheMakerAndTheMacAndAnEmptyQueryShowsAll() {
        // Makers are looked up (on the loopback vendor server) when the user shows them.
        prefs(app).edit().putBoolean("show_manufacturer", true).commit();
        seed(device("Home", "", "192.168.1.21", "b8:27:eb:12:34:56", 2));
        seed(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        DbDevicesActivity activity = startHistory("Home", 2);
        MenuItem search = toolbar(activity).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        SearchView field = (SearchView) search.getActionView();

        field.setQuery("raspberry", false);
        waitUntil(() -> column(activity, R.id.tvIp).equals(List.of("IP address: 192.168.1.21")));
        field.setQuery("44:55", false);
        waitUntil(() -> column(activity, R.id.tvIp).equals(List.of("IP address: 192.168.1.20")));
        field.setQuery("", false);
        waitUntil(() -> names(activity).size() == 2);
    }

    @Test
    public void rowMenuOpensADeviceAndStartsASelectionThatRowTapsExtend() {
        seed(device("Home", "Zed", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "Alpha", "192.168.1.30", "00:11:22:33:44:30", 2));
        DbDevicesActivity activity = startHistory("Home", 2);

        rowMenu(activity, "Alpha", R.id.action_open);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Alpha", ((DeviceObj) started.getParcelableExtra("device_object")).name);

        rowMenu(activity, "Alpha", R.id.action_select_all);
        assertEquals("1 selected", toolbar(activity).getTitle().toString());
        row(activity, "Zed").performClick();
        assertEquals("2 selected", toolbar(activity).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressSelectsAndSelectAllThenDeleteRemovesEveryDevice() {
        seed(device("Home", "Zed", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "Alpha", "192.168.1.30", "00:11:22:33:44:30", 2));
        seed(device("Home", "Omega", "192.168.1.40", "00:11:22:33:44:40", 2));
        DbDevicesActivity activity = startHistory("Home", 3);

        assertTrue(row(activity, "Zed").performLongClick());
        assertEquals("1 selected", toolbar(activity).getTitle().toString());
        assertTrue(toolbar(activity).getMenu().performIdentifierAction(R.id.action_select_all, 0));
        assertEquals("3 selected", toolbar(activity).getTitle().toString());
        assertTrue(toolbar(activity).getMenu().performIdentifierAction(R.id.action_delete, 0));
        deleteDialog(R.id.mbOk);

        assertEquals(0, rows(app, "Home"));
        assertEquals(List.of(), names(activity));
        assertEquals("Home", toolbar(activity).getTitle().toString());
    }

    @Test
    public void deleteDialogConfirmedDeletesTheDeviceAndItsOverridesCancelledNothing() {
        seed(device("Home", "", "192.168.1.5", "00:11:22:33:44:05", 2));
        seed(device("Home", "", "192.168.1.30", "00:11:22:33:44:30", 2));
        DeviceRepository repository = new DeviceRepository(app, (byte) 14);
        repository.setCustomName("00:11:22:33:44:05", "Zed");
        repository.setIcon(5, "00:11:22:33:44:05");
        repository.setCustomName("00:11:22:33:44:30", "Alpha");
        repository.setIcon(11, "00:11:22:33:44:30");
        DbDevicesActivity activity = startHistory("Home", 2);

        rowMenu(activity, "Zed", R.id.action_delete);
        deleteDialog(R.id.mbCancel);
        assertEquals(2, rows(app, "Home"));
        assertEquals(List.of("Zed", "Alpha"), names(activity));

        rowMenu(activity, "Zed", R.id.action_delete);
        deleteDialog(R.id.mbOk);
        assertEquals(1, rows(app, "Home"));
        assertEquals(List.of("Alpha"), names(activity));
        assertEquals("", repository.getCustomName("00:11:22:33:44:05"));
        assertEquals(-1, repository.getIconForKey("00:11:22:33:44:05"));
        assertEquals("Alpha", repository.getCustomName("00:11:22:33:44:30"));
        assertEquals(11, repository.getIconForKey("00:11:22:33:44:30"));
    }
}
