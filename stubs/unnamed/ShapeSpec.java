// Stand-in for Compose UI's Shape (library internal merged into app code).
package unnamed;

public class ShapeSpec {
}
