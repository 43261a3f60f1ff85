// Stand-in for a merged library's cancellable handle (library internal merged into app code).
package unnamed;

public interface Cancellable {
    void cancel();

    void release();
}
