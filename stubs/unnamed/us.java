// Stand-in for Tink SecretBytes (obfuscated us; library internal merged into app code).
package unnamed;

public final class us {
    public final byte[] bytes;

    public us(byte[] bytes) {
        this.bytes = bytes;
    }

    public static us a(byte[] bytes) {
        return new us(bytes.clone());
    }

    public final byte[] b() {
        return this.bytes.clone();
    }
}
