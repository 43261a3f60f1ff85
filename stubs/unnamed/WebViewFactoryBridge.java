// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFactoryBridge {
    String[] getFactoryFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView view);

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    void startUp(StartUpConfig config, StartUpCallback callback);

    void startUpAsync(StartUpConfig config, StartUpListener listener);
}
