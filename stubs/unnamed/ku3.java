// Stand-in for an obfuscated exception helper (library internal merged into app code).
package unnamed;

import java.util.Iterator;

public final class ku3 {
    public static RuntimeException l(Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
