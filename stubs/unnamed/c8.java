// Stand-in for Tink AesGcmSivKey proto (not parsed here) (obfuscated c8; library internal merged into app code).
package unnamed;

public final class c8 {
    public ts keyValue = new ts(new byte[0]);

    public static c8 z(ts bytes, Object registry) throws ha1 {
        throw new ha1("AesGcmSivKey parsing is not supported");
    }

    public static nz0 y() {
        return new nz0(new c8());
    }

    public final int x() {
        return 0;
    }

    public final ts w() {
        return this.keyValue;
    }

    public final void B(ss keyValue) {
        this.keyValue = keyValue;
    }

    public final ts f() {
        return this.keyValue;
    }
}
