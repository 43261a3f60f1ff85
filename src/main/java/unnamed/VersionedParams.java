/*
 * Protocol buffer message with an int version as field 1 and a nested params message as field 2. A
 * default instance is created and registered when the class loads, and parsing, builders and the
 * parser all start from it. dynamicMethod answers the runtime's requests by index, and bitField0_
 * records whether params has been set.
 */
package unnamed;

public final class VersionedParams extends ProtoMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 is set when params is assigned through setParams.
     */
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        ProtoMessage.registerDefault(VersionedParams.class, versionedParams);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteData data, ExtensionLookup registry) {
        return (VersionedParams) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final ParamsMessage getParams() {
        // Unset params read as the nested type's default instance instead of null.
        ParamsMessage params = this.params_;
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(ParamsMessage params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (EnumOrdinals.toIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // These names are passed to the runtime and must stay in step with the declared
                // private fields: the presence bits first, then version, then params.
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // only one parser is created and stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
