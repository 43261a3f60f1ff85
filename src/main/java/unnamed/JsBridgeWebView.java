/*
 * WebView that turns a function name and JSON arguments into a JavaScript call and queues it on a
 * given handler.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JsBridgeWebView extends WebView {
    public static final int DEFAULT_VALUE = 0;

    public final BridgeCallbacks callbacks;
    public final Handler handler;

    public boolean active = false;

    public JsBridgeWebView(WebViewContext context, Handler handler, BridgeCallbacks callbacks) {
        super(context);

        this.handler = handler;
        this.callbacks = callbacks;
    }

    /**
     * E.g. ("onReady", "{\"a\":1}") gives onReady({"a":1}); and jsonArgs is inserted verbatim, so
     * it must already be valid argument text.
     */
    public void callJavascript(String functionName, String jsonArgs) {
        String code = new StringBuilder(functionName)
                .append("(")
                .append(jsonArgs)
                .append(");")
                .toString();

        // Queues the call instead of running it on the calling thread.
        handler.post(new PostedTask(this, code, (byte) 11));
    }
}
