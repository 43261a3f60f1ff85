// Stand-in for Tink AesGcmSivKey (parameters m, key bytes n, id requirement p) (obfuscated d8; library internal merged into app code).
package unnamed;

public final class d8 {
    public final h8 m;
    public final e92 n;
    public final Integer p;

    public d8(h8 parameters, e92 keyBytes, Integer idRequirement) {
        this.m = parameters;
        this.n = keyBytes;
        this.p = idRequirement;
    }
}
