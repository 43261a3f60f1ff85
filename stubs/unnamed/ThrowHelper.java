// Stand-in for an R8-outlined throw of the kotlin stdlib (library code merged into ActivityBackCallback).
package unnamed;

import java.util.Iterator;

public final class ThrowHelper {

    private ThrowHelper() {
    }

    public static RuntimeException fromNext(Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
