// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class ViewStates {
    public static final java.util.WeakHashMap tags = new java.util.WeakHashMap();
}
