// Stand-in for kotlinx.coroutines' parent Job (library internal merged into app code).
package unnamed;

public interface JobParent {
}
