// Stand-in for Compose UI's ModifierNodeElement (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeElement implements ModifierSpec {
    public final LayoutNodeSpec node;

    public NodeElement(LayoutNodeSpec node) {
        this.node = node;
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
