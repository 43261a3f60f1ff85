// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import android.view.MotionEvent;

import java.util.Map;

/** Signal source: composes an empty query in this stand-in. */
public final class sn3 {
    public final ov3 g = new ov3();
    public final Tracer h = new Tracer();

    public String a(Map map) {
        return "";
    }

    public void a_3(Map map) {
    }

    public void b(MotionEvent motionEvent) {
    }

    public static final class Tracer {
        public void a(Object eventId, Object task) {
        }
    }
}
