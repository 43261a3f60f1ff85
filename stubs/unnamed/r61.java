// Stand-in for Compose IndicationModifierElement (obfuscated r61; library internal merged into app code).
package unnamed;

public final class r61 extends ku1 {
    public r61(fw1 interactionSource, bl2 indication) {
    }
}
