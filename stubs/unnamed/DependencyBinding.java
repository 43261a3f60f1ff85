// Stand-in for a Firebase components internal (library code merged into app files by the release build).
package unnamed;

public final class DependencyBinding {
}
