// Stand-in for Tink key builder (bytes b, parameters c, id requirement d) (obfuscated ni; library internal merged into app code).
package unnamed;

public final class ni {
    public Object b;
    public Object c;
    public Object d;
    public final byte kind;

    public ni(byte kind, boolean flag) {
        this.kind = kind;
    }

    public final d8 k() {
        return new d8((h8) this.c, (e92) this.b, (Integer) this.d);
    }
}
