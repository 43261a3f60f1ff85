// Stand-in for Compose UI's empty Modifier (Modifier.Companion) (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyValue implements ModifierSpec {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public Object apply(Function2 transform, Object elem) {
        return elem;
    }

    @Override
    public boolean matches(ComponentFactory conformance) {
        return false;
    }

    @Override
    public Combinable combine(Combinable other) {
        return other;
    }
}
