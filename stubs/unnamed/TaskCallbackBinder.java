// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class TaskCallbackBinder extends android.os.Binder {
    public final TaskSource taskSource;

    public TaskCallbackBinder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
