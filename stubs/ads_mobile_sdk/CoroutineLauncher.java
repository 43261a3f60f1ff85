// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package ads_mobile_sdk;

/** Launches a coroutine body in a scope; launches nothing in this stand-in. */
public final class CoroutineLauncher {
    public static void launch(Object scope, Object context, Object block, int start) {
    }
}
