package com.obriria.wifinetworkscanner.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Connects the phone to a Wi-Fi network made of loopback addresses: the phone is 127.0.0.2/29,
 * gateway and DNS are 127.0.0.1, so a scan sweeps 127.0.0.1-127.0.0.6 and nothing else. Host
 * names come from src/test/resources/hosts (-Djdk.net.hosts.file), so no lookup leaves this machine.
 */
public final class LoopbackWifi {
    public final Application app;
    public final Network network;
    public final NetworkCapabilities caps;

    public LoopbackWifi(Application app, String ssid) {
        assertNotNull("the tests need -Djdk.net.hosts.file (pom argLine)", System.getProperty("jdk.net.hosts.file"));
        this.app = app;
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid); // WifiInfo.getSSID() quotes it, as Android does
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = address(2);
        dhcp.netmask = 0xF8FFFFFF; // 255.255.255.248
        dhcp.gateway = address(1);
        dhcp.dns1 = address(1);
        dhcp.serverAddress = address(1);
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(network, networkInfo);
        shadowOf(cm).setActiveNetworkInfo(networkInfo);
        caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).setTransportInfo(info);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    // 127.0.0.n as DhcpInfo holds it (first octet in the low byte).
    static int address(int n) {
        return 127 | (n << 24);
    }

    public LoopbackWifi withLocationPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return this;
    }

    /** As Android does, registered network callbacks hear of the current Wi-Fi network. */
    public void deliverCallbacks() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, caps);
        }
    }
}
