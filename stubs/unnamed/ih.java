// Stand-in for an R8-merged class: Tink AesGcmSivParameters.Builder (key size, variant, build) and dynamicanimation's frame scheduler (Choreographer in b).
package unnamed;

public final class ih {
    public Object b;
    public j6 c;
    public int keySize;

    public final void M(int keySize) {
        this.keySize = keySize;
    }

    public final h8 h() {
        return new h8(this.keySize, this.c);
    }
}
