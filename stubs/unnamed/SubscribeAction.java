// Stand-in for a kotlinx.coroutines flow collector whose emit suspends (library internal merged into app code).
package unnamed;

public interface SubscribeAction {
    Object emit(Object value, Object continuation);
}
