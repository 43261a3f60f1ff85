// Stand-in for Compose UI's Modifier (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ModifierSpec extends Combinable {
    default ModifierSpec then(ModifierSpec other) {
        if (other == EmptyValue.INSTANCE) {
            return this;
        }
        if (this == EmptyValue.INSTANCE) {
            return other;
        }
        ModifierSpec outer = this;
        return new ModifierSpec() {
            @Override
            public Object apply(Function2 transform, Object elem) {
                return other.apply(transform, outer.apply(transform, elem));
            }

            @Override
            public boolean matches(ComponentFactory conformance) {
                return outer.matches(conformance) || other.matches(conformance);
            }
        };
    }
}
