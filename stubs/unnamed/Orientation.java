// Stand-in for Compose foundation's Orientation (library internal merged into app code).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
