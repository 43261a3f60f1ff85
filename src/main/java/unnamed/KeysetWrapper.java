/*
 * A MessageBuilder that also acts as a Supplier by handing out its current instance message, and
 * clone delegates to copy.
 */
package unnamed;

public final class KeysetWrapper extends MessageBuilder implements Supplier {
    @Override
    public final LiteMessage get() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public KeysetWrapper(LiteMessage message) {
        super(message);
    }
}
