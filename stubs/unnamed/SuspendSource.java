// Stand-in for kotlinx.coroutines' JobImpl base (library internal merged into app code).
package unnamed;

public class SuspendSource {
    public final JobParent parent;

    public SuspendSource(JobParent parent) {
        this.parent = parent;
    }

    public boolean onChildFailure(Throwable th) {
        return true;
    }
}
