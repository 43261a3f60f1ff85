// Stand-in for a library's base info type (library internal merged into app code).
package unnamed;

public abstract class BaseInfo {
}
