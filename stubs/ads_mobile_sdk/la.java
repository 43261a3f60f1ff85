// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Event logger; logs nothing in this stand-in. */
public final class la {
    public final Sink a = new Sink();

    public void a(int code, long elapsedMs, Exception e) {
    }

    public void b(Object eventId) {
    }

    public static final class Sink {
        public void a(int code, long elapsedMs, Object error, Object extra) {
        }
    }
}
