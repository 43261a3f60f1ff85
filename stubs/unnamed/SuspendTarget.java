// Stand-in for a captured value of a Compose animation suspend frame (library internal merged into app code).
package unnamed;

public final class SuspendTarget {
}
