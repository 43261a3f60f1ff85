// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import android.view.MotionEvent;

import java.util.Map;

/** Query engine; composes nothing in this stand-in. */
public final class pw1 {
    public wp0 b;
    public boolean d;

    public byte[] a(Map map) {
        return new byte[0];
    }

    public void a(MotionEvent motionEvent) {
    }

    public static String a(byte[] bytes) {
        return null;
    }
}
