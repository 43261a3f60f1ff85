// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class FontResult {
    public android.graphics.Typeface typeface;
    public int resultCode;
}
