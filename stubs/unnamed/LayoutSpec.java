// Stand-in for a Compose UI layout spec (library internal merged into app code).
package unnamed;

public class LayoutSpec {
}
