// Stand-in for datatransport's uploader / work-scheduler factory (library internal merged into app code).
package unnamed;

public final class DispatcherFactory {
    public final Object first, store, scheduler, queue;
    public final byte kind;

    public DispatcherFactory(Object first, Object store, Object scheduler, Object queue, byte kind) {
        this.first = first;
        this.store = store;
        this.scheduler = scheduler;
        this.queue = queue;
        this.kind = kind;
    }
}
