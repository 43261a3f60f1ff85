// Stand-in for androidx.webkit's Chromium boundary interface WebMessageBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();

    String getData();
}
