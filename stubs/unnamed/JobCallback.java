// Stand-in for a kotlinx.coroutines job completion callback base (library internal merged into app code).
package unnamed;

public abstract class JobCallback {
    public abstract void reset();

    public abstract void onError(Throwable e);
}
