// Stand-in for a Guava AbstractFuture internal (library code merged into app files by the release build).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Fields {
    public static final AtomicReferenceFieldUpdater HEAD_STATE = AtomicReferenceFieldUpdater.newUpdater(Head.class, State.class, "state");
    public static final AtomicReferenceFieldUpdater NODE_THREAD = AtomicReferenceFieldUpdater.newUpdater(Node.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater NODE_NEXT = AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "next");
    public static final AtomicReferenceFieldUpdater RECORD_VALUE = AtomicReferenceFieldUpdater.newUpdater(Record.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater RECORD_NODES = AtomicReferenceFieldUpdater.newUpdater(Head.class, Node.class, "nodes");
}
