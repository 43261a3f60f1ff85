// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

public final class MaterialSpec {
}
