// Stand-in for R8-merged statics: Compose frame clock lookup and list parsing (library internal merged into app code).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static FrameContextElement frameClock(CoroutineContext context) {
        return new FrameContextElement();
    }

    /** Splits a comma-separated list, dropping empty entries. */
    public static List<String> parseList(String input) {
        List<String> values = new ArrayList<>();
        for (String part : input.split(",")) {
            if (!part.isEmpty()) {
                values.add(part);
            }
        }
        return values;
    }
}
