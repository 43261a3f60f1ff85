// Stand-in for Compose runtime's structural equality policy (library internal merged into app code).
package unnamed;

import java.util.Objects;

public final class ObjectPolicy implements EquivalencePolicy {
    @Override
    public boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public boolean areEquivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
