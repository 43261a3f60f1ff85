/*
 * Contract that processes a Bundle through a suspend-style handle call resumed via a Continuation.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface BundleHandler extends Contract {
    Object handle(Bundle bundle, Continuation callback);
}
