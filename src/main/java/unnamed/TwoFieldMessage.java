/*
 * Message type with one bit field and a nested message, whose default instance is registered when
 * the class loads. dynamicMethod works on i minus 1: for example, i = 5 gives a
 * FieldMessageBuilder over the default and i = 6 the default itself, while 2 or unknown values
 * throw.
 */
package unnamed;

public final class TwoFieldMessage extends AbstractProtoMessage{
    private static final TwoFieldMessage defaultInstance;

    private int bitField0_;

    private jt4 nestedMessage_;

    static {
        registerDefault(TwoFieldMessage.class, defaultInstance = new TwoFieldMessage());
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", ""};
                return new MessageLayoutInfo(defaultInstance, "", objArr);
            case 3:
                return new TwoFieldMessage();
            case 4:
                return new FieldMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
