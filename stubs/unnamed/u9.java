// Stand-in for Compose Modifier predicate holder (q) (obfuscated u9; library internal merged into app code).
package unnamed;

public final class u9 {
    public static final Object q = new Object();
}
