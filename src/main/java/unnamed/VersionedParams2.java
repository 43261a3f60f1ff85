/*
 * Lite message with an int version as field 1 and a nested ParamsMessage as field 3. One default
 * instance is registered when the class loads and backs newBuilder, parseFrom and dynamicMethod.
 * dynamicMethod maps an operation index to schema info, a new instance, a builder, the default
 * instance or a lazily created parser. Bit 0 of bitField0_ records whether params has been set.
 */
package unnamed;

public final class VersionedParams2 extends LiteMessage {
    private static final VersionedParams2 DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    static {
        // Runs at class load, before any builder or parse call, since both start from
        // DEFAULT_INSTANCE.
        VersionedParams2 versionedParams = new VersionedParams2();
        DEFAULT_INSTANCE = versionedParams;
        LiteMessage.registerDefaultInstance(VersionedParams2.class, versionedParams);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) VersionedParams2.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams2 parseFrom(ByteSource data, ExtensionLookup extensions) {
        return (VersionedParams2) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public final void setParams(ParamsMessage params) {
        this.params_ = params;
        // Bit 0 marks params as present, but getParams still substitutes the default whenever
        // params_ is null.
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After ResponseCodeUtil.toIndex, index 0 returns the byte 1, 2 schema info, 3 a new empty
        // message, 4 a builder, 5 the default and 6 the parser. Any other index raises
        // NullPointerException through throw null.
        int i2 = ResponseCodeUtil.toIndex(i);
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            // PARSER is volatile, so a published parser is seen without locking.
                            // Checking again inside the lock keeps two threads from each creating
                            // a parser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (VersionedParams2.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        DefaultMessageParser defaultParser = new DefaultMessageParser();
                                        PARSER = defaultParser;
                                        parser = defaultParser;
                                    }
                                }
                            }
                            return parser;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new VersionedParamsBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new VersionedParams2();
                }
            } else {
                // Lists the presence bits field first, then the version and params fields.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            }
        } else {
            return (byte) 1;
        }
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // Never returns null. When params is unset, callers get ParamsMessage's default instance.
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return version_;
    }
}
