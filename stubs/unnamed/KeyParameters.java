// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public class KeyParameters {
    public final Integer keySize;
    public final ConsumeParams variant;

    public KeyParameters(Integer keySize, ConsumeParams variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
