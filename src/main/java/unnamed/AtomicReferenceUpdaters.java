/*
 * Performs compare-and-set and lazy writes on fields of pending results and wait nodes, using
 * AtomicReferenceFieldUpdater instances supplied by the caller. The three CAS methods share one
 * retry shape. Each tries the swap, and if the swap fails it tries again only while the field
 * still holds the expected value. A spurious failure is retried, but a real change by another
 * thread returns false. The lazy setters write a wait node's next link and its thread with
 * lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaters extends AtomicOps {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Parameters come in a different order from the fields, with the thread updater first, so
     * callers must pass the updaters in this parameter order.
     */
    public AtomicReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean casHead(PendingResult channel, WaitNode expected, WaitNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    @Override
    public final boolean casState(PendingResult channel, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    @Override
    public final boolean casTail(PendingResult channel, ListenerNode expected, ListenerNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    @Override
    public final void lazySetNext(WaitNode node, WaitNode next) {
        // lazySet makes an ordered write without a full volatile store, so other threads may see
        // the new link only later.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(WaitNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
