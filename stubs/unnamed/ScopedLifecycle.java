// Stand-in for Compose runtime's RememberObserver (library internal merged into app code).
package unnamed;

public interface ScopedLifecycle {
    void attach();

    void refresh();

    void release();
}
