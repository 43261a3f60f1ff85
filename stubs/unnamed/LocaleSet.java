// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class LocaleSet {
    public final java.util.List items;

    public LocaleSet(java.util.List items) {
        this.items = items;
    }
}
