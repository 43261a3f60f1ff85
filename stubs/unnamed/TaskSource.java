// Stand-in for a Play services tasks internal (library code merged into app files by the release build).
package unnamed;

/** A task completion source: a result or an exception is set once. */
public final class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.completeWith(result);
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }

    public static final class Task {
        public Object result;
        public Exception exception;
        public boolean complete;

        public void completeWith(Object result) {
            this.result = result;
            this.complete = true;
        }

        public void addCompletionListener(com.google.android.gms.tasks.OnCompleteListener listener) {
        }
    }
}
