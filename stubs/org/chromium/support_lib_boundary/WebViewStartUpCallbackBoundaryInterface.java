// Stand-in for androidx.webkit's Chromium boundary interface WebViewStartUpCallbackBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewStartUpCallbackBoundaryInterface {
    void onSuccess(InvocationHandler result);
}
