// Stand-in for a Compose runtime state observer interface (library internal merged into app code).
package unnamed;

public interface EventObserver {
    void dispatch(EventSource action, Object handle);
}
