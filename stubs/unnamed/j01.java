// Stand-in for Compose Material3 DividerTokens (colour role g) (obfuscated j01; library internal merged into app code).
package unnamed;

public final class j01 {
    public static final vy g = new vy();
}
