// Stand-in for an AIDL Stub base (Binder) (library internal merged into app code).
package unnamed;

import android.os.Binder;

public class StubBase extends Binder {
    public StubBase() {
    }

    public StubBase(String descriptor, int flags) {
    }
}
