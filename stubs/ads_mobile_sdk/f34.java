// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.f34 (coroutine launch: runs the task at once when it is a Runnable).
package ads_mobile_sdk;

public final class f34 {
    public static Object a(Object scope, Object context, Object task, int mode) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
        return null;
    }
}
