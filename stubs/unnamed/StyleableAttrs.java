// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

public final class StyleableAttrs {
    public static final int[] editTextAttrs = androidx.appcompat.R.styleable.AppCompatTextView;
}
