// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class ViewCompatState {
    public static final java.util.WeakHashMap animatorMap = new java.util.WeakHashMap();
}
