// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public interface TypefaceResolver {
    android.graphics.Typeface resolveFont(SystemFontFamily family, iv0 fontWeight, int fontStyle);
}
