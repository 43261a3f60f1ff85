// Stand-in for kotlinx.coroutines' shared-flow collector slot (library internal merged into app code).
package unnamed;

public class CollectorSlot {
}
