// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class StatusCallbackBinder extends android.os.Binder {
    public final Object status;
    public final TaskSource taskSource;

    public StatusCallbackBinder(Object status, TaskSource taskSource) {
        this.status = status;
        this.taskSource = taskSource;
    }
}
