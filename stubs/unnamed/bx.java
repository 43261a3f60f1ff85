// Stand-in for Compose ClickableElement (obfuscated bx; library internal merged into app code).
package unnamed;

public final class bx extends ku1 {
    public bx(fw1 interactionSource, bl2 indication, boolean indicationNodeFactory, boolean enabled, cl2 role, ey0 onClick) {
    }
}
