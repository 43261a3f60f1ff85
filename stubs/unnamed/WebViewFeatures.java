// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class WebViewFeatures {
    public static final Feature multiProfile = new Feature();
    public static final Feature WEB_MESSAGE_PAYLOAD = new Feature();
    public static final Feature ASYNC_STARTUP_LOCATIONS = new Feature();

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /** No WebView provider is present here, so no feature is supported. */
    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }
}
