// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class ChaChaPolyParameters extends CipherParameters {
    public Object variant;
}
