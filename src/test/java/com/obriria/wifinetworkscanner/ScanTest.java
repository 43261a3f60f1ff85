package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;
import com.obriria.wifinetworkscanner.network.MacResolver;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import com.obriria.wifinetworkscanner.testing.LoopbackWifi;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.NetworkScanHelper;
import unnamed.SsidProvider;

/** The scan tab and MacResolver, on a Wi-Fi network of loopback addresses. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        AppState.reset();
        // A new process: the shared Wi-Fi callback is registered again.
        SsidProvider.callbackRegistered = false;
        SsidProvider.callbackRefs.clear();
        LoopbackNetwork.start();
        DeviceRepository.getPreferences(app).edit().putBoolean("policy_accepted", true).commit();
    }

    static View scanTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainActivity.WifiScanFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no scan tab");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int deviceCount(MainActivity activity) {
        return activity.deviceStore == null ? -1 : activity.deviceStore.devices.size();
    }

    List<String> savedRows(String ssid) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = DeviceRepository.getDatabase(app).getReadableDatabase().rawQuery(
                "SELECT ip, host, my_device FROM network_scanner WHERE ssid = ? ORDER BY ip", new String[]{ssid})) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            }
        }
        return rows;
    }

    MainActivity start(LoopbackWifi wifi) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        if (wifi != null) {
            wifi.deliverCallbacks();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void openingTheScanTabScansTheWifiSubnet() {
        LoopbackWifi wifi = new LoopbackWifi(app, "HomeNet").withLocationPermission();
        // The printer was seen with its MAC before; makers are shown (a setting).
        DeviceRepository.getPreferences(app).edit()
                .putString("json_map_host_mac", "{\"printer.lan\":\"00:03:93:12:34:56\"}")
                .putBoolean("show_manufacturer", true).commit();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widget = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.widget_devices);

        MainActivity activity = start(wifi);
        waitUntil(() -> deviceCount(activity) == 6);

        View tab = scanTab(activity);
        assertEquals("HomeNet", text(tab, R.id.mtvSsid));
        assertEquals("6 devices", text(tab, R.id.mtvDeviceCount));
        assertEquals("100%", activity.viewModel.progressText.getValue());
        List<DeviceObj> devices = activity.deviceStore.devices;
        assertEquals("127.0.0.1 router.lan", devices.get(0).macSuffix + " " + devices.get(0).hostName);
        assertEquals(1, devices.get(0).deviceType); // the gateway
        assertEquals(0, devices.get(1).deviceType); // this phone
        assertEquals("camera.local", devices.get(4).hostName);
        assertEquals("00:03:93:12:34:56", devices.get(2).macAddress);
        assertEquals("Apple, Inc.", DeviceRepository.getPreferences(app).getString("manufacturer_homenet_00:03:93:12:34:56", ""));
        // my_device holds the kind: 1 the gateway, 0 this phone, 2 any other.
        assertEquals(List.of("127.0.0.1 router.lan 1", "127.0.0.2 phone.lan 0", "127.0.0.3 printer.lan 2",
                "127.0.0.4 tv.lan 2", "127.0.0.5 camera.local 2", "127.0.0.6 nas.lan 2"), savedRows("HomeNet"));
        assertEquals(6, new DeviceRepository(app, (byte) 14).getDeviceList("HomeNet", "127.0.0.").size());
        waitUntil(() -> "6 devices".equals(text(shadowOf(widgets).getViewFor(widget), R.id.tvWidgetCount)));
    }

    @Test
    public void theScanButtonStopsARunningScanAndStartsANewOne() {
        LoopbackWifi wifi = new LoopbackWifi(app, "HomeNet").withLocationPermission();
        MainActivity activity = start(wifi);
        assertTrue(activity.viewModel.isSearching());
        View tab = scanTab(activity);
        tab.findViewById(R.id.ivScan).performClick();
        assertFalse(activity.viewModel.isSearching());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(app.getString(R.string.start_search), text(tab, R.id.mbAction));

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tab.findViewById(R.id.ivScan).performClick();
        wifi.deliverCallbacks();
        waitUntil(() -> deviceCount(activity) == 6);
        assertEquals("6 devices", text(tab, R.id.mtvDeviceCount));
    }

    @Test
    public void withoutLocationTheExplainerAsksAndADenialStillScans() {
        LoopbackWifi wifi = new LoopbackWifi(app, "HomeNet");
        MainActivity activity = start(wifi);
        DialogFragment dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        dialog.getDialog().findViewById(R.id.mcbDontShowAgain).performClick();
        dialog.getDialog().findViewById(R.id.mbOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceRepository.getPreferences(app).getBoolean("location_permission_dialog", true));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(List.of(request.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        waitUntil(() -> deviceCount(activity) == 6);
        assertTrue(DeviceRepository.getPreferences(app).getBoolean("fine_location_perm_asked", false));
        assertEquals(View.GONE, scanTab(activity).findViewById(R.id.mtvSsid).getVisibility());
        assertEquals(6, savedRows("unknown ssid").size());
    }

    @Test
    public void wifiOffNotConnectedAndScanErrorShowTheirStateAndButton() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(false);
        MainActivity activity = start(null);
        View tab = scanTab(activity);
        assertEquals(app.getString(R.string.wifi_enable_info), text(tab, R.id.mtvEmptyTitle));
        assertEquals(app.getString(R.string.enable_wifi), text(tab, R.id.mbAction));
        tab.findViewById(R.id.mbAction).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(app).getNextStartedActivity().getAction());

        // Back from the panel with Wi-Fi on, but on no network.
        controller.pause().stop();
        wifiManager.setWifiEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.wifi_connect_info), text(tab, R.id.mtvEmptyTitle));
        assertEquals(app.getString(R.string.connect_wifi_network), text(tab, R.id.mbAction));
        tab.findViewById(R.id.mbAction).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aScanErrorShowsRetryWhichScansAgain() {
        LoopbackWifi wifi = new LoopbackWifi(app, "HomeNet").withLocationPermission();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        shadowOf(wifiManager).setDhcpInfo(null); // the network's addresses cannot be read
        MainActivity activity = start(wifi);
        View tab = scanTab(activity);
        waitUntil(() -> app.getString(R.string.action_retry).equals(text(tab, R.id.mbAction)));
        assertEquals(app.getString(R.string.network_details_unavailable), text(tab, R.id.mtvEmptyTitle));

        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tab.findViewById(R.id.mbAction).performClick();
        wifi.deliverCallbacks();
        waitUntil(() -> deviceCount(activity) == 6);
    }

    @Test
    public void aVpnShowsTheVpnNotice() {
        LoopbackWifi wifi = new LoopbackWifi(app, "HomeNet").withLocationPermission();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network vpn = ShadowNetwork.newInstance(17);
        shadowOf(cm).addNetwork(vpn, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(vpn, caps);
        MainActivity activity = start(wifi);
        waitUntil(() -> scanTab(activity).findViewById(R.id.llVpnInfo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aNewNetworkShowsItsSavedDevicesWithoutScanning() {
        // Wi-Fi on, no network yet.
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        DeviceObj saved = new DeviceObj();
        saved.macPrefix = "Office";
        saved.macSuffix = "127.0.0.4";
        saved.hostName = "tv.lan";
        saved.deviceType = 2;
        DeviceRepository.getDatabase(app).getWritableDatabase()
                .insert("network_scanner", null, DeviceRepository.toContentValues(saved));
        MainActivity activity = start(null);
        assertEquals(app.getString(R.string.wifi_connect_info), text(scanTab(activity), R.id.mtvEmptyTitle));

        LoopbackWifi wifi = new LoopbackWifi(app, "Office").withLocationPermission();
        wifi.deliverCallbacks();
        waitUntil(() -> deviceCount(activity) == 1);
        assertEquals("Office", text(scanTab(activity), R.id.mtvSsid));
        assertFalse(activity.viewModel.isSearching());
        assertEquals(List.of("127.0.0.4 tv.lan 2"), savedRows("Office"));
    }

    @Test
    public void theNeighbourTablesAreParsed() throws Exception {
        String arp = "IP address       HW type     Flags       HW address            Mask     Device\n"
                + "127.0.0.3        0x1         0x2         00:03:93:aa:bb:cc     *        wlan0\n"
                + "127.0.0.4        0x1         0x0         00:00:00:00:00:00     *        wlan0\n"
                + "10.9.9.9         0x1         0x2         b8:27:eb:00:00:01     *        wlan0\n";
        String neigh = "127.0.0.4 dev wlan0 lladdr b8:27:eb:01:02:03 REACHABLE\n"
                + "127.0.0.3 dev wlan0 lladdr 3c:5a:b4:00:00:09 STALE\n"
                + "127.0.0.6 dev wlan0  FAILED\n";
        java.util.LinkedHashSet<String> wanted = new java.util.LinkedHashSet<>(List.of("127.0.0.3", "127.0.0.4", "127.0.0.6"));
        ConcurrentHashMap<String, String> macs = new ConcurrentHashMap<>();
        long deadline = System.nanoTime() + 1_000_000_000L;
        MacResolver.parseNeighbors(new BufferedReader(new StringReader(arp)), macs, wanted, deadline);
        MacResolver.parseNeighbors(new BufferedReader(new StringReader(neigh)), macs, wanted, deadline);
        // The first valid MAC of an address wins; 00:00:00:00:00:00 and unwanted addresses are not taken.
        assertEquals(java.util.Map.of("127.0.0.3", "00:03:93:AA:BB:CC", "127.0.0.4", "B8:27:EB:01:02:03"), macs);
    }

    @Test
    public void aNewScanKeepsTheNamesOfSavedDevicesAndDropsDuplicates() {
        DeviceObj printer = new DeviceObj();
        printer.macSuffix = "127.0.0.3";
        printer.hostName = "printer.lan";
        DeviceObj again = new DeviceObj();
        again.macSuffix = "127.0.0.3";
        DeviceObj savedPrinter = new DeviceObj();
        savedPrinter.macSuffix = "127.0.0.9";
        savedPrinter.hostName = "printer.lan";
        savedPrinter.macAddress = "00:03:93:12:34:56";
        savedPrinter.name = "Office printer";
        savedPrinter.iconType = 7;
        List<DeviceObj> scanned = new ArrayList<>(List.of(printer, again));
        NetworkScanHelper.removeDuplicates(scanned);
        assertEquals(1, scanned.size());
        MainActivity.WifiScanFragment.mergeDevices(scanned, List.of(savedPrinter));
        assertEquals("Office printer", printer.name);
        assertEquals(7, printer.iconType);
        assertEquals("00:03:93:12:34:56", printer.macAddress);
        assertEquals("127.0.0.3", printer.macSuffix);
    }

    @Test
    public void compactRowsKeepNameAndAddressOnScanTabAndHistory() {
        DeviceRepository.getPreferences(app).edit().putBoolean("compact_mode", true).commit();
        MainActivity activity = start(new LoopbackWifi(app, "HomeNet").withLocationPermission());
        waitUntil(() -> deviceCount(activity) == 6);
        assertCompactRows(activity, scanTab(activity).findViewById(R.id.rvDevices));

        DbDevicesActivity history = Robolectric.buildActivity(DbDevicesActivity.class,
                new Intent(app, DbDevicesActivity.class).putExtra("wifi_ssid_name", "HomeNet")).setup().get();
        waitUntil(() -> assertCompactRows(history, history.findViewById(R.id.rvDbDevices)) == 6);
    }

    // Each row shows its name and IP address, no detail line; returns the rows on screen.
    static int assertCompactRows(android.app.Activity activity, RecyclerView list) {
        SavedNetworksTest.layout(activity.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(row.findViewById(R.id.tvName).isShown());
            assertTrue(row.findViewById(R.id.tvIp).isShown());
            for (int id : new int[] {R.id.tvHostName, R.id.tvType, R.id.tvGateWay, R.id.tvMask, R.id.tvDns1}) {
                assertFalse(row.findViewById(id).isShown());
            }
        }
        return list.getChildCount();
    }
}
