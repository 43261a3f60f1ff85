// Stand-in for androidx.webkit's Chromium boundary interface ProfileBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

public interface ProfileBoundaryInterface {
}
