package unnamed;

public final class StringFieldsMessage extends LiteMessage {
    private static final StringFieldsMessage defaultInstance;
    private int bitField0_;
    private int count_ = 0;
    private String name_ = "";
    private String label_ = "";
    private Object payload_;

    static {
        registerDefaultInstance(StringFieldsMessage.class, defaultInstance = new StringFieldsMessage());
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
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new StringFieldsMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
