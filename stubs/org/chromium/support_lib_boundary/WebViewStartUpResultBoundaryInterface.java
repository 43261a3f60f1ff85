// Stand-in for androidx.webkit's Chromium boundary interface WebViewStartUpResultBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import java.util.List;

public interface WebViewStartUpResultBoundaryInterface {
    List<Throwable> getBlockingStartUpLocations();

    List<Throwable> getAsyncStartUpLocations();
}
