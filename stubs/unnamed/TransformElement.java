// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class TransformElement implements Combinable {
    public final UnaryFunction transform;

    public TransformElement(UnaryFunction transform) {
        this.transform = transform;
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
