// Stand-in for androidx.webkit's Chromium boundary interface IsomorphicObjectBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable creationCallable);
}
