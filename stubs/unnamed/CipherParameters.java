// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public class CipherParameters extends KeyParameters {
    public CipherParameters() {
        super(null, null);
    }
}
