// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class SharedAeadKey extends CipherKey {
    public SharedAeadParameters m;
    public MultiHolder n;
    public Integer p;

    public static SharedAeadKey M(SharedAeadParameters parameters, MultiHolder keyBytes, Integer idRequirement) {
        SharedAeadKey key = new SharedAeadKey();
        key.m = parameters;
        key.n = keyBytes;
        key.p = idRequirement;
        return key;
    }
}
