// Stand-in for androidx.webkit's Chromium boundary interface WebViewStartUpConfigBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import java.util.Set;
import java.util.concurrent.Executor;

public interface WebViewStartUpConfigBoundaryInterface {
    Executor getBackgroundExecutor();

    Set getProfileNamesToLoad();

    boolean shouldRunUiThreadStartUpTasks();
}
