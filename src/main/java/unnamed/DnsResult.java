package unnamed;

import java.util.ArrayList;

/** Result of one reverse-DNS (PTR) or mDNS lookup: the host names found for an address. */
public final class DnsResult {
    /** The address that was looked up. */
    public String name;
    /** The DNS server (or mDNS group) that was asked. */
    public String server;
    /** Host names from the PTR answers, without trailing dot, each once (case-insensitive). */
    public final ArrayList<String> entries = new ArrayList<>();
    /** RCODE of the accepted reply; -1 until a reply is accepted. */
    public int responseCode = -1;
    public boolean authoritative;
    public boolean truncated;
}
