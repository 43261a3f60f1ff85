// Stand-in for Compose UI's shape modifier element (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ShapeModifier implements ModifierSpec {
    public final ShapeSpec shape;

    public ShapeModifier(ShapeSpec shape) {
        this.shape = shape;
    }

    @Override
    public Object apply(Function2 transform, Object elem) {
        return transform.invoke(elem, this);
    }

    @Override
    public boolean matches(ComponentFactory conformance) {
        return Boolean.TRUE.equals(conformance.invoke(this));
    }
}
