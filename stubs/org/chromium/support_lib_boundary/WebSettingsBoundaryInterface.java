// Stand-in for androidx.webkit's Chromium boundary interface WebSettingsBoundaryInterface (the webkit AAR is not served).
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setDownloadFaviconsEnabled(boolean enabled);
}
