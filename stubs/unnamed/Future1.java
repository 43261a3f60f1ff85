// Stand-in for Guava's ListenableFuture (second merged name) (library internal merged into app code).
package unnamed;

public interface Future1 extends Future2 {
}
