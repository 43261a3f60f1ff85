/*
 * Base node for a linked list of fixed-size segments that are shared between threads. A single
 * volatile int packs two counters: bits from 16 upward count pointers to the segment, and the low
 * bits count cleaned slots. A non-tail segment counts as removed once the packed value equals the
 * segment size, which means no pointers and every slot cleaned. Subclasses supply the slot count
 * and the per-slot processing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class ConcurrentSegment extends LinkedNode implements RemovableNode {
    /**
     * Used for the plain atomic add operations; the Unsafe offset below is used for the
     * read-then-CAS loop.
     */
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    public final long id;
    /**
     * Packed counters: pointers times 65536 plus cleaned slots. For example, 2 pointers and 5
     * cleaned slots store 131077.
     */
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = ((Unsafe) UnsafeAccess.UNSAFE).objectFieldOffset(ConcurrentSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public abstract int getSegmentSize();

    public abstract void processSlot(int id, CoroutineContext context);

    public ConcurrentSegment(long id, ConcurrentSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count in the high half and zero cleaned slots.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public final void incrementCleaned() {
        // The sum reaches the segment size only when there are no pointers and all slots are
        // cleaned. For example, with size 32, zero pointers and 31 cleaned, one more increment
        // gives 32 and the segment unlinks itself.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        int prev;
        do {
            prev = ((Unsafe) UnsafeAccess.UNSAFE).getIntVolatile(this, cleanedAndPointersOffset);
            // Refuses to add a pointer to a segment that is already logically removed, so a reader
            // cannot revive a segment that may be unlinked.
            if (prev == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!((Unsafe) UnsafeAccess.UNSAFE).compareAndSwapInt(this, cleanedAndPointersOffset, prev, prev + 65536));
        return true;
    }

    public final boolean decrementPointers() {
        // Returns true when dropping this pointer leaves a fully cleaned, non-tail segment. For
        // example, with size 32, 65568 becomes 32, and the caller is then expected to remove the
        // segment.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    @Override
    public final boolean isRemoved() {
        // Uses the same condition as decrementPointers. The tail, whose next is null, is never
        // reported as removed, even when it is fully cleaned.
        return ((Unsafe) UnsafeAccess.UNSAFE).getIntVolatile(this, cleanedAndPointersOffset) == getSegmentSize() && getNext() != null;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape the static initializer unchanged; the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
