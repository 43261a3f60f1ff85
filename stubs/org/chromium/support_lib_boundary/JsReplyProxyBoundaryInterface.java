// Stand-in for androidx.webkit's Chromium boundary interface JsReplyProxyBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
