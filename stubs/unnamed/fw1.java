// Stand-in for Compose MutableInteractionSource (obfuscated fw1; library internal merged into app code).
package unnamed;

public final class fw1 {
}
