// Stand-in for Compose foundation's PaddingElement (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PaddingSpec implements ModifierSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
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
