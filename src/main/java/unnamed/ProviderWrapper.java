/*
 * Adapts a ValueFactory to ValueHolder. Each getValue call asks the factory again, with no caching
 * here.
 */
package unnamed;

public final class ProviderWrapper extends ValueHolder {
    public final ValueFactory factory;

    public ProviderWrapper(ValueFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ProducedValue getValue() {
        return this.factory.create();
    }
}
