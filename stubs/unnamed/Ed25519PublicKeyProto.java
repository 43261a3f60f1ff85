// Stand-in for Tink's Ed25519PublicKey proto message (library internal merged into app code).
package unnamed;

public final class Ed25519PublicKeyProto {
    private ByteSource keyValue = ByteSource.EMPTY;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteSource getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(ByteSource keyValue) {
        this.keyValue = keyValue;
    }

    public static final class Builder {
        public Ed25519PublicKeyProto instance = new Ed25519PublicKeyProto();

        public void copyOnWrite() {
        }

        public Object build() {
            return instance;
        }
    }
}
