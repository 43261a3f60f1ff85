// Stand-in for the ads SDK's initialization state (lock, initialized); the stand-in SDK never initializes.
package unnamed;

public final class AdsInitState {
    public static final Object lock = new Object();
    public static boolean initialized;

    private AdsInitState() {
    }
}
