// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class HandlerElement implements Combinable {
    public final NoArgFunction handler;

    public HandlerElement(Object key1, Object key2, boolean enabled, boolean consume, Object key3, NoArgFunction handler) {
        this.handler = handler;
    }

    @Override
    public Object apply(kotlin.jvm.functions.Function2 transform, Object elem) {
        return transform.invoke(elem, this);
    }

    @Override
    public boolean matches(ComponentFactory conformance) {
        return true;
    }
}
