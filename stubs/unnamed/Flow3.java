// Stand-in for a kotlinx.coroutines flow whose collect suspends (library internal merged into app code).
package unnamed;

public interface Flow3 {
    Object collect(Object collector, Object continuation);
}
