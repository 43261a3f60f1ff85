package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.SavedNetworksTest.device;
import static com.obriria.wifinetworkscanner.SavedNetworksTest.layout;
import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.obriria.wifinetworkscanner.activities.changeicon.ChangeIconActivity;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.ports.PortScannerActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import com.obriria.wifinetworkscanner.testing.LoopbackWifi;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.SsidProvider;

/** Device details: fields, rename, icon, web page and port scan. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppState.reset();
        LoopbackNetwork.start();
        AppState.wifiOff(app);
    }

    static DeviceObj online(String ip, String mac) {
        DeviceObj device = device("Home", "", ip, mac, 2);
        device.connected = true;
        return device;
    }

    DeviceDetailsActivity details(DeviceObj device) {
        Intent intent = new Intent(app, DeviceDetailsActivity.class).putExtra("device_object", device);
        return Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String storedName(String ip) {
        try (Cursor cursor = DeviceRepository.getDatabase(app).getReadableDatabase()
                .rawQuery("SELECT name FROM network_scanner WHERE ip = ?", new String[]{ip})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void detailsShowTheDeviceFieldsItsMakerAndTheInfoPanel() {
        DeviceRepository.getPreferences(app).edit().putBoolean("show_manufacturer", true).commit();
        DeviceObj device = device("Home", "Pi", "192.168.1.20", "b8:27:eb:12:34:56", 2);
        device.subnetMask = "255.255.255.0";
        device.gateway = "192.168.1.1";
        device.dns1 = "192.168.1.1";
        device.dns2 = "8.8.8.8";
        DeviceDetailsActivity activity = details(device);

        assertEquals("Pi", text(activity, R.id.tieDeviceName));
        assertEquals(app.getString(R.string.unknown_host_name), text(activity, R.id.mtvHostName));
        assertEquals("192.168.1.20", text(activity, R.id.mtvIp));
        assertEquals("B8:27:EB:12:34:56", text(activity, R.id.mtvMac));
        assertEquals("255.255.255.0", text(activity, R.id.mtvMask));
        assertEquals("192.168.1.1", text(activity, R.id.mtvGateWay));
        assertEquals("192.168.1.1", text(activity, R.id.mtvDns1));
        assertEquals("8.8.8.8", text(activity, R.id.mtvDns2));
        waitUntil(() -> text(activity, R.id.mtvManufacturer).equals("Raspberry Pi Foundation"));
        // A real MAC names the device well enough: no info panel.
        assertEquals(View.GONE, activity.findViewById(R.id.llDeviceInfo).getVisibility());

        DeviceDetailsActivity unnamed = details(device("Home", "", "192.168.1.21", "", 2));
        View panel = unnamed.findViewById(R.id.llDeviceInfo);
        assertEquals(View.VISIBLE, panel.getVisibility());
        unnamed.findViewById(R.id.ivClose).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(DeviceRepository.getPreferences(app).getBoolean("device_info", false));
    }

    @Test
    public void renameIsSavedAndReturnedToTheHistoryList() {
        SavedNetworksTest.seed(app, device("Home", "", "192.168.1.20", "00:11:22:33:44:55", 2));
        Intent intent = new Intent(app, DbDevicesActivity.class).putExtra("wifi_ssid_name", "Home");
        DbDevicesActivity history = Robolectric.buildActivity(DbDevicesActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.rvDbDevices);
        waitUntil(() -> {
            layout(history.getWindow().getDecorView());
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivityForResult().intent;
        DeviceDetailsActivity activity = Robolectric.buildActivity(DeviceDetailsActivity.class, opened).setup().get();

        ((TextView) activity.findViewById(R.id.tieDeviceName)).setText("Living room TV");
        activity.findViewById(R.id.mbSave).performClick();
        waitUntil(() -> "Living room TV".equals(storedName("192.168.1.20")));
        waitUntil(() -> app.getString(R.string.data_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Living room TV", new DeviceRepository(app, (byte) 14).getCustomName("00:11:22:33:44:55"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(history).receiveResult(opened, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        layout(history.getWindow().getDecorView());
        assertEquals("Living room TV", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aScanListDeviceOpensItsDetailsAndARenameComesBackToTheList() {
        SsidProvider.callbackRegistered = false;
        SsidProvider.callbackRefs.clear();
        // The scan tab scans the loopback Wi-Fi (127.0.0.1-6).
        LoopbackWifi wifi = new LoopbackWifi(app, "Office").withLocationPermission();
        DeviceRepository.getPreferences(app).edit().putBoolean("policy_accepted", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        wifi.deliverCallbacks();
        waitUntil(() -> main.deviceStore != null && main.deviceStore.devices.size() == 6 && !main.viewModel.isSearching());
        scanRow(main, "IP address: 127.0.0.4").performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        DeviceDetailsActivity activity = Robolectric.buildActivity(DeviceDetailsActivity.class, opened).setup().get();
        assertEquals("127.0.0.4", text(activity, R.id.mtvIp));

        ((TextView) activity.findViewById(R.id.tieDeviceName)).setText("Living room TV");
        activity.findViewById(R.id.mbSave).performClick();
        waitUntil(() -> "Living room TV".equals(storedName("127.0.0.4")));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(main).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        waitUntil(() -> ((TextView) scanRow(main, "IP address: 127.0.0.4").findViewById(R.id.tvName))
                .getText().toString().equals("Living room TV"));
    }

    static View scanRow(MainActivity main, String ip) {
        RecyclerView list = (RecyclerView) main.deviceStore.recyclerView;
        layout(main.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvIp)).getText().toString().equals(ip)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + ip);
    }

    @Test
    public void renameRejectsNumberLikeNamesAndAnEmptyNameClearsTheCustomName() {
        SavedNetworksTest.seed(app, device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));
        DeviceRepository repository = new DeviceRepository(app, (byte) 14);
        repository.setCustomName("00:11:22:33:44:55", "Printer");
        DeviceDetailsActivity activity = details(device("Home", "Printer", "192.168.1.20", "00:11:22:33:44:55", 2));

        ((TextView) activity.findViewById(R.id.tieDeviceName)).setText("Phone 123456");
        activity.findViewById(R.id.mbSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.invalid_device_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Printer", storedName("192.168.1.20"));

        ((TextView) activity.findViewById(R.id.tieDeviceName)).setText("  ");
        activity.findViewById(R.id.mbSave).performClick();
        waitUntil(() -> "".equals(storedName("192.168.1.20")));
        waitUntil(() -> "".equals(repository.getCustomName("00:11:22:33:44:55")));
    }

    @Test
    public void changeIconListsTheIconsAndTheChoiceIsStoredAndShown() {
        DeviceDetailsActivity activity = details(device("Home", "", "192.168.1.20", "00:11:22:33:44:55", 2));
        activity.findViewById(R.id.llIcon).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChangeIconActivity.class.getName(), opened.getComponent().getClassName());

        ChangeIconActivity icons = Robolectric.buildActivity(ChangeIconActivity.class, opened).setup().get();
        RecyclerView grid = icons.findViewById(R.id.rvIcons);
        layout(icons.getWindow().getDecorView());
        assertEquals(36, grid.getAdapter().getItemCount());
        View second = grid.getChildAt(1);
        String name = ((TextView) second.findViewById(R.id.tvIconName)).getText().toString();
        second.performClick();
        assertTrue(icons.isFinishing());
        int type = shadowOf(icons).getResultIntent().getIntExtra("icon_type", -1);
        assertEquals(new DeviceRepository(app, (byte) 14).getDeviceTypeName(type), name);
        assertEquals(type, new DeviceRepository(app, (byte) 14).getIconForKey("00:11:22:33:44:55"));

        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(icons).getResultIntent());
        assertEquals(DeviceRepository.iconForType(type),
                shadowOf(((ImageView) activity.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void webPageOpensTheChosenProtocolOnTheDeviceAddress() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        DeviceDetailsActivity activity = details(online("192.168.1.20", "00:11:22:33:44:55"));

        activity.findViewById(R.id.llWeb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rbHttps).performClick();
        dialog.findViewById(R.id.mbOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DeviceRepository.getPreferences(app).getBoolean("device_web_https", false));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://192.168.1.20", view.getDataString());
    }

    @Test
    public void webPageWithNoAppToOpenItShowsTheMessage() {
        DeviceDetailsActivity activity = details(online("192.168.1.20", "00:11:22:33:44:55"));
        activity.findViewById(R.id.llWeb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.mbOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(DeviceRepository.getPreferences(app).getBoolean("device_web_https", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
        layout(activity.getWindow().getDecorView());
        assertTrue(SavedNetworksTest.texts(activity.getWindow().getDecorView(), new ArrayList<>())
                .contains(app.getString(R.string.app_not_found)));
    }

    @Test
    public void portScanListsThePortsOpenOnTheDevice() throws IOException {
        List<ServerSocket> open = new ArrayList<>();
        int closed = -1;
        for (int port : new int[]{8081, 8888, 8008, 8000, 9000, 7000, 3000, 5000}) {
            try {
                ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
                if (open.size() < 2) {
                    open.add(socket);
                } else {
                    socket.close();
                    closed = port;
                    break;
                }
            } catch (IOException busy) {
                // taken by another program: not ours to scan
            }
        }
        try {
            DeviceDetailsActivity activity = details(online("127.0.0.1", "00:11:22:33:44:55"));
            activity.findViewById(R.id.llPorts).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PortScannerActivity.class.getName(), opened.getComponent().getClassName());

            PortScannerActivity ports = Robolectric.buildActivity(PortScannerActivity.class, opened).setup().get();
            waitUntil(() -> !ports.adapter.running);
            waitUntil(() -> ports.findViewById(R.id.pbPorts).getVisibility() == View.GONE);
            for (ServerSocket socket : open) {
                assertTrue(ports.adapter.openPorts.contains(socket.getLocalPort()));
            }
            assertFalse(ports.adapter.openPorts.contains(closed));
            layout(ports.getWindow().getDecorView());
            assertTrue(SavedNetworksTest.texts(ports.getWindow().getDecorView(), new ArrayList<>())
                    .contains(open.get(0).getLocalPort() + "  " + PortScannerActivity.serviceName(open.get(0).getLocalPort())));
        } finally {
            for (ServerSocket socket : open) {
                socket.close();
            }
        }
    }

    @Test
    public void backStopsARunningPortScan() throws IOException {
        // A port whose accept queue is full holds the scan's connect for its whole timeout.
        try (ServerSocket busy = new ServerSocket()) {
            List<Socket> waiting = new ArrayList<>();
            int port = -1;
            for (int candidate : new int[]{8081, 8888, 9000, 8008}) {
                try {
                    busy.bind(new InetSocketAddress("127.0.0.1", candidate), 1);
                    port = candidate;
                    break;
                } catch (IOException taken) {
                    // try the next
                }
            }
            for (int i = 0; i < 4; i++) {
                Socket socket = new Socket();
                waiting.add(socket);
                try {
                    socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
                } catch (IOException full) {
                    break;
                }
            }
            Intent intent = new Intent(app, PortScannerActivity.class)
                    .putExtra("device_object", online("127.0.0.1", "00:11:22:33:44:55"));
            PortScannerActivity ports = Robolectric.buildActivity(PortScannerActivity.class, intent).setup().get();
            assertTrue(ports.adapter.running);

            ports.getOnBackPressedDispatcher().onBackPressed();
            assertFalse(ports.adapter.running);
            assertTrue(ports.isFinishing());
            for (Socket socket : waiting) {
                socket.close();
            }
        }
    }
}
