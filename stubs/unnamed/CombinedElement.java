// Stand-in for Compose UI's CombinedModifier(outer, inner) (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CombinedElement implements Combinable {
    public final Combinable outer;
    public final Combinable inner;

    public CombinedElement(Combinable outer, Combinable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(Function2 transform, Object elem) {
        return this.inner.apply(transform, this.outer.apply(transform, elem));
    }

    @Override
    public boolean matches(ComponentFactory conformance) {
        return this.outer.matches(conformance) || this.inner.matches(conformance);
    }
}
