// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public final class Priorities {
    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
