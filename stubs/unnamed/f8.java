// Stand-in for Tink AesGcmSivKeyFormat proto (not parsed here) (obfuscated f8; library internal merged into app code).
package unnamed;

public final class f8 {
    public int keySize;

    public static f8 z(ts bytes, Object registry) throws ha1 {
        throw new ha1("AesGcmSivKeyFormat parsing is not supported");
    }

    public static nz0 y() {
        return new nz0(new f8());
    }

    public final int x() {
        return 0;
    }

    public final int w() {
        return this.keySize;
    }

    public final void A(int keySize) {
        this.keySize = keySize;
    }

    public final ts f() {
        return new ts(new byte[0]);
    }
}
