// Stand-in for gson's ObjectConstructor base as R8 merged it (also the constant matchers' base).
package unnamed;

public abstract class PrefixMatcher implements InstanceConstructor {

    /** Subclasses that make instances override this. */
    @Override
    public Object construct() {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
