// Stand-in for Compose LocalContentColor (a) (obfuscated t91; library internal merged into app code).
package unnamed;

public final class t91 {
    public static final s31 a = new s31();
}
