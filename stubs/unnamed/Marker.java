// Stand-in for a byte-tagged library marker / clock (WorkManager clock, DI marker) merged into app code.
package unnamed;

public final class Marker {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
