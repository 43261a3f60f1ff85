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
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Connects the phone to a Wi-Fi network made of loopback addresses: the phone is 127.0.0.2/29,
 * gateway and DNS are 127.0.0.1, so a scan sweeps 127.0.0.1-127.0.0.6 and nothing else. Host
 * names come from src/test/resources/hosts (-Djdk.net.hosts.file), so no lookup leaves this machine,
 * except 127.0.0.5 ("camera.local"), which answers for itself on the unicast mDNS port.
 */
public final class LoopbackWifi {
    public final Application app;
    public final Network network;
    public final NetworkCapabilities caps;

    public LoopbackWifi(Application app, String ssid) {
        assertNotNull("the tests need -Djdk.net.hosts.file (pom argLine)", System.getProperty("jdk.net.hosts.file"));
        startMdnsResponder();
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

    // One responder for the JVM (each Robolectric sandbox has its own copy of this class).
    static void startMdnsResponder() {
        synchronized (System.class) {
            if (System.getProperty("loopback.mdns") != null) {
                return;
            }
            try {
                DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.5"), 5353));
                Thread thread = new Thread(() -> answer(socket, "camera.local"), "mdns 127.0.0.5");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("loopback.mdns", "127.0.0.5");
        }
    }

    // Answers each reverse (PTR) query with name, as a device that speaks mDNS does.
    static void answer(DatagramSocket socket, String name) {
        byte[] buf = new byte[512];
        while (true) {
            try {
                DatagramPacket query = new DatagramPacket(buf, buf.length);
                socket.receive(query);
                int end = 12;
                while (buf[end] != 0) end += (buf[end] & 0xFF) + 1;
                end += 5; // the name's zero byte, type and class
                byte[] answer = new byte[512];
                System.arraycopy(buf, 0, answer, 0, end);
                answer[2] = (byte) 0x84; // a response, authoritative
                answer[3] = 0;
                answer[7] = 1; // one answer
                // owner: pointer to the question's name; PTR, IN, TTL 60, then the length
                byte[] head = {(byte) 0xC0, 12, 0, 12, 0, 1, 0, 0, 0, 60, 0, 0};
                System.arraycopy(head, 0, answer, end, head.length);
                int pos = end + head.length;
                int start = pos;
                for (String label : name.split("\\.")) {
                    answer[pos++] = (byte) label.length();
                    for (char c : label.toCharArray()) answer[pos++] = (byte) c;
                }
                answer[pos++] = 0;
                answer[start - 1] = (byte) (pos - start);
                socket.send(new DatagramPacket(answer, pos, query.getSocketAddress()));
            } catch (IOException | RuntimeException e) {
                // a broken query is dropped
            }
        }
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
