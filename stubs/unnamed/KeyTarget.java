// Stand-in for a library's float key target (library internal merged into app code).
package unnamed;

public class KeyTarget {
}
