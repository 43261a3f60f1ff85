// Stand-in for WorkManager's log tag id (library internal merged into app code).
package unnamed;

public final class LogTag {
    public static int id;
}
