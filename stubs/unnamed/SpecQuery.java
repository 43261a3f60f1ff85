// Stand-in for a byte-tagged WorkManager WorkSpecDao query block (library internal merged into app code); the merged scheduler finds no work specs.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SpecQuery implements Function1 {
    public final byte kind;

    public SpecQuery(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new ArrayList();
    }
}
