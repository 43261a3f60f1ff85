// Stand-in for a library's launch listener (library internal merged into app code).
package unnamed;

public interface LaunchListener {
}
