// Stand-in for a library's wrapper source (library internal merged into app code).
package unnamed;

public class WrapperSource {
}
