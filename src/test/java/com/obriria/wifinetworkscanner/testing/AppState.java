package com.obriria.wifinetworkscanner.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import unnamed.DeviceRepository;
import unnamed.TaggedDispatcher;

/** What the tests share: a fresh app, Wi-Fi off, and waiting for background work. */
public final class AppState {
    // The app keeps its database helper and preferences in static fields: one app a test.
    public static void reset() {
        if (DeviceRepository.database != null) {
            DeviceRepository.database.close();
        }
        DeviceRepository.database = null;
        DeviceRepository.preferences = null;
        TaggedDispatcher.sharedPreferences = null;
    }

    // Wi-Fi off, its addresses on loopback (127.0.0.2/29): the main screen scans nothing.
    public static void wifiOff(Context app) {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(false);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0200007F;
        dhcp.gateway = 0x0100007F;
        dhcp.netmask = 0xF8FFFFFF;
        dhcp.dns1 = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    // Up to 20 s for background work (executors) and what it posts to the main looper. The
    // condition is read once a round: it may take what it reads (the next started activity).
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
