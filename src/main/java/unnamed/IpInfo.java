package unnamed;

/** Addresses of the link the phone is on: its IPv4 address, netmask, gateway, DNS servers and IPv6 address. */
public final class IpInfo {
    public String ipAddress = "";
    public String netmask = "";
    public String gateway = "";
    public String dns1 = "";
    public String dns2 = "";
    public String ipv6Address = "";

    @Override
    public String toString() {
        return "IpInfo(ipAddress=" + ipAddress + ", netmask=" + netmask + ", gateway=" + gateway + ", dns1=" + dns1 + ", dns2=" + dns2 + ", ipv6Address=" + ipv6Address + ")";
    }
}
