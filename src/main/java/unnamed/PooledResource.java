/*
 * Wraps a HeldResource delegate and forwards size, class and value queries to it. While the
 * wrapper is locked, a recycle request is only recorded, and unlock completes it later. Recycling
 * frees the delegate and returns the wrapper to a shared pool.
 */
package unnamed;

public final class PooledResource implements HeldResource, PoolItem {
    /**
     * Shared pool created with size 20 that recycled wrappers are released back into.
     */
    public static final ObjectPool POOL = Cam16Matrices.newPool(20, new ResolverAdapter((byte)3));
    public HeldResource delegate;
    public boolean locked;
    public boolean recycleRequested;
    public final StateChecker verifier = new StateChecker();

    /**
     * Throws if the wrapper is not locked. If recycle was requested while it was locked, the
     * deferred recycle runs here.
     */
    public final synchronized void unlock() {
        this.verifier.verify();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycleRequested) {
            this.recycle();
        }
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final StateChecker getVerifier() {
        return this.verifier;
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.verify();
        // The request is recorded before the lock check so that a locked wrapper is still recycled
        // when unlock is called.
        this.recycleRequested = true;
        if (!this.locked) {
            this.delegate.recycle();
            // Once cleared, getSize, getResourceClass and get would dereference null until a
            // delegate is assigned again.
            this.delegate = null;
            POOL.release(this);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
