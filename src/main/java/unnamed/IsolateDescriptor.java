/*
 * Binder interface descriptor, with each dollar sign replaced by a dot.
 */
package unnamed;

import android.os.IInterface;

public interface IsolateDescriptor extends IInterface {
    public static final String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolate".replace('$', '.');
}
