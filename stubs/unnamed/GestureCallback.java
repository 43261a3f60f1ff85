// Stand-in for a library's gesture callback (library internal merged into app code).
package unnamed;

public interface GestureCallback {
}
