// Stand-in for Compose Modifier companion (a) (obfuscated hu1; library internal merged into app code).
package unnamed;

public final class hu1 {
    public static final ku1 a = new ku1();
}
