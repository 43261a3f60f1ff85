// Stand-in for Compose ripple factory (obfuscated zk2; library internal merged into app code).
package unnamed;

public final class zk2 {
    public static bl2 a() {
        return null;
    }
}
