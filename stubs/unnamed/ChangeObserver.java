// Stand-in for a Compose runtime snapshot change observer (library internal merged into app code).
package unnamed;

public interface ChangeObserver {
}
