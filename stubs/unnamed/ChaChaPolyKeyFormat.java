// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class ChaChaPolyKeyFormat {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public ChaChaPolyKeyFormat build() {
            return new ChaChaPolyKeyFormat();
        }
    }
}
