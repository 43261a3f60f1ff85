/*
 * Holds an AES-CMAC key message with a version, a parameters sub-message and raw key bytes, built
 * on the lite message runtime. One default instance is created and registered when the class
 * loads. Parsing, builder creation and parser lookup all go through that instance. The runtime
 * calls dynamicMethod with an operation code to get field metadata, a new instance, a builder, the
 * default instance or the shared parser. The parser is created on first request and reused after
 * that.
 */
package unnamed;

public final class AesCmacKeyProto extends LiteMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final AesCmacKeyProto DEFAULT_INSTANCE = new AesCmacKeyProto();
    /**
     * Presence word. Bit 1 records that params_ has been set.
     */
    private int bitField0_;
    private AesCmacParamsProto params_;
    private int version_;
    /**
     * Starts as the empty byte sequence, so getKeyValue does not return null until setKeyValue
     * stores something else.
     */
    private ByteSeq keyValue_ = ByteSeq.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(AesCmacKeyProto.class, DEFAULT_INSTANCE);
    }

    public static AesCmacKeyProto parseFrom(ByteSeq data, ExtensionLookup extensionRegistry) {
        return (AesCmacKeyProto) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    public static AesCmacKeyProtoBuilder newBuilder() {
        return (AesCmacKeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeyValue(LiteralByteSeq keyValue_) {
        this.keyValue_ = keyValue_;
    }

    public final void setParams(AesCmacParamsProto params_) {
        this.params_ = params_;
        // Marks params as present by ORing bit 1 into bitField0_, keeping any other bits already
        // set.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is first mapped to an ordinal. Ordinals 0 and 2 through 6 each select one of
        // the results below.
        int switchKey = ResponseCodeUtil.toOrdinal(method);
        if (switchKey != 0) {
            if (switchKey != 2) {
                if (switchKey != 3) {
                    if (switchKey != 4) {
                        if (switchKey != 5) {
                            if (switchKey != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile read skips the lock once the
                            // parser exists. Re-reading inside the lock stops two racing threads
                            // from each installing their own parser.
                            ProtoParser cached = PARSER;
                            if (cached == null) {
                                ProtoParser created;
                                synchronized (AesCmacKeyProto.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new DefaultProtoParser();
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return cached;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new AesCmacKeyProtoBuilder(DEFAULT_INSTANCE);
                }
                return new AesCmacKeyProto();
            }
            // Names follow the presence word in field-number order: version is field 1, params is
            // field 2 and keyValue is field 3.
            Object[] fieldNames = {"bitField0_", "version_", "params_", "keyValue_"};
            AesCmacKeyProto instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", fieldNames);
        }
        return (byte) 1;
    }

    public final ByteSeq getKeyValue() {
        return keyValue_;
    }

    public final AesCmacParamsProto getParams() {
        AesCmacParamsProto params_ = this.params_;
        // An unset params reads as the default parameters instance instead of null, so callers
        // need no null check.
        return params_ == null ? AesCmacParamsProto.getDefaultInstance() : params_;
    }

    public final int getVersion() {
        return version_;
    }
}
