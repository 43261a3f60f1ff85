// Stand-in for a disposable scope handle (library internal merged into app code).
package unnamed;

public interface ScopeHandle {
    void dispose();
}
