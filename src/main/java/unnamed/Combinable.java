/*
 * Element type that applies a transform and matches a factory. combine pairs two elements in a
 * CombinedElement unless the other element is EmptyValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Combinable {
    Object apply(Function2 transform, Object elem);

    boolean matches(ComponentFactory conformance);

    default Combinable combine(Combinable other) {
        if (other == EmptyValue.INSTANCE) {
            return this;
        }
        return new CombinedElement(this, other);
    }
}
