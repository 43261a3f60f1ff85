/*
 * Message type with three int bit fields, whose single default instance is registered when the
 * class loads. dynamicMethod dispatches on i minus 1: 0 gives byte 1, 2 layout info, 3 a new
 * instance, 4 a builder and 5 the default. 1 and any other value throw NullPointerException.
 */
package unnamed;

public final class IntFieldsMessage extends AbstractProtoMessage {
    private static final IntFieldsMessage defaultInstance;

    private int bitField0_;
    private int bitField1_;
    private int bitField2_;

    static {
        registerDefault(IntFieldsMessage.class, defaultInstance = new IntFieldsMessage());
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
                Object[] objArr = {"", "", ComposeKeys.INT_FIELDS_VERIFIER, "", PolicyType.TYPE_17};
                return new MessageLayoutInfo(defaultInstance, "", objArr);
            case 3:
                return new IntFieldsMessage();
            case 4:
                return new IntFieldsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
