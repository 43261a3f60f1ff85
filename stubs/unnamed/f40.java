// Stand-in for Compose UI's content-capture event (obfuscated, library internal merged into app code).
package unnamed;

public final class f40 {
    public final int id;
    public final long timestamp;
    public final g40 type;
    public final Object structure;

    public f40(int id, long timestamp, g40 type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
