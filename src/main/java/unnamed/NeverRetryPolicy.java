/*
 * A SuspendSource whose onChildFailure always returns false, so it declines every child failure.
 */
package unnamed;

public final class NeverRetryPolicy extends SuspendSource {
    @Override
    public final boolean onChildFailure(Throwable th) {
        return false;
    }

    public NeverRetryPolicy(JobParent parent) {
        super(parent);
    }
}
