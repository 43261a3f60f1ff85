// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public interface StartUpCallback {
}
