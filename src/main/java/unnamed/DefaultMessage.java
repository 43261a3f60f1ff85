/*
 * Message type whose default instance is registered when the class loads. dynamicMethod hands out
 * schema info, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class DefaultMessage extends LiteMessage {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    static {
        LiteMessage.registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method code is first mapped to an index. Indexes 2 to 6 are served, and any other
        // index yields null.
        int index = ResponseCodeUtil.toIndex(method);
        if (index == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
        } else {
            if (index == 3) {
                return new DefaultMessage();
            }
            if (index == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            if (index != 6) {
                return null;
            }
            return LiteMessage.createParser(DefaultMessage.class);
        }
    }
}
