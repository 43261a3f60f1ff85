// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class XChaChaPolyKeyFormat {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public XChaChaPolyKeyFormat build() {
            return new XChaChaPolyKeyFormat();
        }
    }
}
