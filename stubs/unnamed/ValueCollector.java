// Stand-in for kotlinx.coroutines' FlowCollector (library internal merged into app code).
package unnamed;

public interface ValueCollector {
}
