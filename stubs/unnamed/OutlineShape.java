// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public interface OutlineShape {
}
