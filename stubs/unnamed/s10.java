// Stand-in for Compose Composer.Empty marker (a) (obfuscated s10; library internal merged into app code).
package unnamed;

public final class s10 {
    public static final Object a = new Object();
}
