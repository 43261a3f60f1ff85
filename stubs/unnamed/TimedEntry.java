// Stand-in for Compose runtime's timed entry (library internal merged into app code).
package unnamed;

public final class TimedEntry {
    public int time;
}
