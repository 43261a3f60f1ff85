// Stand-in for an obfuscated internal class of the Play Billing library (library internal merged into app code).
package unnamed;

/** Billing client holder: b is the client, Q its result listener. */
public final class qz3 {
    public Client b = new Client();

    public static final class Client {
        public Listener Q = new Listener();
    }

    public static class Listener {
        public void a(rp result) {
        }
    }
}
