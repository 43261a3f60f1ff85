// Stand-in for kotlinx.coroutines' Job (library internal merged into app code).
package unnamed;

public interface JobHandle {
}
