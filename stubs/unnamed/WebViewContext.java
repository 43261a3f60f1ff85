// Stand-in for the ads SDK's web view context (library internal merged into app code).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class WebViewContext extends ContextWrapper {
    public WebViewContext(Context base) {
        super(base);
    }
}
