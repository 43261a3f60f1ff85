// Stand-in for an androidx.fragment internal (library code merged into app files by the release build).
package unnamed;

public final class CallbackEntry {
    public final TaggedHolder callback;
    public final boolean recursive;

    public CallbackEntry(TaggedHolder callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
