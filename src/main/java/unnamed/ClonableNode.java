/*
 * Exposes the builder's default message instance through get(), and makes clone() return a fresh
 * builder copy from copyBuilder().
 */
package unnamed;

public final class ClonableNode extends MessageBuilder implements MessageSource {
    @Override
    public final MessageBase get() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ClonableNode(MessageBase base) {
        super(base);
    }
}
