// Stand-in for a library's text field options (library internal merged into app code).
package unnamed;

public class FieldOptions extends FieldSource {
}
