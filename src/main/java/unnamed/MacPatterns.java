package unnamed;

import java.util.regex.Pattern;

/** Patterns that find an IPv4 address and a MAC address in a line of /proc/net/arp or `ip neigh`. */
public final class MacPatterns {
    public static final Pattern IP_ADDRESS = Pattern.compile("\\b(?:(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\b");
    public static final Pattern MAC_ADDRESS = Pattern.compile("\\b(?:[0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}\\b");
}
