// Stand-in for Compose ClickableNode (obfuscated cx; library internal merged into app code).
package unnamed;

public final class cx {
    public cx(bl2 indication, boolean enabled, cl2 role, ey0 onClick) {
    }
}
