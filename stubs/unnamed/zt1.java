// Stand-in for Compose minimumInteractiveComponentSize modifier (a) (obfuscated zt1; library internal merged into app code).
package unnamed;

public final class zt1 {
    public static final Object a = new Object();
}
