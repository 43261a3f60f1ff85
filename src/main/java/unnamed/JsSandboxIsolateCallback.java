package unnamed;

import android.os.IInterface;

public interface JsSandboxIsolateCallback extends IInterface {
  /**
   * The interface descriptor is built once, when the interface is initialised, by replacing every
   * '$' in the literal with '.'.
   */
  static final String descriptor = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateCallback"
      .replace(
          '$',
          '.');

}
