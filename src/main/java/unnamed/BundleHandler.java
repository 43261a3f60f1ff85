package unnamed;

import android.os.Bundle;

public interface BundleHandler extends Contract {
    /**
     * The callback parameter lets an implementation suspend before producing its result.
     */
    Object handle(Bundle bundle, SuspendCallback callback);
}
