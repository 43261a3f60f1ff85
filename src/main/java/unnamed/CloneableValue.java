/*
 * Value holder that returns its inherited backing value from getValue and implements clone by
 * delegating to duplicate.
 */
package unnamed;

public final class CloneableValue extends ValueHolder implements ValueSource {
    public CloneableValue(HeldValue backing) {
        super(backing);
    }

    @Override
    public final HeldValue getValue() {
        return value;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
