// Stand-in for Compose ComposeUiNode companion holder (np) (obfuscated p10; library internal merged into app code).
package unnamed;

public final class p10 {
    public static final Object np = new Object();
}
