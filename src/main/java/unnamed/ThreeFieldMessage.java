/*
 * Message type with two int bit fields and one nested message, whose default instance is
 * registered at class load. dynamicMethod subtracts 1 from i: 0 returns byte 1, 2 layout info, 3 a
 * new message, 4 a FieldMessageBuilder and 5 the default. 1 and other values throw.
 */
package unnamed;

public final class ThreeFieldMessage extends AbstractProtoMessage {
    private static final ThreeFieldMessage defaultInstance;
    private int bitField0_;
    private int bitField1_;
    private js4 nestedMessage_;

    static {
        registerDefault(ThreeFieldMessage.class, defaultInstance = new ThreeFieldMessage());
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 1:
            default:
                throw null;

            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", "", ComposeKeys.NESTED_VERIFIER, ""};
                return new MessageLayoutInfo(defaultInstance, "", objArr);
            case 3:
                return new ThreeFieldMessage();
            case 4:
                return new FieldMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
