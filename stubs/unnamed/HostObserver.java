// Stand-in for a merged library's host observer (library internal merged into app code).
package unnamed;

public interface HostObserver {
}
