// Stand-in for a library's base holder (library internal merged into app code).
package unnamed;

public class HolderBase {
}
