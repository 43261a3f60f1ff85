// Stand-in for Compose SizeElement (obfuscated sx2; library internal merged into app code).
package unnamed;

public final class sx2 {
    public sx2(float minWidth, float minHeight, float maxWidth, float maxHeight) {
    }
}
