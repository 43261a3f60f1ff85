/*
 * Protobuf-lite style message with a config field, a fields field and a presence bitfield; its
 * default instance is registered when the class loads. The dispatch method answers runtime
 * requests for schema info, new instances, builders and the shared default.
 */
package unnamed;

public final class ProtoMessageV2 extends AbstractProtoMessage {
    private static final ProtoMessageV2 DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigMessage config;
    private FieldsMessage fields;

    static {
        ProtoMessageV2 protoV2 = new ProtoMessageV2();
        DEFAULT_INSTANCE = protoV2;
        AbstractProtoMessage.registerDefaultInstance(ProtoMessageV2.class, protoV2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Operation numbers are 1-based: 1 returns byte 1, 3 schema info with three entries, 4 a
        // new message, 5 a builder and 6 the default; 2 and unknown values throw
        // NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageV2();
            case 4:
                return new ProtoMessageV2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
