// Stand-in for gson's ReflectionAccessFilter checker (library internal merged into app code).
package unnamed;

public interface AccessChecker {
}
