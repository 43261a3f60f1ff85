// Stand-in for a library's request info value (library internal merged into app code).
package unnamed;

public class ContentValue {
}
