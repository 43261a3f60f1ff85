// Stand-in for Tink AesGcmSivParameters (key size a, variant b) (obfuscated h8; library internal merged into app code).
package unnamed;

public final class h8 {
    public final int a;
    public final j6 b;

    public h8(int keySize, j6 variant) {
        this.a = keySize;
        this.b = variant;
    }

    public static ih b() {
        return new ih();
    }
}
