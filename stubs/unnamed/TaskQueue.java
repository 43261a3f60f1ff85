// Stand-in for datatransport's work queue (library internal merged into app code).
package unnamed;

public interface TaskQueue {
    void enqueue(TransactionBlock block);
}
