// Stand-in for an obfuscated unmodifiable iterator base (library internal merged into app code).
package unnamed;

import java.util.Iterator;

public abstract class if3 implements Iterator {
    public if3(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
