package unnamed;

/** One saved network: its SSID and how many devices are stored for it. */
public final class SsidSummary {
    public String ssid;
    public int deviceCount;
    public String deviceCountText;
    public boolean enabled;
}
