// Stand-in for an obfuscated internal class of the Jetpack WindowManager library (library internal merged into app code).
package unnamed;

import java.util.function.Consumer;

/** Holder of a layout-info consumer. */
public final class lm3 {
    public Consumer b;
}
