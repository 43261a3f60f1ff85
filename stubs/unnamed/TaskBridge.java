// Stand-in for a Play services tasks internal (library code merged into app files by the release build).
package unnamed;

public final class TaskBridge {
    public final Object secondary;
    public final TaskSource primary;
    public final byte kind;

    public TaskBridge(Object secondary, TaskSource primary, byte kind) {
        this.secondary = secondary;
        this.primary = primary;
        this.kind = kind;
    }

    public TaskBridge(Object secondary, TaskSource primary, byte kind, boolean unused) {
        this(secondary, primary, kind);
    }
}
