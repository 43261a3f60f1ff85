// Stand-in for Tink's XAesGcmKey proto message (library internal merged into app code).
package unnamed;

public final class XAesGcmKeyProto {
    private int version;
    private ParamsMessage params = new ParamsMessage();
    private ByteSource keyValue = ByteSource.EMPTY;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The app ships no protobuf runtime, so stored keys cannot be read. */
    public static XAesGcmKeyProto parseFrom(ByteSource data, ExtensionLookup extensions) throws ProtoParseException {
        throw new ProtoParseException("Protobuf parsing is not available");
    }

    public int getVersion() {
        return version;
    }

    public ParamsMessage getParams() {
        return params;
    }

    public void setParams(ParamsMessage params) {
        this.params = params;
    }

    public ByteSource getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(ByteSource keyValue) {
        this.keyValue = keyValue;
    }

    /** Wire form: field 1 version, field 2 params (field 1 iv size), field 3 key bytes. */
    public ByteSource toByteString() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream paramsOut = new java.io.ByteArrayOutputStream();
        if (params.getIvSize() != 0) {
            paramsOut.write(0x08);
            writeVarint(paramsOut, params.getIvSize());
        }
        if (version != 0) {
            out.write(0x08);
            writeVarint(out, version);
        }
        out.write(0x12);
        writeVarint(out, paramsOut.size());
        out.write(paramsOut.toByteArray(), 0, paramsOut.size());
        byte[] key = keyValue.toByteArray();
        out.write(0x1a);
        writeVarint(out, key.length);
        out.write(key, 0, key.length);
        byte[] bytes = out.toByteArray();
        return ByteSource.copyFrom(bytes, 0, bytes.length);
    }

    private static void writeVarint(java.io.ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public static final class Builder {
        public final XAesGcmKeyProto instance = new XAesGcmKeyProto();

        public void ensureMutable() {
        }

        public Object build() {
            return instance;
        }
    }
}
