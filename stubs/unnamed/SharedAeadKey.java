// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class SharedAeadKey extends CipherKey {
    // Members used by SharedUtils.kt's XAesGcm serialization (H2): m = parameters, n = key bytes, p = id requirement.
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
