// Stand-in for a Tink parameters proto message (library internal merged into app code).
package unnamed;

public final class ParamsMessage {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Members used by SharedUtils.kt's XAesGcm serialization: the params' salt/IV size.
    private int ivSize;

    public int getIvSize() {
        return ivSize;
    }

    public void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public final ParamsMessage instance = new ParamsMessage();

        public void ensureMutable() {
        }

        public Object build() {
            return instance;
        }
    }
}
