// Stand-in for a library's text field source (library internal merged into app code).
package unnamed;

public class FieldSource {
}
