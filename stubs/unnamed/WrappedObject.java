// Stand-in for a library's wrapped object (library internal merged into app code).
package unnamed;

public class WrappedObject {
}
