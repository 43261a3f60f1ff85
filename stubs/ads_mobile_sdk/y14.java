// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Event timer; records nothing in this stand-in. */
public final class y14 {
    public y14(is0 eventId, Object first, Object second) {
    }

    public void b() {
    }

    public void a() {
    }
}
