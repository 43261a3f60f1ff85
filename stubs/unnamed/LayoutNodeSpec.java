// Stand-in for Compose UI's layout node element spec (library internal merged into app code).
package unnamed;

public class LayoutNodeSpec {
}
