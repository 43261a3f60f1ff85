// Stand-in for androidx.webkit's Chromium boundary interface WebMessagePayloadBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    byte[] getAsArrayBuffer();

    String getAsString();
}
