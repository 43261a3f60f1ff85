// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class BoundaryInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public BoundaryInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args);
    }
}
