// Stand-in for a byte-tagged WorkManager DAO query callback with two arguments (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public IndexedCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return null;
    }
}
