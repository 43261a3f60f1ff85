/*
 * Lite protobuf message with four booleans, two strings and a presence bit field; it answers the
 * runtime's method requests through f.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    /**
     * A single shared default instance, registered with GeneratedMessageLite when the class loads.
     */
    private static final ProtoMessage defaultInstance = new ProtoMessage();

    private int bitField;

    private boolean flagOne;

    private boolean flagTwo;

    private boolean flagThree;

    private boolean flagFour;

    private String stringOne = "";

    private String stringTwo = "";

    @Override
    public final Object f(int i) {
        // Dispatches on i - 1: 0 yields the byte 1, 2 the message info, 3 a new empty message, 4 a
        // builder, and 5 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstanceBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }
}
