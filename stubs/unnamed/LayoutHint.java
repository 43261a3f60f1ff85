// Stand-in for a Compose UI layout hint (library internal merged into app code).
package unnamed;

public class LayoutHint {
}
