// Stand-in for a library's entry state (library internal merged into app code).
package unnamed;

public interface EntryState {
    boolean isActive();
}
