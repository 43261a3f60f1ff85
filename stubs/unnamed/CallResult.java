// Stand-in for a library's call result (library internal merged into app code).
package unnamed;

public class CallResult {
}
