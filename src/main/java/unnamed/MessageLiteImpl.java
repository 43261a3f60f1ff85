/*
 * Protobuf-lite style message with a default instance registered when the class loads. The
 * dispatch method returns the per-operation objects the runtime requests, such as schema info, a
 * new instance, a builder or the shared default, chosen by an operation number.
 */
package unnamed;

public final class MessageLiteImpl extends LiteMessage {
    private static final MessageLiteImpl DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled_;

    static {
        MessageLiteImpl messageLite = new MessageLiteImpl();
        DEFAULT_INSTANCE = messageLite;
        LiteMessage.registerDefaultInstance(MessageLiteImpl.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Operations are 1-based: 1 returns byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance; 2 and any other value end in throw null, which
        // raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MessageLiteImpl();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
