package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Reverse (PTR) look-up asked of the device itself on the multicast-DNS port, for devices that
 * answer their own name but are unknown to the network's DNS server.
 */
public final class ColorMatrices {

    /** The PTR query for the address; recursion asks for the RD bit. Null for an invalid address. */
    public static byte[] buildQuery(String ip, boolean recursion) {
        return SharedUtils.buildDnsQuery(ip, recursion, (int) (System.nanoTime() & 65535));
    }

    /** Sends the query to the host and keeps the first valid name of its answer, else "". */
    public static void setResult(HostQuery hostQuery, byte[] query) {
        hostQuery.result = "";
        if (query == null) {
            return;
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(1500);
            InetAddress address = InetAddress.getByName(hostQuery.host);
            socket.send(new DatagramPacket(query, query.length, address, 5353));
            byte[] buffer = new byte[4096];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            socket.receive(packet);
            int id = ((query[0] & 0xFF) << 8) | (query[1] & 0xFF);
            DnsResult answer = SharedUtils.parseDnsResponse(hostQuery.host, hostQuery.host, packet.getData(), packet.getLength(), id);
            for (Object name : answer.entries) {
                if (AddressUtils.isValidHostName((String) name)) {
                    hostQuery.result = (String) name;
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static String getResult(HostQuery hostQuery) {
        return hostQuery.result;
    }
}
