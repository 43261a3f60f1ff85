// Stand-in for Compose UI's PathNode base (library internal merged into app code).
package unnamed;

public abstract class HorizontalToBase {
}
