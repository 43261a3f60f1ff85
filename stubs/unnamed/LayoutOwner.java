// Stand-in for Compose UI's layout owner (library internal merged into app code).
package unnamed;

public class LayoutOwner {
}
