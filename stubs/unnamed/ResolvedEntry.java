// Stand-in for a library's resolved entry (library internal merged into app code).
package unnamed;

public class ResolvedEntry {
    public EntryState state;
}
