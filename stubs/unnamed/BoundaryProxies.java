// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    public static Object castTo(Class type, Object invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class[]{type}, (InvocationHandler) invocationHandler);
    }
}
