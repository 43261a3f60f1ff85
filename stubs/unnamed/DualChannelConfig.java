// Stand-in for a two-channel config object built by ApkSigningUtils.createDefaultConfig (library internal merged into app code).
package unnamed;

public final class DualChannelConfig {
    public boolean firstActive;
    public boolean secondActive;
    public int firstLevel;
    public int secondLevel;
    public int mode;
    public boolean enabled;
    public int firstShortMs;
    public int firstLongMs;
    public int firstMediumMs;
    public int secondShortMs;
    public int secondLongMs;
    public int secondMediumMs;
    public int trailingMs;
}
