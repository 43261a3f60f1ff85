// Stand-in for a library's entry holder (library internal merged into app code).
package unnamed;

public class EntryHolder {
}
