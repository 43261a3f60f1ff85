// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class BoundaryUtil {
    public static Object castTo(Class type, Object invocationHandler) {
        return BoundaryProxies.castTo(type, invocationHandler);
    }
}
