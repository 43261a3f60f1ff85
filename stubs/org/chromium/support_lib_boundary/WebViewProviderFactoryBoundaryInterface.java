// Stand-in for androidx.webkit's Chromium boundary interface WebViewProviderFactoryBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView view);

    InvocationHandler getProfileStore();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    void startUpWebView(InvocationHandler config, InvocationHandler callback);

    void startUpWebView(Object config, Object onSuccess, Object onFailure);
}
