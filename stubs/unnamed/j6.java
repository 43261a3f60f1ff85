// Stand-in for Tink variants and proto output prefix / key material types (obfuscated j6; library internal merged into app code).
package unnamed;

public final class j6 {
    public static final j6 u = new j6("TINK");
    public static final j6 v = new j6("CRUNCHY");
    public static final j6 w = new j6("NO_PREFIX");
    public static final j6 s0 = new j6("TINK");
    public static final j6 t0 = new j6("LEGACY");
    public static final j6 u0 = new j6("RAW");
    public static final j6 v0 = new j6("CRUNCHY");
    public static final j6 n0 = new j6("SYMMETRIC");
    public final String name;

    public j6(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
