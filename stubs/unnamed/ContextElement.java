// Stand-in for a kotlinx.coroutines CoroutineDispatcher context element (library internal merged into app code).
package unnamed;

public interface ContextElement {
}
