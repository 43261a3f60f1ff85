// Stand-in for Compose LocalContentColor holder (a) (obfuscated k40; library internal merged into app code).
package unnamed;

public final class k40 {
    public static final s31 a = new s31();
}
