// Stand-in for the ads SDK's byte-tagged posted task (library internal merged into app code).
package unnamed;

public final class PostedTask implements Runnable {
    public final JsBridgeWebView webView;
    public final String code;
    public final byte kind;

    public PostedTask(JsBridgeWebView webView, String code, byte kind) {
        this.webView = webView;
        this.code = code;
        this.kind = kind;
    }

    // Kind 11: runs the script in the web view.
    @Override
    public void run() {
        webView.evaluateJavascript(code, null);
    }
}
