// Stand-in for Compose Material3's ComposableSingletons default slots (library internal merged into app code).
package unnamed;

import kotlin.Unit;

public final class ComposableDefaults {
    private ComposableDefaults() {
    }

    public static final ComposableBlock firstSlot = new ComposableBlock(0, false, null);
    public static final ComposableBlock secondSlot = new ComposableBlock(1, false, null);
    public static final ComposableBlock thirdSlot = new ComposableBlock(2, false, null);
}
