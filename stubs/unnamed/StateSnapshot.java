// Stand-in for a Compose runtime state snapshot (library internal merged into app code).
package unnamed;

public class StateSnapshot {
}
