// Stand-in for a Compose runtime watched state (library internal merged into app code).
package unnamed;

public class WatchedState {
}
