// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class ViewHelperBase {
    public final android.view.View view;
    public final byte kind;

    public ViewHelperBase(android.view.View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
